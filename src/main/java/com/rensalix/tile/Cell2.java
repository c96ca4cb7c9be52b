package com.rensalix.tile;

/**
 * A position in cell units that need not be whole.
 */
public final class Cell2 {
    public final float row;
    public final float column;

    public Cell2(float row, float column) {
        this.row = row;
        this.column = column;
    }
}
