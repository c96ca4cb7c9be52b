/*
 * Fixed millisecond constants read by TimeBudgetCalculator. They are package-visible final fields
 * that cannot be changed.
 */
package com.rensalix.ai.time;

public final class TimeBudgetConfig {
    final int maxMillis = 10000;
    final int defaultMillis = 8000;
    final int bonusMillis = 3000;
    final int lowTimeMillis = 500;
    /**
     * Below 45 seconds left, the budget drops to lowTimeMillis.
     */
    final int lowTimeThresholdMillis = 45000;
}
