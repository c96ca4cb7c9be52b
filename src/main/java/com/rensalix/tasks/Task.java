package com.rensalix.tasks;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.rensalix.util.functions.Observable;

import java.util.List;

/**
 * Base for a job run once through start(); subclasses must call finish() when their work is done
 * so listeners run.
 */
public abstract class Task implements Job {

    private final List<Listener> listeners = Lists.newArrayList();
    private Observable<Boolean> condition;
    boolean started = false;
    final Object lock = new Object();

    private TaskScheduler scheduler = TaskSchedulers.getInstance().scheduler();

    @Override
    public final void addListener(Listener listener) {
        // Listeners must be added before the task is marked started.
        Preconditions.checkArgument(!started);
        listeners.add(listener);
    }

    @Override
    public final void start() {
        // With no condition set, the task always runs; otherwise it runs only while the condition
        // reads true. It runs once: a later start does nothing.
        if (!started && (condition == null || condition.get())) {
            started = true;
            execute();
        }
    }

    // runs this task and starts the given one once this one has finished
    @Override
    public final Task then(final Job next) {
        return new Task() {
            @Override
            protected final void execute() {
                Task.this.addListener(new ThenListener(this, next));
                Task.this.start();
            }
        };
    }

    /**
     * Runs every listener in the order added, then tells the scheduler, so listeners see
     * completion before the scheduler does.
     */
    protected final void finish() {
        Preconditions.checkArgument(started);
        // notify all listeners
        listeners.forEach(Listener::onComplete);
        scheduler.finished(this);
    }

    protected abstract void execute();

}
