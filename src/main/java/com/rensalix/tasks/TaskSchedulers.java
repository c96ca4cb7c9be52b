/*
 * Holds one TaskScheduler for the whole process, reached through getInstance().scheduler().
 */
package com.rensalix.tasks;

/**
 * Gives the one task scheduler.
 */
public final class TaskSchedulers {

    /**
     * Created eagerly when the class loads, together with its scheduler.
     */
    private static final TaskSchedulers INSTANCE = new TaskSchedulers();
    private final TaskScheduler scheduler = new TaskScheduler();

    public static TaskSchedulers getInstance() {
        return INSTANCE;
    }

    public TaskScheduler scheduler() {
        return scheduler;
    }
}
