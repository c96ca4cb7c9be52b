package com.rensalix.tasks;

/**
 * Told when a job completes.
 */
public interface Listener {
    /**
     * Called once the job completes.
     */
    void onComplete();
}
