/*
 * Adapts a chess board to the generic board-game state: the board passed in is kept as given and
 * shared, the depth is the size of its move history, and copy builds a new state over the board's
 * own copy.
 */
package com.rensalix.chess.game;

import com.rensalix.chess.board.ChessBoardState;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.state.BoardGameState;

import java.util.List;

/**
 * A chess game state over a chess board.
 */
public final class ChessGameState implements BoardGameState<ChessPieceType, ChessPieceMove, ChessBoardState> {

    private final ChessBoardState board;

    public ChessGameState(ChessBoardState board) {
        this.board = board;
    }

    @Override
    public ChessBoardState getBoard() {
        return board;
    }

    @Override
    public int getDepth() {
        // Three moves in the history give a depth of 3.
        return board.getMoveHistory().size();
    }

    /** The copy plays on its own board. */
    @Override
    public ChessGameState copy() {
        return new ChessGameState(board.copy());
    }

    public List<ChessPieceMove> getMoveHistory() {
        return board.getMoveHistory();
    }
}
