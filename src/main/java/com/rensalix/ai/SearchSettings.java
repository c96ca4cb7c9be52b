/*
 * Bundles a search depth, an optional time limit held in a Guava Optional, and a time-budget
 * config, all fixed at construction.
 */
package com.rensalix.ai;

import com.google.common.base.Optional;
import com.rensalix.ai.time.TimeBudgetConfig;

public final class SearchSettings {
    public final int depth;
    public final Optional<Long> timeLimit;
    private final TimeBudgetConfig timeBudget;

    public SearchSettings(
            final int depth,
            final Optional<Long> timeLimit,
            final TimeBudgetConfig timeBudget) {
        this.depth = depth;
        this.timeLimit = timeLimit;
        this.timeBudget = timeBudget;
    }
}
