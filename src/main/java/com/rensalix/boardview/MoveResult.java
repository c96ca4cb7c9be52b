/*
 * Describes one move's changes for GameView to animate: the moved pieces, an optional captured
 * index and an optional promoted piece.
 */
package com.rensalix.boardview;

import com.rensalix.piece.HasId;
import com.rensalix.piece.PlacedPiece;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public interface MoveResult<TYPE extends HasId>
  extends RenderTarget {

  List<PlacedPiece<TYPE, Cell>> getMovedPieces();

  Integer getCapturedIndex();

  PlacedPiece<TYPE, Cell> getPromotedPiece();

  boolean isCapture();

  boolean isPromotion();
}
