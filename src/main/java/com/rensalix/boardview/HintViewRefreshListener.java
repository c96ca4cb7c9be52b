/*
 * On REFRESH_VIEW events, removes all shown hints through deselect so the next select can add new
 * ones. Other event types are ignored, and each event must be an AppEvent.
 */
package com.rensalix.boardview;

import com.rensalix.event.AppEvent;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.GameEvent;
import com.rensalix.event.GameEventListener;

final class HintViewRefreshListener implements GameEventListener {

  private final HintView hintView;

  @Override
  public final void onEvent(final GameEvent gameEvent) {
    final AppEvent event = (AppEvent) gameEvent;
    if (event.getType() == BoardGameEventType.REFRESH_VIEW) {
      hintView.deselect();
    }
  }

  HintViewRefreshListener(final HintView hintView) {
    this.hintView = hintView;
  }
}
