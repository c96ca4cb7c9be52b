package com.rensalix.tile;

/**
 * A step of so many rows and columns.
 */
public final class Offset {
    public final int rowDelta;
    public final int columnDelta;

    /**
     * Steps may be negative, as UP_LEFT's column step of -1.
     */
    public static Offset of(int rowDelta, int columnDelta) {
        return new Offset(rowDelta, columnDelta);
    }

    private Offset(int rowDelta, int columnDelta) {
        this.rowDelta = rowDelta;
        this.columnDelta = columnDelta;
    }
}
