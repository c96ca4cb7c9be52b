/*
 * Keeps one int per cell of a rectangular dimension in a flat row-major array, so the cell at row
 * r and column c sits at r times the column count plus c.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

/**
 * One int per cell of a dimension; -1 means empty.
 */
public final class CellIndex {

    public final Dimension dimension;
    private final int[] values;

    public CellIndex(Dimension dimension) {
        this.dimension = dimension;
        // A fresh index holds 0 in every cell, not the empty marker -1, until clear is called.
        this.values = new int[dimension.getNumberOfRows() * dimension.getNumberOfColumns()];
    }

    public CellIndex(CellIndex other) {
        this.dimension = other.dimension;
        this.values = other.values.clone();
    }

    public void clear() {
        Arrays.fill(values, -1);
    }

    public void copyFrom(CellIndex other) {
        // Copies as many values as this index holds, so the other index needs at least that many
        // cells.
        System.arraycopy(other.values, 0, values, 0, values.length);
    }

    public int get(Cell cell) {
        return values[offset(cell)];
    }

    public void set(Cell cell, int value) {
        values[offset(cell)] = value;
    }

    private int offset(Cell cell) {
        // On 8 columns, row 2 column 3 maps to 2*8+3 = 19; cells must lie inside the dimension.
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }
}
