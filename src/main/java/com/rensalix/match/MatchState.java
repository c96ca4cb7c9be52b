package com.rensalix.match;

import com.rensalix.boardgame.Board;
import com.rensalix.piece.HasId;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * The state of the match in play: its settings and the side to move.
 */
public final class MatchState<TYPE extends HasId, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

    /**
     * Created once and kept for the match; only its config is replaced when a new game starts.
     */
    public final Settings settings = new Settings();
    private final Board<TYPE, MOVE> board;

    /**
     * Package-private so that only this package builds a match state around a board.
     */
    MatchState(Board<TYPE, MOVE> board) {
        this.board = board;
    }

    /**
     * Read from the board on each call, so it always follows the board's turn.
     */
    public GameSide getCurrentSide() {
        return board.getCurrentSide();
    }

    /** Holds the configuration of the current game; each new game replaces it. */
    public static final class Settings {
        /**
         * Null until the first game's config is set.
         */
        private Config config;

        /**
         * Null before any game has started.
         */
        public Config getConfig() {
            return config;
        }

        void setConfig(Config config) {
            this.config = config;
        }
    }

    /** The players of a game and its id. */
    public static final class Config {
        public final TwoPlayerBoardGameSettings players;
        public final String gameId;

        /**
         * The game id ties moves and results to this game; a move for another id belongs to a game
         * no longer in play.
         */
        Config(TwoPlayerBoardGameSettings players, String gameId) {
            this.players = players;
            this.gameId = gameId;
        }
    }
}
