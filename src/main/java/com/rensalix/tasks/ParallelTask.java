/*
 * Task that starts all its child jobs together and finishes once every one of them has reported
 * completion.
 */
package com.rensalix.tasks;

import com.google.common.base.MoreObjects;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ParallelTask extends Task {

    private final List<Job> tasks;

    public ParallelTask(List<Job> tasks) {
        this.tasks = tasks;
    }

    @Override
    protected final void execute() {
        // With no children no listener would ever fire, so the task finishes at once.
        if(tasks.isEmpty()) {
            finish();
        } else {
            final int taskCount = tasks.size();
            // Shared by all listeners; with three jobs, finish runs on the third completion.
            final AtomicInteger taskCounter = new AtomicInteger(0);

            // Listeners go on before any job starts, as Task.addListener rejects a started task,
            // and so a job that completes inside start is still counted.
            tasks.forEach(task -> {
                task.addListener(() -> {
                    if (taskCounter.incrementAndGet() == taskCount) {
                        finish();
                    }
                });
            });

            tasks.forEach(Job::start);
        }
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("children", tasks).toString();
    }

}
