/*
 * Turns a MoveOutcome into the shape GameView animates: at most two moved pieces, at most one
 * captured index and at most one promoted piece. An empty capture or promotion list becomes null.
 * The constructor throws IllegalArgumentException through Preconditions for an outcome outside
 * these bounds or one that creates new pieces.
 */
package com.rensalix.boardview;

import com.google.common.base.Preconditions;
import com.rensalix.board.change.MoveOutcome;
import com.rensalix.piece.PlacedPiece;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public final class ChessMoveResult implements MoveResult<ChessPieceType> {

  private final List<PlacedPiece<ChessPieceType, Cell>> movedPieces;

  /**
   * Null means the move captured nothing; isCapture tests exactly this.
   */
  private final Integer capturedIndex;

  /**
   * Null means no promotion; isPromotion tests exactly this.
   */
  private final PlacedPiece<ChessPieceType, Cell> promotedPiece;

  @Override
  public final List<PlacedPiece<ChessPieceType, Cell>> getMovedPieces() {
    return movedPieces;
  }

  @Override
  public final Integer getCapturedIndex() {
    return capturedIndex;
  }

  @Override
  public final PlacedPiece<ChessPieceType, Cell> getPromotedPiece() {
    return promotedPiece;
  }

  @Override
  public final boolean isCapture() {
    return capturedIndex != null;
  }

  @Override
  public final boolean isPromotion() {
    return promotedPiece != null;
  }

  public ChessMoveResult(final MoveOutcome<ChessPieceType,
    Cell> singleChessMoveResult) {
    Preconditions.checkArgument(singleChessMoveResult.movedPieces.size() <= 2, "There could be at " +
      "most 2 pieces moved (when castling)");
    Preconditions.checkArgument(singleChessMoveResult.newPieces.isEmpty(), "No new piece is expected");
    // The outcome's list is kept as given, not copied.
    this.movedPieces = singleChessMoveResult.movedPieces;

    final List<Integer> capturedIndices =
      singleChessMoveResult.capturedIndices;
    Preconditions.checkArgument(capturedIndices.size() <= 1, "There could be at most one captured " +
    "piece.");
    // Example: capturedIndices [5] gives 5, [] gives null, and [3, 5] has already failed the check
    // above.
    this.capturedIndex = capturedIndices.isEmpty() ? null : capturedIndices.get(0);

    final List<PlacedPiece<ChessPieceType,
      Cell>> promotedPieces =
      singleChessMoveResult.promotedPieces;
    Preconditions.checkArgument(promotedPieces.size() <= 1, "There could be at most one " +
      "promoted piece.");
    this.promotedPiece = promotedPieces.isEmpty() ? null :
      promotedPieces.get(0);
  }
}
