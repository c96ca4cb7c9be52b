/*
 * Holds a board size as a rows-by-columns pair, compared by both counts, and checks and lists the
 * cells inside it. Each count bounds a half-open range from 0 up to, but not including, that
 * count. Iteration walks row 0 from left to right, then row 1, and so on.
 */
package com.rensalix.serializable.tile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Rows by columns; iterates its cells row by row from row 0, column 0.
 */
public final class Dimension implements DimensionType<Cell>, Iterable<Cell> {

    private final int rows;
    private final int columns;

    public static Dimension of(int rows, int columns) {
        return new Dimension(rows, columns);
    }

    /** For the JSON reader, which fills the fields. */
    private Dimension() {
        // Leaves an empty 0 by 0 size until the JSON reader overwrites the fields.
        this(0, 0);
    }

    private Dimension(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public int getNumberOfRows() {
        return rows;
    }

    public int getNumberOfColumns() {
        return columns;
    }

    public boolean isValid(Cell cell) {
        // For Dimension.of(8, 8), Cell.of(7, 7) is inside, while Cell.of(8, 0) and Cell.of(0, -1)
        // are not.
        return cell.getRow() >= 0 && cell.getRow() < rows && cell.getColumn() >= 0 && cell.getColumn() < columns;
    }

    @Override
    public Iterator<Cell> iterator() {
        // Each call builds a fresh list of rows times columns cells, so the iterator is a
        // snapshot. Zero rows or zero columns give an empty one.
        final List<Cell> cells = new ArrayList<>(rows * columns);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                cells.add(Cell.of(row, column));
            }
        }
        return cells.iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Dimension other = (Dimension) o;
        return rows == other.rows && columns == other.columns;
    }

    @Override
    public int hashCode() {
        // Boxes both counts so the hash follows the same fields that equals compares.
        return Arrays.hashCode(new Object[] { rows, columns });
    }
}
