package com.rensalix.coordinate;

import com.rensalix.serializable.tile.Cell;

/**
 * Turns game cells into cells as the board shows them and back. The board is shown from the first
 * side, so the two are the same cell; null stays null.
 */
public final class CoordinateConverter {

    /**
     * Both ways are identity, so fromView(toView(c)) is c for every cell.
     */
    public Cell fromView(Cell viewCell) {
        return viewCell;
    }

    public Cell toView(Cell gameCell) {
        return gameCell;
    }
}
