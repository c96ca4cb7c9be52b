package com.rensalix.highlight;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets.TextureLoader;
import com.rensalix.boardui.BoardGroup;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.ui.layout.ActorPositioner;

/**
 * An image that marks one cell of the board, drawn just above the board image; no cell hides it.
 */
public final class CellHighlight<C extends Cell> {

    /**
     * Alpha from 0 to 1; it takes effect at the next layout.
     */
    public float opacity = 1f;

    private final Logger logger;
    private final AssetManager assetManager;
    private final String texture;
    private final float scale;
    private Image image;
    private C cell;

    public CellHighlight(LoggerFactory loggerFactory, AssetManager assetManager, String texture, float scale) {
        this.logger = loggerFactory.getLogger(getClass());
        this.assetManager = assetManager;
        this.texture = texture;
        this.scale = scale;
    }

    /** Places the mark on its cell of the board, adding it to the board the first time. */
    public void layout(BoardGroup<?> board) {
        // The image is made lazily, so the texture loads only when a board is first laid out.
        if (image == null) {
            image = new Image(TextureLoader.load(logger, assetManager, texture, Texture.class));
            image.setScale(scale);
            // Index 1 keeps it directly above the board image at index 0.
            board.addActorAt(1, image);
        }
        // Reapplied on every layout, so a new opacity shows at the next update or layout.
        image.getColor().a = opacity;
        // With no cell the mark stays on the board, only hidden.
        image.setVisible(cell != null);
        if (cell != null) {
            ActorPositioner.place(image, board.getCellSize());
            ActorPositioner.place(image, board.getCellPosition(cell));
        }
    }

    public void update(BoardGroup<?> board, C cell) {
        this.cell = cell;
        layout(board);
    }

    public void reset() {
        cell = null;
        // reset before any layout has no image to hide.
        if (image != null) {
            image.setVisible(false);
        }
    }
}
