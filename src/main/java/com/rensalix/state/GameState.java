package com.rensalix.state;

import com.rensalix.boardgame.Board;
import com.rensalix.piece.HasId;
import com.rensalix.serializable.move.PieceMove;

/**
 * A game in progress, as the players see it.
 */
public interface GameState<TYPE extends HasId, MOVE extends PieceMove, BOARD extends Board<TYPE, MOVE>> {

    /** The number of moves played so far. */
    int getDepth();

    /**
     * A separate state of the same game.
     */
    GameState<TYPE, MOVE, BOARD> copy();
}
