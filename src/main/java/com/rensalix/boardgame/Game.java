package com.rensalix.boardgame;

import com.rensalix.board2.SimpleBoard;
import com.rensalix.piece.HasId;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

/**
 * Purpose:
 * <ul>
 * <li>To model the data and dimension of a board game</li>
 * <li>Interface so that the client depends on the functionality contract, not the implementation</li>
 * </ul>
 */
public interface Game<TYPE extends HasId, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE
  extends PieceMove> {

  /**
   * Applies the given move to the board.
   *
   * @param move the move to apply
   */
  void applyMove(MOVE move);

  /**
   * True only when the cell holds a piece of the current side with at least one legal destination.
   */
  boolean hasLegalMove(Cell cell);

  void resetBoard();

  boolean isLegalMove(MOVE move);

  GameSide getCurrentSide();

  GameResult getResult();

  List<MOVE> getMoveHistory();

  List<MOVE> getLegalMoves();

  /**
   * Returns false when there is nothing to undo.
   */
  boolean undo();

  SimpleBoard<TYPE, COORD, DIM> getBoardState();
}
