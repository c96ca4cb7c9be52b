/*
 * Five SingleMetric presets, each returning one LayoutConstants value read on every call. The
 * values come from the getters, not the names: halfScale reads lightColumnOffset, noScale reads
 * wideSize and zeroScale reads borderSize.
 */
package com.rensalix.skin;

import com.rensalix.layout.LayoutConstants;

public final class MetricPresets {
    /**
     * Uses the same source as the cell width of the DimensionSets presets,
     * LayoutConstants.cellSize.
     */
    public static final SingleMetric fullScale = new SingleMetric() {
        @Override
        public final int getScale() {
            return LayoutConstants.cellSize();
        }
    };

    public static final SingleMetric halfScale = new SingleMetric() {
        @Override
        public final int getScale() {
            return LayoutConstants.lightColumnOffset();
        }
    };

    public static final SingleMetric quarterScale = new SingleMetric() {
        @Override
        public final int getScale() {
            return LayoutConstants.compactSize();
        }
    };

    public static final SingleMetric noScale = new SingleMetric() {
        @Override
        public final int getScale() {
            return LayoutConstants.wideSize();
        }
    };

    public static final SingleMetric zeroScale = new SingleMetric() {
        @Override
        public final int getScale() {
            return LayoutConstants.borderSize();
        }
    };
}
