/*
 * Moves cells by row and column offsets.
 */
package com.rensalix.tile;

import com.rensalix.serializable.tile.Cell;

/**
 * Cell arithmetic.
 */
public final class Tiles {

    /**
     * There is no bounds check: shifting a1 by UP_LEFT (1, -1) gives row 1, column -1, so test the
     * result with Dimension.isValid.
     */
    public static Cell shift(Offset offset, Cell cell) {
        return Cell.of(cell.getRow() + offset.rowDelta, cell.getColumn() + offset.columnDelta);
    }
}
