package com.rensalix.state;

import com.rensalix.boardgame.Board;
import com.rensalix.piece.HasId;
import com.rensalix.serializable.move.PieceMove;

/**
 * A game state that holds its board.
 */
public interface BoardGameState<TYPE extends HasId, MOVE extends PieceMove, BOARD extends Board<TYPE, MOVE>>
        extends GameState<TYPE, MOVE, BOARD> {

    /**
     * The board of this state.
     */
    BOARD getBoard();
}
