package com.rensalix.player;

/**
 * Plays a move for a game; false when the move is not played.
 */
public interface MoveHandler<MOVE> {
    boolean applyMove(String boardId, String gameId, MOVE move);
}
