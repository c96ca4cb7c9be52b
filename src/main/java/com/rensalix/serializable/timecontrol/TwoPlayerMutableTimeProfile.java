/*
 * Keeps one no-limit flag for both sides and the seconds left for each side. It is built through
 * the two factories and read through TimeProfile by side.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * The two clocks of a game in play.
 */
public final class TwoPlayerMutableTimeProfile implements TimeProfile {

    private final boolean noTimeLimit;
    /**
     * Indexed by GameSide ordinal: FIRST at 0, SECOND at 1.
     */
    private final int[] timeLeftSec;

    private TwoPlayerMutableTimeProfile(boolean noTimeLimit, int firstSec, int secondSec) {
        this.noTimeLimit = noTimeLimit;
        this.timeLeftSec = new int[] {firstSec, secondSec};
    }

    public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
        return new TwoPlayerMutableTimeProfile(true, 0, 0);
    }

    public static TwoPlayerMutableTimeProfile create(int firstSec, int secondSec) {
        return new TwoPlayerMutableTimeProfile(false, firstSec, secondSec);
    }

    @Override
    public boolean isNoTimeLimitForSide(GameSide side) {
        // The side is ignored, since one flag covers both clocks.
        return noTimeLimit;
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        // For create(30, 100), SECOND reads 100; a no-limit profile reads 0 for both sides.
        return timeLeftSec[side.ordinal()];
    }
}
