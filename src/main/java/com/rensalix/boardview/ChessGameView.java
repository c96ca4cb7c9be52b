/*
 * Chess form of GameView. It passes every collaborator unchanged to the generic view, fixes the
 * piece, move and move-result types to the chess ones, and changes only the highlight scale.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.animation.BoardAnimator;
import com.rensalix.boardgame.Board;
import com.rensalix.boardui.BoardModel;
import com.rensalix.coordinate.CoordinateConverter;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.match.MatchController;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.observable.BoardHost;

public final class ChessGameView extends GameView<ChessPieceType, ChessPieceMove, ChessMoveResult> {

  public ChessGameView(final LoggerFactory loggerFactory,
                       final BoardHost<BoardAnimator<ChessPieceType,
                         Cell, Dimension>>
                         gameSupplier, final BoardHost<BoardModel<ChessPieceType,
    Cell, Dimension>> boardHost, final EventBus<AppEvent> eventBus,
                       final AssetManager assetManager, final CoordinateConverter
                         coordinateConverter,
                       final Board<ChessPieceType,
                         ChessPieceMove>
                         gameBoard, final MatchController<ChessPieceType,
    Cell, Dimension, ChessPieceMove> moveProvider) {
    super(loggerFactory, gameSupplier, boardHost, eventBus, assetManager,
          coordinateConverter, gameBoard, moveProvider);
  }

  @Override
  protected final float getHighlightScale() {
    // GameView reads this in its constructor for all three highlights, so each is drawn at 95
    // percent of the default scale of 1. It can run during superclass construction because it
    // returns a constant and reads no field of this class.
    return 0.95f;
  }
}
