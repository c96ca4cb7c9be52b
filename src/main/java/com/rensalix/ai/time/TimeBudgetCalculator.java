/*
 * Computes a per-move thinking budget in milliseconds from fixed config values and the clock time
 * both sides have left.
 */
package com.rensalix.ai.time;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

public final class TimeBudgetCalculator implements TimeBudget {
    private final TimeBudgetConfig config;

    public TimeBudgetCalculator(final TimeBudgetConfig config) {
        this.config = config;
    }

    @Override
    public final long budgetMillis(final GameSide side, final TimeProfile timeProfile) {
        // An untimed side gets the maximum budget without reading any clock.
        if (timeProfile.isNoTimeLimitForSide(side)) {
            return this.config.maxMillis;
        }

        // Seconds are converted to milliseconds in int arithmetic.
        final int timeLeft = timeProfile.getTimeLeftForSideSec(side) * 1000;
        final int opponentTimeLeft = timeProfile.getTimeLeftForSideSec(side.opponent()) * 1000;
        // Small budget when low on time, extra when ahead of the opponent; never above the maximum or the time left.
        final int timeBudget = Math.min(
                Math.min(
                        timeLeft < this.config.lowTimeThresholdMillis
                                ? this.config.lowTimeMillis
                                : timeLeft >= opponentTimeLeft ? this.config.defaultMillis + timeLeft - opponentTimeLeft + this.config.bonusMillis : this.config.defaultMillis,
                        this.config.maxMillis
                ),
                timeLeft
        );
        // The int result widens to long on return.
        return timeBudget;
    }
}
