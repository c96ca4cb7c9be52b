/*
 * Holds one saved game: its settings, a clock snapshot, the board dimension, the list of moves
 * played, an id and a free-form string of extra move data. The three type parameters let the same
 * holder serve games with different coordinate, board and move types. Every field is final and is
 * set only by the constructor. withTimeProfile is the only way to get a changed copy, and equals,
 * hashCode and toString each cover all six fields.
 */
package com.rensalix.serializable.state;

import com.google.common.base.Objects;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.util.Arrays;
import java.util.List;

public class TwoPlayerBoardGameState<COORD extends Coordinate,
                                     DIM extends DimensionType<COORD>,
                                     MOVE extends PieceMove>
    implements PersistenceState {

    private final TwoPlayerBoardGameSettings gameSettings;
    private final TwoPlayerImmutableTimeProfile timeProfile;
    private final DIM dimension;
    /**
     * Stored and returned as the same list object. No copy is made here, so later changes to that
     * list show up through getMoves, equals and hashCode.
     */
    private final List<MOVE> moves;
    private final String gameId;
    private final String extraMovesInfo;

    public TwoPlayerBoardGameState(
        final TwoPlayerBoardGameSettings gameSettings,
        final TwoPlayerImmutableTimeProfile timeProfile,
        final DIM dimension,
        final List<MOVE> moves,
        final String gameId,
        final String extraMovesInfo
    ) {
        this.gameSettings = gameSettings;
        this.timeProfile = timeProfile;
        this.dimension = dimension;
        this.moves = moves;
        this.gameId = gameId;
        this.extraMovesInfo = extraMovesInfo;
    }

    /**
     * Copies every other field reference into the new state, so only the clock snapshot differs.
     * This instance is left unchanged.
     */
    public TwoPlayerBoardGameState<COORD, DIM, MOVE> withTimeProfile(
        TwoPlayerImmutableTimeProfile timeProfile
    ) {
        return new TwoPlayerBoardGameState<>(
            gameSettings,
            timeProfile,
            dimension,
            moves,
            gameId,
            extraMovesInfo
        );
    }

    public TwoPlayerBoardGameSettings getGameSettings() {
        return gameSettings;
    }

    public TwoPlayerImmutableTimeProfile getTimeProfile() {
        return timeProfile;
    }

    public DIM getDimension() {
        return dimension;
    }

    public List<MOVE> getMoves() {
        return moves;
    }

    public String getExtraMovesInfo() {
        return extraMovesInfo;
    }

    public String getGameId() {
        return gameId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // TwoPlayerBoardGameState, even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;
        TwoPlayerBoardGameState state = (TwoPlayerBoardGameState) o;
        return Objects.equal(gameSettings, state.gameSettings) &&
            Objects.equal(timeProfile, state.timeProfile) &&
            Objects.equal(dimension, state.dimension) &&
            Objects.equal(moves, state.moves) &&
            Objects.equal(gameId, state.gameId) &&
            Objects.equal(extraMovesInfo, state.extraMovesInfo)
            ;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares. Objects.equal handles nulls on the
        // equals side, and Arrays.hashCode treats a null field as 0.
        int result = Arrays.hashCode(new Object[] {
            gameSettings, timeProfile,
            dimension, moves, gameId, extraMovesInfo
        });
        return result;
    }

    @Override
    public String toString() {
        return "TwoPlayerBoardGameState{" +
            "gameSettings=" + gameSettings +
            ", timeProfile=" + timeProfile +
            ", dimension=" + dimension +
            ", gameId='" + gameId + '\'' +
            ", moves=" + moves +
            ", extraMovesInfo='" + extraMovesInfo + '\'' +
            '}';
    }

}
