package com.rensalix.tile;

/**
 * A direction on the board; UP goes towards higher rows, RIGHT towards higher columns.
 */
public enum Direction {
    UP(Offset.of(1, 0)),
    RIGHT(Offset.of(0, 1)),
    UP_RIGHT(Offset.of(1, 1)),
    /**
     * From e2, UP_LEFT leads to d3.
     */
    UP_LEFT(Offset.of(1, -1));

    public final Offset offset;

    Direction(Offset offset) {
        this.offset = offset;
    }
}
