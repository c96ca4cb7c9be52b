/*
 * Checks a grid layout that fits 8 by 8 square cells of 80 units into 800 by 640 with a margin,
 * mapping cells to their centres and points back to fractional cells.
 */
package com.rensalix.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.FractionalCell;
import com.rensalix.tile.Margin;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GridLayoutTest {

    @Test
    public void cellsMapToTheirCentresAndBack() {
        BoardLayout layout = new GridLayout.GridLayoutFactory()
                .create(Dimension.of(8, 8), new Margin(2, 0), Size.of(800, 640));
        assertEquals(Size.of(80, 80), layout.getSize());
        assertEquals(Point.of(120, 40), layout.cellToPoint(Cell.of(0, 0)));
        assertEquals(Point.of(680, 600), layout.cellToPoint(Cell.of(7, 7)));
        // Points count from the grid's origin at x 80: (150 - 80) / 80 gives 0.875 columns and 100
        // / 80 gives 1.25 rows.
        FractionalCell cell = layout.pointToCell(150, 100);
        assertEquals(1.25f, cell.row, 1e-6);
        assertEquals(0.875f, cell.column, 1e-6);
    }
}
