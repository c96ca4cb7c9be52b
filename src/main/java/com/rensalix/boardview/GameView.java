/*
 * Animates each move result on the board and keeps three cell highlights in step with the game:
 * the board's selected cell, and the from and to cells of the opponent's last move. render first
 * refreshes the highlights. It then runs the moved-piece and capture animations in parallel,
 * followed by the removal and any promotion in sequence, posts move events, and finally runs the
 * next-render callback. The highlights need the board group that GameViewBoardCallback stores and
 * the initialized flag it raises. GameViewRefreshListener resets and recomputes the highlights on
 * REFRESH_VIEW events.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.animation.BoardAnimator;
import com.rensalix.animation.PieceAnimator;
import com.rensalix.boardgame.Board;
import com.rensalix.boardui.BoardGroup;
import com.rensalix.boardui.BoardModel;
import com.rensalix.coordinate.CoordinateConverter;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.PieceCapturedEvent;
import com.rensalix.event.PieceCheckedEvent;
import com.rensalix.event.PieceMovedEvent;
import com.rensalix.event.PiecePromotedEvent;
import com.rensalix.highlight.CellHighlight;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.match.MatchController;
import com.rensalix.match.MatchState;
import com.rensalix.piece.HasId;
import com.rensalix.piece.PlacedPiece;
import com.rensalix.serializable.move.ChessBasedPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.task.EmptyRunnable;
import com.rensalix.tasks.Job;
import com.rensalix.tasks.ParallelTask;
import com.rensalix.tasks.Task;
import com.rensalix.task.Tasks;
import com.rensalix.util.observable.BoardHost;

import java.util.ArrayList;
import java.util.List;

public class GameView<TYPE extends HasId, MOVE extends ChessBasedPieceMove, DATA extends MoveResult<TYPE>>
  implements RenderCallback {

  private final Logger logger;

  private final EventBus<AppEvent> eventBus;

  private final CoordinateConverter coordinateConverter;

  private final Board<TYPE, MOVE> gameBoard;

  private final MatchController<TYPE, Cell, Dimension, MOVE> moveProvider;

  private final BoardHost<BoardAnimator<TYPE, Cell, Dimension>> gameSupplier;

  /**
   * Package-private so GameViewRefreshListener can reset it; marks the board's selected cell.
   */
  final CellHighlight<Cell> checkedHighlight;

  /**
   * Marks the to cell of the opponent's last move.
   */
  final CellHighlight<Cell> lastMoveHighlight;

  /**
   * Marks the from cell of that same move.
   */
  final CellHighlight<Cell> lastMoveFromHighlight;

  /**
   * Raised by GameViewBoardCallback when a board arrives; refreshHighlights fails its precondition
   * while this is false.
   */
  boolean initialized;

  /**
   * Null until GameViewBoardCallback stores the board model, which must also be a BoardGroup.
   */
  BoardGroup<?> board;

  public GameView(final LoggerFactory loggerFactory,
                  final BoardHost<BoardAnimator<TYPE, Cell,
                    Dimension>> gameSupplier, final BoardHost<BoardModel<TYPE, Cell, Dimension>>
                    boardHost, final EventBus<AppEvent> eventBus,
                  final AssetManager assetManager, final CoordinateConverter coordinateConverter,
                  final Board<TYPE, MOVE> gameBoard,
                  final MatchController<TYPE, Cell, Dimension, MOVE> moveProvider) {
    this.logger = loggerFactory.getLogger(this.getClass());
    this.gameSupplier = gameSupplier;
    this.eventBus = eventBus;
    this.coordinateConverter = coordinateConverter;
    this.gameBoard = gameBoard;
    this.moveProvider = moveProvider;

    // getHighlightScale is called here during construction, so an override runs before its
    // subclass's fields are set and must not depend on them.
    checkedHighlight = new CellHighlight<>(loggerFactory, assetManager,
                                                 "PieceChecked.png", getHighlightScale());
    checkedHighlight.opacity = 1.0f;

    lastMoveHighlight = new CellHighlight<>(loggerFactory, assetManager,
                                                  "PieceLastMove.png", getHighlightScale());
    lastMoveHighlight.opacity = 1.0f;

    lastMoveFromHighlight =
      new CellHighlight<>(loggerFactory, assetManager, "PieceLastMoveFrom" +
        ".png", getHighlightScale());
    lastMoveFromHighlight.opacity = 1.0f;

    eventBus.addListener(new GameViewRefreshListener(this));

    // render calls updateLastMove and so refreshHighlights, which means it must not run before
    // this callback has delivered a board.
    boardHost.subscribe(new GameViewBoardCallback(this));
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void render(final RenderTarget data, final Runnable nextRender) {
    // data must be a MoveResult, or this cast throws ClassCastException.
    final DATA moveResult = (DATA) data;

    // Highlights are set from the game's current selection and move history before any animation
    // starts.
    updateLastMove();

    final PieceAnimator animator = gameSupplier.get();

    final List<Job> moveTasks = new ArrayList<>();
    // One job per moved piece; castling gives two, and they run side by side.
    for (final PlacedPiece<TYPE, Cell> movedPiece : moveResult.getMovedPieces()) {
      moveTasks.add(animator.animate(movedPiece.index, movedPiece.cell));
    }

    final Integer capturedIndex = moveResult.getCapturedIndex();

    // If the move was a capturing move, animate the captured piece along with the moved ones.
    if (capturedIndex != null) {
      moveTasks.add(animator.animateCapture(capturedIndex));
    }
    Task simultaneousMoves;
    // A result with no moved pieces and no capture still gets a no-op task, so the chain below and
    // nextRender still run.
    if (moveTasks.isEmpty()) {
      simultaneousMoves = Tasks.fromRunnable(EmptyRunnable.INSTANCE, "Empty");
    } else {
      simultaneousMoves = new ParallelTask(moveTasks);
    }

    // Removal waits for the parallel moves and the capture animation. Example: a pawn taking a
    // knight moves the pawn and animates the capture together, then removes the knight, then runs
    // any promotion.
    if (capturedIndex != null) {
      simultaneousMoves = simultaneousMoves.then(animator.animateRemoval(capturedIndex));
    }

    // If a piece was promoted, animate it after the other animations.
    final PlacedPiece<TYPE, Cell> promotedPiece = moveResult.getPromotedPiece();
    if (promotedPiece != null) {
      simultaneousMoves = simultaneousMoves.then(
        animator.animate(promotedPiece.index, promotedPiece.type));
    }

    // Events are posted while the chain is only being built, so they do not wait for the
    // animations. Exactly one of captured or moved is posted; a promotion adds a second event.
    if (moveResult.isCapture()) {
      eventBus.post(new PieceCapturedEvent());
    } else {
      eventBus.post(new PieceMovedEvent());
    }

    if (moveResult.isPromotion()) {
      eventBus.post(new PiecePromotedEvent());
    }

    // Runs the callback once all animations are done.
    simultaneousMoves.then(Tasks.fromRunnable(nextRender, "Completed")).start();
  }

  /**
   * The constructor reads this for all three highlights.
   */
  protected float getHighlightScale() {
    return 1f;
  }

  /**
   * Throws IllegalArgumentException until a board has been delivered. Otherwise it lays each
   * highlight out again against the current board, which also happens after every board model
   * change.
   */
  final void refreshHighlights() {
    com.google.common.base.Preconditions.checkArgument(initialized);
    checkedHighlight.layout(board);
    lastMoveHighlight.layout(board);
    lastMoveFromHighlight.layout(board);
  }

  /**
   * Posts PieceCheckedEvent only when a cell is selected; called from render and on REFRESH_VIEW.
   */
  final void updateLastMove() {
    final Cell selectedCell = gameBoard.getSelectedCell();
    checkedHighlight.update(board, coordinateConverter.toView(selectedCell));
    if (selectedCell != null) {
      eventBus.post(new PieceCheckedEvent());
    }

    Cell opponentFromCell = null;
    Cell opponentToCell = null;
    // Example: when the current side is human and its opponent is not, the last entry of the
    // match's moves is highlighted. When the opponent is human, opponentMove stays null and both
    // cells stay null; with no moves yet, getLast returns its null default.
    final MatchState<TYPE, Cell, Dimension, MOVE> state = moveProvider.state;
    // The last move is only highlighted when the opponent is not a human player
    final ChessBasedPieceMove opponentMove =
      !state.settings.getConfig().players.isHuman(state.getCurrentSide().opponent())
        ? (ChessBasedPieceMove) com.google.common.collect.Iterables.getLast(moveProvider.getMoves(), null) : null;
    if (opponentMove != null) {
      opponentToCell = opponentMove.getToCell();
      opponentFromCell = opponentMove.getFromCell();
    }
    lastMoveHighlight.update(board, coordinateConverter.toView(opponentToCell));
    lastMoveFromHighlight.update(board, coordinateConverter.toView(opponentFromCell));

    // Lays out the updated highlights, so like refreshHighlights this needs a board to have been
    // set.
    refreshHighlights();
  }
}
