/*
 * Narrows Game to Cell coordinates and Dimension bounds. Adds access to the selected cell, the
 * copyable piece grid and the lookup of the single movable cell.
 */
package com.rensalix.boardgame;

import com.rensalix.board2.CopyableBoard;
import com.rensalix.piece.HasId;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Purpose:
 * <ul>
 * <li>To model the board data</li>
 * </ul>
 */
public interface Board<TYPE extends HasId, MOVE extends PieceMove>
  extends Game<TYPE, Cell, Dimension, MOVE> {

  Cell getSelectedCell();

  CopyableBoard<TYPE> getPieces();

  Cell findOnlyMovableCell();
}
