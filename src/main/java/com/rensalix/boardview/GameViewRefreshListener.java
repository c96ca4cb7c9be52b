/*
 * On REFRESH_VIEW events, clears the view's three highlights and recomputes them from the current
 * selection and match history; other event types are ignored. Each event delivered here must be an
 * AppEvent, or the cast throws.
 */
package com.rensalix.boardview;

import com.rensalix.event.AppEvent;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.GameEvent;
import com.rensalix.event.GameEventListener;

final class GameViewRefreshListener implements GameEventListener {

  private final GameView gameView;

  @Override
  public final void onEvent(final GameEvent gameEvent) {
    final AppEvent event = (AppEvent) gameEvent;
    final BoardGameEventType eventType = event.getType();

    if (eventType == BoardGameEventType.REFRESH_VIEW) {
      gameView.checkedHighlight.reset();
      gameView.lastMoveHighlight.reset();
      gameView.lastMoveFromHighlight.reset();

      // Requires a board to have been delivered, since it ends in refreshHighlights.
      gameView.updateLastMove();
    }
  }

  GameViewRefreshListener(final GameView gameView) {
    this.gameView = gameView;
  }
}
