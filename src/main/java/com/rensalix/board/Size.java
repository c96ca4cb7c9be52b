/*
 * Immutable width and height pair built through a static factory. Layouts use it for both the
 * canvas size and the per-cell size, and two sizes are equal when both floats match.
 */
package com.rensalix.board;

import java.util.Arrays;

public final class Size {

    public final float width;

    public final float height;

    /**
     * Only way to create a Size, since the constructor is private.
     */
    public static Size of(float width, float height) {
        return new Size(width, height);
    }

    private Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Size size = (Size) o;
        // Compares with Float.compare rather than ==, so NaN dimensions still equal each other and
        // 0.0 is not equal to -0.0.
        return Float.compare(size.width, width) == 0 &&
                Float.compare(size.height, height) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashing boxed Floats keeps hashCode consistent with the Float.compare rule in equals.
        return Arrays.hashCode(new Object[]{width, height});
    }

    @Override
    public final String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this)
                .add("width", width)
                .add("height", height)
                .toString();
    }
}
