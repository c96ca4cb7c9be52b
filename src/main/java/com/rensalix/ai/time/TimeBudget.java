/*
 * Contract for how many milliseconds a side may spend on its next move.
 */
package com.rensalix.ai.time;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

public interface TimeBudget {
    long budgetMillis(final GameSide side, final TimeProfile timeProfile);
}
