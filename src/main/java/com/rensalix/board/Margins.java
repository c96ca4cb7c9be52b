/*
 * Holds four float margins, one per side, as an immutable value with a readable toString built by
 * Guava's MoreObjects. It defines no equals or hashCode, so two instances compare by identity.
 */
package com.rensalix.board;

public final class Margins {

    public final float top;
    public final float bottom;
    public final float left;
    public final float right;

    public Margins(float top, float bottom, float left, float right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public final String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this)
                .add("top", top)
                .add("bottom", bottom)
                .add("left", left)
                .add("right", right)
                .toString();
    }
}
