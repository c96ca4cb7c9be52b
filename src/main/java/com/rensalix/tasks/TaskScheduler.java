package com.rensalix.tasks;

/**
 * Told of each task that finishes; the tasks here run on their own, so it keeps nothing.
 */
public final class TaskScheduler {

    /**
     * Does nothing; finished tasks need no bookkeeping.
     */
    void finished(Task task) {
    }
}
