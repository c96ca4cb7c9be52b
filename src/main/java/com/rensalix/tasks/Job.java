package com.rensalix.tasks;

/**
 * Work that is started once and tells its listeners when it completes.
 */
public interface Job {
    void addListener(Listener listener);

    /**
     * Start a job only once.
     */
    void start();

    /**
     * Chains this job and next into a single job.
     */
    Job then(Job next);
}
