/*
 * A shared no-op runnable for any place that needs one.
 */
package com.rensalix.task;

/**
 * Does nothing.
 */
public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public void run() {
    }
}
