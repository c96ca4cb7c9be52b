/*
 * Shows a single highlight image over a board cell and keeps it placed as the board changes. The
 * constructor registers a bus listener that clears the highlight on view refresh, and subscribes
 * to the board host. On each board model the host emits, it loads the texture once, moves the
 * image onto that model, repositions it, and listens for changes. Selecting posts a
 * CellSelectedEvent and tells the listener to deselect. Deselecting posts a CellClickedEvent and
 * re-selects the highlighted cell on the listener. Subclasses supply the texture path and the
 * scale.
 */
package com.rensalix.highlight;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets.TextureLoader;
import com.rensalix.boardui.BoardModel;
import com.rensalix.boardview.CoordinateHandler;
import com.rensalix.event.AppEvent;
import com.rensalix.event.CellClickedEvent;
import com.rensalix.event.CellSelectedEvent;
import com.rensalix.event.EventBus;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.HasId;
import com.rensalix.ui.layout.ActorPositioner;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.observable.BoardHost;

public abstract class BaseHighlight<TYPE extends HasId> implements HighlightHandler {
    private final Logger log;
    private final EventBus<AppEvent> eventBus;
    protected final CoordinateHandler<Cell> listener;
    private final AssetManager assets;
    /**
     * Null until the host first emits a model, and the image is null until then as well, so select
     * and refresh must not run before that.
     */
    private BoardModel<?, Cell, ?> board;
    /**
     * Ensures the texture and image are created once, even when the host emits several models.
     */
    private boolean textureLoaded;
    private Image highlightImage;
    /**
     * Null when nothing is highlighted; clear resets it to null.
     */
    private Cell highlightedCell;

    protected BaseHighlight(
            final BoardHost<BoardModel<TYPE, Cell, Dimension>> board,
            final LoggerFactory loggerFactory,
            final EventBus<AppEvent> eventBus,
            final CoordinateHandler<Cell> listener,
            final AssetManager assetManager) {
        this.log = loggerFactory.getLogger(getClass());
        this.eventBus = eventBus;
        this.listener = listener;
        this.assets = assetManager;

        eventBus.addListener(new HighlightRefreshListener(this));

        board.subscribe(boardModel -> {
            if (!this.textureLoaded) {
                final Texture texture = TextureLoader.load(
                        this.log,
                        this.assets,
                        this.texturePath(),
                        Texture.class
                );
                this.highlightImage = new Image(texture);
                this.highlightImage.setScale(this.scale());
                this.highlightImage.addAction(Actions.alpha(1f));
                this.highlightImage.setVisible(false);
                this.textureLoaded = true;
            }
            // Detaches the image from any earlier model before adding it to the new one; removing
            // an actor with no parent does nothing.
            this.highlightImage.remove();
            boardModel.addActor(this.highlightImage);
            this.board = boardModel;
            refresh();

            // Each emitted model gets a listener, and refresh always works on the latest board.
            boardModel.addChangeListener(this::refresh);
        });

    }

    /**
     * Full size by default; subclasses override this to resize the image.
     */
    protected float scale() {
        return 1f;
    }

    protected abstract String texturePath();

    @Override
    public final void select(final Coordinate coordinate) {
        final Cell cell = (Cell) coordinate;
        highlightedCell = cell;
        highlightImage.setVisible(true);
        // Draws the image above its sibling actors so pieces do not cover it.
        highlightImage.toFront();
        ActorPositioner.place(
                highlightImage,
                board.getCellPosition(highlightedCell)
        );
        eventBus.post(new CellSelectedEvent(cell));
        listener.deselect();
    }

    @Override
    public final void deselect(final Coordinate coordinate) {
        final Cell cell = (Cell) coordinate;
        eventBus.post(new CellClickedEvent(cell));
        listener.select(highlightedCell);
    }

    /**
     * Parks the image at the board origin, then moves it onto the highlighted cell if there is
     * one.
     */
    final void refresh() {
        ActorPositioner.place(
                highlightImage,
                board.getOrigin()
        );
        if (highlightedCell != null) {
            ActorPositioner.place(
                    highlightImage,
                    board.getCellPosition(highlightedCell)
            );
        }
    }

    @Override
    public final void clear() {
        highlightImage.setVisible(false);
        highlightedCell = null;
    }
}
