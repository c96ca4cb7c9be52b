/*
 * Holds the logic shared by games: a piece grid, a map from piece to side, and a move list. Move
 * search, undo and history access are built on the abstract createMove and getDimension, and on
 * the Game methods left to subclasses: isLegalMove, applyMove, resetBoard and getCurrentSide.
 * Legal moves are found by brute force. Each cell holding a piece of the current side is paired
 * with every cell of the dimension, and isLegalMove is asked about each pair. Undo rebuilds the
 * position by replaying the history from a reset board.
 */
package com.rensalix.boardgame;

import com.rensalix.board2.BoardGrid;
import com.rensalix.board2.SimpleBoard;
import com.rensalix.board2.CopyableBoard;
import com.rensalix.gamestate.MoveHistoryInfo;
import com.rensalix.piece.HasId;
import com.rensalix.piece.TypeMap;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractGame<TYPE extends HasId, MOVE extends PieceMove>
  implements MoveHistoryInfo<Cell>,
             Board<TYPE, MOVE> {

  /**
   * Mapping between pieces and sides
   */
  protected final TypeMap<TYPE> rules;

  /**
   * Stores an arrangement of pieces on the board (which piece in which cell).
   **/
  protected final BoardGrid<TYPE> pieces;

  /**
   * Stores the moves in serial order.
   */
  protected final List<MOVE> moveHistory;

  /**
   * Returns the one cell whose piece can move now, or null when no cell or more than one can.
   * Example: if only one cell can move, that cell comes back; a second movable cell clears the
   * result and stops the scan.
   */
  @Override
  public final Cell findOnlyMovableCell() {
    // Workflow:
    // - Ask every cell that has a move and
    // - Cache it
    // - Return it. If there are more than one return null
    final Dimension dimension = getDimension();
    Cell cachedCell = null;
    for (final Cell cell : dimension) {
      final boolean canMove = hasLegalMove(cell);
      if (canMove) {
        if (cachedCell == null) {
          cachedCell = cell;
        } else { // More than one cell can move
          // Null also stands for "more than one" here, so a null result does not by itself tell
          // the caller that nothing can move.
          cachedCell = null;
          break;
        }
      }
    }

    return cachedCell;
  }

  @Override
  public final List<MOVE> getMoveHistory() {
    return moveHistory;
  }

  @Override
  public final List<MOVE> getLegalMoves() {
    // Each own piece is tried against every cell of the dimension, so on a 64-cell dimension 16
    // own pieces give 1024 candidate moves.
    final List<MOVE> legalMoves = new ArrayList<>();
    final Dimension dimension = getDimension();
    for (final Cell fromCell : dimension) {
      final TYPE fromPiece = pieces.pieceAt(fromCell);
      if (fromPiece != null && rules.sideOf(fromPiece) == getCurrentSide()) {
        for (final Cell toCell : getDimension()) {
          final MOVE move = createMove(fromCell, toCell);
          if (isLegalMove(move)) {
            legalMoves.add(move);
          }
        }
      }
    }

    return legalMoves;
  }

  @Override
  public final boolean hasLegalMove(final Cell fromCell) {
    // An empty cell or an opponent's piece gives false without building any move; otherwise the
    // search stops at the first legal target.
    final TYPE piece = pieces.pieceAt(fromCell);
    boolean legalMoveFound = false;
    if (piece != null && rules.sideOf(piece) == getCurrentSide()) {
      final Dimension dimension = getDimension();
      for (final Cell toCell : dimension) {
        final MOVE move = createMove(fromCell, toCell);
        if (isLegalMove(move)) {
          legalMoveFound = true;
          break;
        }
      }
    }
    return legalMoveFound;
  }

  @Override
  public final boolean undo() {
    if (moveHistory.isEmpty()) {
      // False only when there is no move to undo.
      return false;
    }

    // The snapshot is taken before resetBoard, so the replay list stays fixed whatever resetBoard
    // or applyMove do to moveHistory.
    final List<MOVE> movesCopy = new ArrayList<>(moveHistory);

    resetBoard();

    // Drops the last move; the remaining moves are replayed in their original order to rebuild the
    // position.
    movesCopy.remove(movesCopy.size() - 1);

    for (final MOVE move : movesCopy) {
      applyMove(move);
    }

    return true;
  }

  @Override
  public final boolean hasMoves() {
    return moveHistory.size() > 0;
  }

  @Override
  public final int getMoveCount() {
    return moveHistory.size();
  }

  @Override
  public final CopyableBoard<TYPE> getPieces() {
    return pieces;
  }

  @Override
  public final SimpleBoard<TYPE, Cell, Dimension> getBoardState() {
    // The same grid object that getPieces returns, seen through another interface.
    return pieces;
  }

  public abstract MOVE createMove(Cell from, Cell to);

  public abstract Dimension getDimension();

  /**
   * Keeps the given references as they are; the history list is the one later returned by
   * getMoveHistory.
   */
  protected AbstractGame(final TypeMap<TYPE> rules, final BoardGrid<TYPE> pieces, final List<MOVE> moveHistory) {
    this.rules = rules;
    this.pieces = pieces;
    this.moveHistory = moveHistory;
  }
}
