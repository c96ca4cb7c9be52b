package com.rensalix.skin;

/**
 * A row and column offset; the presets also give the cell size they are measured against, which
 * the offsets do not change with.
 */
final class OffsetPairImpl implements OffsetPair {
    private final int rowOffset;
    private final int columnOffset;

    /**
     * Both offsets are stored as given, whatever the cell size.
     */
    OffsetPairImpl(int rowOffset, int columnOffset, int cellSize) {
        this.rowOffset = rowOffset;
        this.columnOffset = columnOffset;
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
