package com.rensalix.result;

import com.rensalix.serializable.side.GameSide;

/**
 * The state of a game's outcome: undecided, a draw, or a win for one side.
 */
public final class GameResult {

    /**
     * Tells a draw from an undecided game, since both have a null winner.
     */
    private final boolean finished;
    /** The side that won; null for a draw or an undecided game. */
    public final GameSide winner;

    private GameResult(boolean finished, GameSide winner) {
        this.finished = finished;
        this.winner = winner;
    }

    /**
     * Finished, with the winner set.
     */
    public static GameResult win(GameSide winner) {
        return new GameResult(true, winner);
    }

    /**
     * Finished with no winner; isFinished is what tells it apart from undecided.
     */
    public static GameResult draw() {
        return new GameResult(true, null);
    }

    public static GameResult undecided() {
        return new GameResult(false, null);
    }

    public boolean isFinished() {
        return finished;
    }
}
