/*
 * Shows a board as a scene2d group and maps between its cells and points. Each size change
 * rebuilds the BoardLayout from the dimension, margin and new size, stretches the board image to
 * fill the group, then runs the listeners so they can place their actors again. The first layout
 * is built by setSize in the constructor, which scene2d only passes to sizeChanged when the size
 * differs from the current zero size; until then the layout is null.
 */
package com.rensalix.boardui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.board.BoardLayout;
import com.rensalix.board.BoardLayoutFactory;
import com.rensalix.board.Point;
import com.rensalix.board.Size;
import com.rensalix.piece.HasId;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.FractionalCell;
import com.rensalix.tile.Margin;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene2d group of the board: the board image below, the actors of pieces and marks above.
 * Its layout follows its size.
 */
public final class BoardGroup<TYPE extends HasId> extends Group implements BoardModel<TYPE, Cell, Dimension> {

    private final BoardLayoutFactory layoutFactory;
    private final Dimension dimension;
    private final Margin margin;
    private final Image boardImage;
    private final List<Runnable> changeListeners = new ArrayList<>();
    private BoardLayout layout;

    public BoardGroup(BoardLayoutFactory layoutFactory, Dimension dimension, Margin margin, Texture boardTexture,
                      float width, float height) {
        this.layoutFactory = layoutFactory;
        this.dimension = dimension;
        this.margin = margin;
        this.boardImage = new Image(boardTexture);
        // Added first so that actors added later are drawn above the board image.
        addActor(boardImage);
        setSize(width, height);
    }

    @Override
    protected void sizeChanged() {
        layout = layoutFactory.create(dimension, margin, Size.of(getWidth(), getHeight()));
        boardImage.setSize(getWidth(), getHeight());
        // Listeners run after the layout is replaced, so they read the new cell size and
        // positions.
        for (Runnable listener : changeListeners) {
            listener.run();
        }
    }

    @Override
    public Size getCellSize() {
        return layout.getSize();
    }

    @Override
    public Point getCellPosition(Cell cell) {
        // cellToPoint gives the cell's centre; subtracting half the cell size gives its lower-left
        // corner, e.g. centre (50, 30) with a 20 by 20 cell gives (40, 20).
        final Point centre = layout.cellToPoint(cell);
        final Size size = layout.getSize();
        return Point.of(centre.x - size.width / 2, centre.y - size.height / 2);
    }

    @Override
    public Point getOrigin() {
        // Cell positions are measured from the group's own corner, so the origin stays at zero
        // whatever the size.
        return Point.of(0, 0);
    }

    @Override
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    /** The cell under a point of the board, or null off the board. */
    public Cell cellAt(float x, float y) {
        final FractionalCell position = layout.pointToCell(x, y);
        // Flooring rather than a plain cast keeps points just outside the edge off row or column
        // 0: -0.3 floors to -1, which lies outside the dimension, while (int) -0.3 would give 0.
        final Cell cell = Cell.of((int) Math.floor(position.row), (int) Math.floor(position.column));
        return dimension.isValid(cell) ? cell : null;
    }
}
