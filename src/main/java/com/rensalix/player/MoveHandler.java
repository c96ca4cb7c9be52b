package com.rensalix.player;

/**
 * Plays a move for a game; false when the game in play refuses it. A move for a game no longer in
 * play is dropped, and is not refused.
 */
public interface MoveHandler<MOVE> {
    /**
     * A false result means the game in play refused the move; a move for an older game is dropped
     * without one.
     */
    boolean applyMove(String boardId, String gameId, MOVE move);
}
