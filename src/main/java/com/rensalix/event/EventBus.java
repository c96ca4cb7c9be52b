package com.rensalix.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event to every listener, in the order they were added.
 */
public final class EventBus<E extends GameEvent> {

    /**
     * Copy-on-write lets a listener add listeners during post; those new ones miss the event being
     * posted.
     */
    private final List<GameEventListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(GameEventListener listener) {
        listeners.add(listener);
    }

    public void post(E event) {
        for (GameEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
