package com.rensalix.tile;

/**
 * A position in cell units that need not be whole.
 */
public final class FractionalCell {
    /**
     * 1.5 means halfway between row 1 and row 2.
     */
    public final float row;
    public final float column;

    public FractionalCell(float row, float column) {
        this.row = row;
        this.column = column;
    }
}
