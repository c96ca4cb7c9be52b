/*
 * Supplies the TimeBudget as a TimeBudgetCalculator built around a fresh default TimeBudgetConfig.
 */
package com.rensalix.application;

import com.rensalix.ai.time.TimeBudget;
import com.rensalix.ai.time.TimeBudgetCalculator;
import com.rensalix.ai.time.TimeBudgetConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AIMoveEvaluatorProvider implements Factory<TimeBudget> {

    private final ChessGameModule module;

    public AIMoveEvaluatorProvider(ChessGameModule module) {
        this.module = module;
    }

    @Override
    public TimeBudget get() {
        // A new calculator and config are created on each call, so callers never share budget
        // state through this factory.
        return Preconditions.checkNotNull(new TimeBudgetCalculator(new TimeBudgetConfig()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
