/*
 * Stores the no-limit flag and the seconds left for each side as an immutable value. It equals
 * another only when all three fields match, and its hash comes from the same three.
 */
package com.rensalix.serializable.timecontrol;

import java.util.Arrays;

/**
 * The two clocks of a saved game.
 */
public final class TwoPlayerImmutableTimeProfile {

    private final boolean noTimeLimit;
    private final int firstTimeLeftSec;
    private final int secondTimeLeftSec;

    public TwoPlayerImmutableTimeProfile(boolean noTimeLimit, int firstTimeLeftSec, int secondTimeLeftSec) {
        this.noTimeLimit = noTimeLimit;
        this.firstTimeLeftSec = firstTimeLeftSec;
        this.secondTimeLeftSec = secondTimeLeftSec;
    }

    /** For the JSON reader, which fills the fields. */
    private TwoPlayerImmutableTimeProfile() {
        // Starts as no limit with zero seconds each, values the JSON reader then replaces.
        this(true, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final TwoPlayerImmutableTimeProfile that = (TwoPlayerImmutableTimeProfile) o;
        return noTimeLimit == that.noTimeLimit && firstTimeLeftSec == that.firstTimeLeftSec
                && secondTimeLeftSec == that.secondTimeLeftSec;
    }

    @Override
    public int hashCode() {
        // Boxes the flag and both counts into one array, so equal profiles hash alike.
        return Arrays.hashCode(new Object[] {noTimeLimit, firstTimeLeftSec, secondTimeLeftSec});
    }
}
