package com.rensalix.tasks;

/**
 * Starts the next job when the first completes, and finishes the chained task when the next does.
 */
final class ThenListener implements Listener {

    private final Task chain;
    private final Job next;

    ThenListener(Task chain, Job next) {
        this.chain = chain;
        this.next = next;
    }

    @Override
    public void onComplete() {
        // Registered before next starts, so a job that completes inside start still finishes the
        // chain.
        next.addListener(chain::finish);
        next.start();
    }
}
