/*
 * Fixed pixel sizes and offsets from static methods, measured against the 80-pixel desktop cell;
 * the compact size 64 is four fifths of it and the wide size 96 six fifths.
 */
package com.rensalix.layout;

/**
 * Sizes and offsets of the skins, in pixels of the 80-pixel cells of the desktop board.
 */
public final class LayoutConstants {
    public static int cellSize() {
        return 80;
    }

    public static int compactSize() {
        return 64;
    }

    public static int borderSize() {
        return 4;
    }

    public static int wideSize() {
        return 96;
    }

    public static int lightColumnOffset() {
        // 40 is half of the 80-pixel cell.
        return 40;
    }

    public static int lightRowOffset() {
        return 40;
    }

    public static int darkColumnOffset() {
        return 0;
    }

    public static int kingRowOffset() {
        return 0;
    }

    public static int kingColumnOffset() {
        return 0;
    }

    public static int queenRowOffset() {
        return 8;
    }

    public static int rookRowOffset() {
        return 8;
    }

    public static int bishopColumnOffset() {
        return 4;
    }
}
