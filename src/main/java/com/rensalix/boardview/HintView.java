/*
 * Shows hint images for the human player. After select(null) it marks every cell whose piece can
 * move; with a cell selected it marks every legal destination from that cell. hintCells and
 * hintImages are parallel lists with one image per cell at the same index: addHint fills them and
 * deselect empties them together. Subclasses supply createMove so legality can be tested through
 * the game. Board work needs the board group and initialized flag set by HintViewBoardCallback.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.common.collect.Lists;
import com.rensalix.assets.TextureLoader;
import com.rensalix.boardgame.Game;
import com.rensalix.boardui.BoardGroup;
import com.rensalix.boardui.BoardModel;
import com.rensalix.coordinate.CoordinateConverter;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.gamestate.TurnInfo;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.HasId;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.layout.ActorPositioner;
import com.rensalix.util.observable.BoardHost;

import java.util.List;

public abstract class HintView<TYPE extends HasId, MOVE extends PieceMove>
  implements CoordinateHandler {

  /**
   * Same length and order as hintCells; refreshHints checks this.
   */
  private final List<Image> hintImages = Lists.newArrayList();

  /**
   * Game-side cells; refreshHints converts them to view cells when placing images.
   */
  private final List<Cell> hintCells = Lists.newArrayList();

  private final TurnInfo turnInfo;

  private final Game<TYPE, Cell, Dimension, MOVE> game;

  private final CoordinateConverter coordinateConverter;

  private final Logger logger;

  private final AssetManager assetManager;

  /**
   * Set by HintViewBoardCallback; select and refreshHints throw IllegalArgumentException while it
   * is false.
   */
  boolean initialized;

  BoardGroup<?> board;

  @Override
  public final void select(final Coordinate cellCoordinate) {
    final Cell cell = (Cell) cellCoordinate;

    com.google.common.base.Preconditions.checkArgument(initialized);
    // Hints are only added when none are shown and the game is still running
    if (hintCells.isEmpty() && turnInfo.isHumanTurn() &&
        !game.getResult().isFinished()) {

      if (cell != null) {
        // The selected cell arrives in view coordinates and is converted to a game cell before
        // legality checks.
        final Cell gameCell = coordinateConverter.fromView(cell);

        // Every cell of the dimension is tried as a destination, so a 64-cell board means 64
        // isLegalMove calls.
        for (final Cell toCell : game.getBoardState().dimension()) {
          if (game.isLegalMove(createMove(gameCell, toCell))) {
            addHint(toCell);
          }
        }
      } else {
        for (final Cell fromCell : game.getBoardState().dimension()) {
          // hasLegalMove already skips empty cells and opponent pieces.
          if (game.hasLegalMove(fromCell)) {
            addHint(fromCell);
          }
        }
      }
      refreshHints();
    }
  }

  protected abstract MOVE createMove(Cell from, Cell to);

  public HintView(final LoggerFactory loggerFactory, final TurnInfo turnInfo, final Game<TYPE,
    Cell, Dimension, MOVE> game, final CoordinateConverter coordinateConverter,
                  final AssetManager assetManager, final EventBus<AppEvent> eventBus,
                  final BoardHost<BoardModel<TYPE, Cell, Dimension>> boardHost) {
    this.logger = loggerFactory.getLogger(getClass());
    this.turnInfo = turnInfo;
    this.game = game;
    this.coordinateConverter = coordinateConverter;
    this.assetManager = assetManager;

    eventBus.addListener(new HintViewRefreshListener(this));

    boardHost.subscribe(new HintViewBoardCallback(this));
  }

  /**
   * Resizes each image to the board's cell size and then moves it to its cell's position; it runs
   * on every board change, so hints follow the current board layout.
   */
  final void refreshHints() {
    com.google.common.base.Preconditions.checkArgument(initialized);
    com.google.common.base.Preconditions.checkArgument(hintCells.size() == hintImages.size());
    for (int index = 0; index < hintCells.size(); ++index) {
      final Image hintImage = hintImages.get(index);
      final Cell cell = hintCells.get(index);
      ActorPositioner.place(hintImage, board.getCellSize());
      ActorPositioner.place(hintImage, board.getCellPosition(coordinateConverter.toView(cell)));
    }
  }

  /**
   * The cell and image are appended together to keep the two lists aligned. The image joins the
   * board at once, which needs board to be set.
   */
  private void addHint(final Cell cell) {
    final Texture texture = TextureLoader.load(logger, assetManager,
                                                   "PieceHint.png", Texture.class);
    final Image image = new Image(texture);
    image.addAction(Actions.alpha(1.0f));
    image.setScale(0.95f);

    hintCells.add(cell);
    hintImages.add(image);

    board.addActor(image);
  }

  /**
   * Removes each image from its parent and empties both lists; with no hints shown it only clears
   * two empty lists.
   */
  @Override
  public final void deselect() {
    for (final Image hintImage : hintImages) {
      hintImage.remove();
    }

    hintImages.clear();
    hintCells.clear();
  }
}
