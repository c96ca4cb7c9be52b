package com.rensalix.gamestate;

/**
 * How many moves a game has played.
 */
public interface MoveHistoryInfo<C> {
    boolean hasMoves();

    /**
     * Counts the moves played so far; a new game gives zero.
     */
    int getMoveCount();
}
