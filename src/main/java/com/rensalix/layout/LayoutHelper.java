package com.rensalix.layout;

/**
 * Layout arithmetic.
 */
public final class LayoutHelper {

    /** Half of a size, for an offset taken from it. */
    public static int derive(int size) {
        // Integer division rounds down: derive(81) is 40.
        return size / 2;
    }
}
