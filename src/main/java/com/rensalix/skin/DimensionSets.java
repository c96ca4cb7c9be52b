/*
 * Three DimensionSet presets whose getters read LayoutConstants on every call instead of caching
 * values. compactDimensions and standardDimensions return the same three constants. wideDimensions
 * differs only in taking its cell width from wideSize. All three use compactSize for the height
 * and borderSize for the border.
 */
package com.rensalix.skin;

import com.rensalix.layout.LayoutConstants;

public final class DimensionSets {
    /**
     * A separate anonymous instance even though its values match standardDimensions, so code
     * comparing presets by identity sees them as different.
     */
    public static final DimensionSet compactDimensions = new DimensionSet() {
        @Override
        public final int getCellWidth() {
            return LayoutConstants.cellSize();
        }

        @Override
        public final int getCellHeight() {
            return LayoutConstants.compactSize();
        }

        @Override
        public final int getBorderWidth() {
            return LayoutConstants.borderSize();
        }
    };

    public static final DimensionSet standardDimensions = new DimensionSet() {
        @Override
        public final int getCellWidth() {
            return LayoutConstants.cellSize();
        }

        @Override
        public final int getCellHeight() {
            return LayoutConstants.compactSize();
        }

        @Override
        public final int getBorderWidth() {
            return LayoutConstants.borderSize();
        }
    };

    public static final DimensionSet wideDimensions = new DimensionSet() {
        @Override
        public final int getCellWidth() {
            return LayoutConstants.wideSize();
        }

        @Override
        public final int getCellHeight() {
            return LayoutConstants.compactSize();
        }

        @Override
        public final int getBorderWidth() {
            return LayoutConstants.borderSize();
        }
    };
}
