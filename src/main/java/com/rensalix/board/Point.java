/*
 * Immutable canvas coordinate built through a static factory, with value equality on both floats.
 */
package com.rensalix.board;

import java.util.Arrays;

public final class Point {

    public final float x;

    public final float y;

    /**
     * Only way to create a Point, since the constructor is private.
     */
    public static Point of(float x, float y) {
        return new Point(x, y);
    }

    private Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Point point = (Point) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This differs
        // from == on primitives.
        return Float.compare(point.x, x) == 0 &&
                Float.compare(point.y, y) == 0;
    }

    @Override
    public final int hashCode() {
        // Boxes x and y as Float. Float.hashCode agrees with Float.compare equality, so points
        // that are equal under equals always hash alike.
        return Arrays.hashCode(new Object[]{x, y});
    }

    @Override
    public final String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this)
                .add("x", x)
                .add("y", y)
                .toString();
    }
}
