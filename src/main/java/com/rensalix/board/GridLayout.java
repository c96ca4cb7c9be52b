/*
 * Lays a rectangular board onto a canvas by splitting the available space into equal cells.
 * Margins are counted in cell units and split in half between the two sides of each axis. The
 * constructor fixes the cell size once. cellToPoint then gives a cell's centre, and pointToCell
 * turns a point back into a fractional row and column. The nested factory lets callers build this
 * layout through the BoardLayoutFactory interface.
 */
package com.rensalix.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.FractionalCell;
import com.rensalix.tile.Margin;

public final class GridLayout implements BoardLayout {

    private final Margin margins;
    private final Size size;

    /**
     * The margin is added to the cell count, so it is measured in cells. For example, a canvas 900
     * wide with 8 columns and a horizontal margin of 1 gives cells 900 / 9 = 100 wide.
     */
    public GridLayout(Dimension dimension, Margin margins, Size availableCanvas) {
        this.margins = margins;
        this.size = Size.of(
                availableCanvas.width / (dimension.getNumberOfColumns() + margins.horizontal),
                availableCanvas.height / (dimension.getNumberOfRows() + margins.vertical));
    }

    @Override
    public final Size getSize() {
        return size;
    }

    @Override
    public final Point cellToPoint(Cell cell) {
        final float row = cell.getRow();
        final float column = cell.getColumn();
        // Half the margin sits before the first cell, and 0.5 moves the point to the cell's
        // centre. With column 2, a horizontal margin of 1 and a width of 100, x = (2 + 0.5 + 0.5)
        // * 100 = 300.
        return Point.of(
                (column + margins.horizontal / 2.0F + 0.5F) * size.width,
                (row + margins.vertical / 2.0F + 0.5F) * size.height);
    }

    @Override
    public final FractionalCell pointToCell(float x, float y) {
        // The inverse leaves out the 0.5 centring, so a cell's near corner maps to a whole number.
        // With the numbers above, x = 300 gives (300 - 50) / 100 = 2.5, the middle of column 2.
        final float leftMarginSize = size.width * margins.horizontal / 2.0F;
        final float bottomMarginSize = size.height * margins.vertical / 2.0F;
        final float row = (y - bottomMarginSize) / size.height;
        final float column = (x - leftMarginSize) / size.width;
        // The constructor takes row first, then column.
        return new FractionalCell(row, column);
    }

    public static final class GridLayoutFactory implements BoardLayoutFactory {

        @Override
        public final BoardLayout create(Dimension dimension, Margin margins, Size availableCanvas) {
            return new GridLayout(dimension, margins, availableCanvas);
        }
    }
}
