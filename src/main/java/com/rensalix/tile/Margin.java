package com.rensalix.tile;

/**
 * Margins around a board, counted in cells and split evenly between both sides.
 */
public final class Margin {
    /**
     * A margin of 1 leaves half a cell on each side.
     */
    public final float horizontal;
    public final float vertical;

    public Margin(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
