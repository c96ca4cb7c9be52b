package com.rensalix.util;

/**
 * Thread helpers without checked exceptions.
 */
public final class ThreadUtil {

    /** Sleeps; an interrupt ends the sleep early and stays set on the thread. */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the catch cleared, so callers can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
