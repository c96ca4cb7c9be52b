/*
 * Connects the app event bus to a highlight. A REFRESH_VIEW event clears it, and other types are
 * ignored. Every incoming event is cast to AppEvent, so any other GameEvent class throws
 * ClassCastException.
 */
package com.rensalix.highlight;

import com.rensalix.event.AppEvent;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.GameEvent;
import com.rensalix.event.GameEventListener;

final class HighlightRefreshListener implements GameEventListener {
    private final BaseHighlight highlight;

    HighlightRefreshListener(final BaseHighlight highlight) {
        this.highlight = highlight;
    }

    @Override
    public final void onEvent(final GameEvent rawEvent) {
        final AppEvent event = (AppEvent) rawEvent;
        final BoardGameEventType type = event.getType();
        if (type == BoardGameEventType.REFRESH_VIEW) {
            highlight.clear();
        }
    }
}
