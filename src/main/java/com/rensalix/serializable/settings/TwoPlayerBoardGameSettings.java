/*
 * Holds the setup of a two-side board game: who plays each side, how strong the computer is and
 * the clock limit. Static factories build the one-player, two-player and network variants, and the
 * with- methods return modified copies without changing this instance. getPlayerTypeForSide makes
 * the central decision, and isAI, isHuman and isNetworkPlayer all go through it. The clock profile
 * is derived from the time constraint.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Preconditions;
import com.rensalix.player.PlayerType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.Arrays;

public final class TwoPlayerBoardGameSettings {

    /**
     * The fields are not final and are visible to the whole package, so code in this package can
     * set them directly. The no-argument constructor leaves all of them null.
     */
    GameSettingsType type;
    GameSide humanSide;
    AIDifficulty difficulty;
    TimeConstraints timeConstraints;

    public static TwoPlayerBoardGameSettings onePlayer(final GameSide humanSide,
                                                       final AIDifficulty difficulty,
                                                       final TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, humanSide, difficulty, timeConstraints);
    }

    /**
     * Neither side is marked as the human and there is no computer, so humanSide and difficulty
     * stay null.
     */
    public static TwoPlayerBoardGameSettings twoPlayer(final TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER,
            null,
            null,
            timeConstraints
        );
    }

    /**
     * Network games have no computer opponent, so difficulty is null.
     */
    public static TwoPlayerBoardGameSettings online(final GameSide humanSide,
                                                    final TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK,
            humanSide, null, timeConstraints);
    }

    public final TwoPlayerBoardGameSettings withHumanSide(GameSide humanSide) {
        return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints);
    }

    public final TwoPlayerBoardGameSettings withDifficulty(AIDifficulty aiDifficulty) {
        return new TwoPlayerBoardGameSettings(type, humanSide, aiDifficulty, timeConstraints);
    }

    /**
     * Leaves every field null. Until they are set, getPlayerTypeForSide throws
     * IllegalArgumentException and getTimeLimitMinute throws NullPointerException.
     */
    public TwoPlayerBoardGameSettings() {
        this.type = null;
        this.humanSide = null;
        this.difficulty = null;
        this.timeConstraints = null;
    }

    private TwoPlayerBoardGameSettings(
        final GameSettingsType type,
        final GameSide humanSide,
        final AIDifficulty difficulty,
        final TimeConstraints timeConstraints
    ) {
        this.type = type;
        this.humanSide = humanSide;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
    }

    /**
     * TWO_PLAYER makes both sides human. NETWORK and ONE_PLAYER make only humanSide human and give
     * the other side to a network or computer player. A null type throws IllegalArgumentException,
     * so the final return is never reached.
     */
    public final PlayerType getPlayerTypeForSide(GameSide side) {
        if (this.type == GameSettingsType.TWO_PLAYER) {
            return PlayerType.HUMAN;
        }
        if (this.type == GameSettingsType.NETWORK) {
            return side == humanSide ? PlayerType.HUMAN : PlayerType.NETWORK;
        }
        if (this.type == GameSettingsType.ONE_PLAYER) {
            return side == humanSide ? PlayerType.HUMAN : PlayerType.COMPUTER;
        }

        Preconditions.checkArgument(false, "Cannot get here");
        return null;
    }

    public final TimeConstraints getTimeConstraints() {
        return timeConstraints;
    }

    public final boolean isAI(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.COMPUTER;
    }

    public final boolean isHuman(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.HUMAN;
    }

    public final boolean isNetworkPlayer(final GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.NETWORK;
    }

    public final TwoPlayerMutableTimeProfile getMutableTimeProfile() {
        if (isNoTimeLimit()) {
            return TwoPlayerMutableTimeProfile.createNoTimeLimit();
        }
        // Converts minutes to seconds for both clocks; for example, a 10-minute limit gives each
        // side 600 seconds.
        int timeInSec = getTimeLimitMinute() * 60;
        return TwoPlayerMutableTimeProfile.create(timeInSec, timeInSec);
    }

    public final GameSide getHumanSide() {
        return humanSide;
    }

    public final GameSettingsType getType() {
        return type;
    }

    public final int getTimeLimitMinute() {
        return timeConstraints.getMinute();
    }

    public final boolean isNoTimeLimit() {
        // Checks identity against the NO_TIME constant. A null timeConstraints does not count as
        // no limit, so getMutableTimeProfile then fails in getTimeLimitMinute.
        return timeConstraints == TimeConstraints.NO_TIME;
    }

    public final AIDifficulty getDifficulty() {
        return difficulty;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final TwoPlayerBoardGameSettings that = (TwoPlayerBoardGameSettings) o;
        // All four fields are compared with ==, that is, by reference, and hashCode below hashes
        // the same four.
        return type == that.type &&
                humanSide == that.humanSide &&
                difficulty == that.difficulty &&
                timeConstraints == that.timeConstraints
                ;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { type, humanSide, difficulty, timeConstraints });
    }

    @Override
    public final String toString() {
        return "TwoPlayerBoardGameSettings{" +
                "type=" + type +
                ", humanSide=" + humanSide +
                ", difficulty=" + difficulty +
                ", timeConstraints=" + timeConstraints +
                '}';
    }
}
