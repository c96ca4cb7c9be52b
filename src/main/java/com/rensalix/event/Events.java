package com.rensalix.event;

/**
 * Event helpers.
 */
public final class Events {

    /** A menu action that goes through the bus: choosing it posts a MenuEvent that runs it. */
    public static Runnable of(final EventBus<AppEvent> eventBus, final Runnable action) {
        // Nothing runs until a listener handles the posted MenuEvent.
        return () -> eventBus.post(new MenuEvent(action));
    }
}
