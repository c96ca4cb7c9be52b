package com.rensalix.skin;

/**
 * A row and column offset, measured against a cell size.
 */
final class OffsetPairImpl implements OffsetPair {
    private final int rowOffset;
    private final int columnOffset;
    final int cellSize;

    OffsetPairImpl(int rowOffset, int columnOffset, int cellSize) {
        this.rowOffset = rowOffset;
        this.columnOffset = columnOffset;
        this.cellSize = cellSize;
    }

    @Override
    public int getRowOffset() {
        return rowOffset;
    }

    @Override
    public int getColumnOffset() {
        return columnOffset;
    }
}
