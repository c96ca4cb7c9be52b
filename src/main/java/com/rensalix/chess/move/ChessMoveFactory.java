/*
 * Builds chess moves from two cells and reports which cell the board has selected. currentCell
 * reads the board state on every call, so it gives the current selection rather than one captured
 * at construction.
 */
package com.rensalix.chess.move;

import com.rensalix.chess.board.ChessBoardState;
import com.rensalix.move.MoveFactory;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

public final class ChessMoveFactory implements MoveFactory {
  private final ChessBoardState boardState;

  @Override
  public PieceMove createMove(Cell from, Cell to) {
    return ChessPieceMove.of(from, to);
  }

  @Override
  public Cell currentCell() {
    return boardState.getSelectedCell();
  }

  public ChessMoveFactory(ChessBoardState boardState) {
    this.boardState = boardState;
  }
}
