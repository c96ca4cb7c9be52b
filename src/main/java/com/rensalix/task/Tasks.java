package com.rensalix.task;

import com.google.common.base.MoreObjects;
import com.rensalix.tasks.Task;

/**
 * Task helpers.
 */
public final class Tasks {

    /** A task that runs the runnable and finishes at once. */
    public static Task fromRunnable(final Runnable runnable, final String description) {
        return new Task() {
            @Override
            protected void execute() {
                // finish comes after the runnable returns; if the runnable throws, finish is not
                // reached.
                runnable.run();
                finish();
            }

            @Override
            public String toString() {
                // Shows the description so the task can be told apart in logs.
                return MoreObjects.toStringHelper(this).add("description", description).toString();
            }
        };
    }
}
