package com.rensalix.piece;

/**
 * A piece, by its running number, standing on a cell.
 */
public final class PlacedPiece<TYPE, COORD> {
    /**
     * Tells apart pieces of the same type.
     */
    public final int index;
    public final COORD cell;
    public final TYPE type;

    public PlacedPiece(int index, COORD cell, TYPE type) {
        this.index = index;
        this.cell = cell;
        this.type = type;
    }
}
