package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * The clocks of a game.
 */
public interface TimeProfile {
    /**
     * True when the side plays without a clock.
     */
    boolean isNoTimeLimitForSide(GameSide side);

    /**
     * Seconds left on the side's clock.
     */
    int getTimeLeftForSideSec(GameSide side);
}
