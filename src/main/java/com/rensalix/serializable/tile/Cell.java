package com.rensalix.serializable.tile;

/**
 * A board cell; row 0 is the first rank and column 0 the a-file, so toString gives "e2" for row 1,
 * column 4.
 */
public final class Cell implements Coordinate {

    private final int row;
    private final int column;

    /**
     * Builds a new cell on each call; compare cells with equals, not ==.
     */
    public static Cell of(int row, int column) {
        return new Cell(row, column);
    }

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /**
     * Two cells are equal when both row and column match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Cell cell = (Cell) o;
        return row == cell.row && column == cell.column;
    }

    @Override
    public int hashCode() {
        // Row 1, column 4 gives 31 + 4 = 35.
        return 31 * row + column;
    }

    @Override
    public String toString() {
        // Column 4 gives 'a' + 4 = 'e' and row 1 gives 2, so "e2".
        return "" + (char) ('a' + column) + (row + 1);
    }
}
