package com.rensalix.event;

/**
 * Receives the events posted on a bus.
 */
public interface GameEventListener {
    /**
     * Called on the posting thread, once for each posted event.
     */
    void onEvent(GameEvent event);
}
