/*
 * Four SkinConfig presets, classic, wood, marble and dark, each answering every getter with a
 * shared static preset from DimensionSets, OffsetPresets or MetricPresets. No preset is built per
 * call, so each skin returns the same objects every time. Skins that pick the same preset share
 * one instance of it. In all four skins getOffsets and getInnerOffsets return the same OffsetPair.
 */
package com.rensalix.skin;

public final class SkinConfigs {
    /**
     * Compact dimensions, light piece offsets for both board and inner offsets, king offsets for
     * pieces and fullScale; darkSkin differs from it only in its offsets.
     */
    public static final SkinConfig classicSkin = new SkinConfig() {
        @Override
        public final DimensionSet getDimensions() {
            return DimensionSets.compactDimensions;
        }

        @Override
        public final OffsetPair getOffsets() {
            return OffsetPresets.lightPieceOffsets;
        }

        @Override
        public final OffsetPair getInnerOffsets() {
            return OffsetPresets.lightPieceOffsets;
        }

        @Override
        public final OffsetPair getPieceOffsets() {
            return OffsetPresets.kingOffsets;
        }

        @Override
        public final SingleMetric getScaleConfig() {
            return MetricPresets.fullScale;
        }
    };

    /**
     * The only skin using standardDimensions and quarterScale; its pieces use queenOffsets.
     */
    public static final SkinConfig woodSkin = new SkinConfig() {
        @Override
        public final DimensionSet getDimensions() {
            return DimensionSets.standardDimensions;
        }

        @Override
        public final OffsetPair getOffsets() {
            return OffsetPresets.darkPieceOffsets;
        }

        @Override
        public final OffsetPair getInnerOffsets() {
            return OffsetPresets.darkPieceOffsets;
        }

        @Override
        public final OffsetPair getPieceOffsets() {
            return OffsetPresets.queenOffsets;
        }

        @Override
        public final SingleMetric getScaleConfig() {
            return MetricPresets.quarterScale;
        }
    };

    /**
     * The only skin on wideDimensions, so its cell width comes from LayoutConstants.wideSize. It
     * alone uses the rook, bishop and noScale presets.
     */
    public static final SkinConfig marbleSkin = new SkinConfig() {
        @Override
        public final DimensionSet getDimensions() {
            return DimensionSets.wideDimensions;
        }

        @Override
        public final OffsetPair getOffsets() {
            return OffsetPresets.rookOffsets;
        }

        @Override
        public final OffsetPair getInnerOffsets() {
            return OffsetPresets.rookOffsets;
        }

        @Override
        public final OffsetPair getPieceOffsets() {
            return OffsetPresets.bishopOffsets;
        }

        @Override
        public final SingleMetric getScaleConfig() {
            return MetricPresets.noScale;
        }
    };

    /**
     * Dark piece offsets serve as both board offsets and inner offsets here, while the pieces take
     * lightPieceOffsets.
     */
    public static final SkinConfig darkSkin = new SkinConfig() {
        @Override
        public final DimensionSet getDimensions() {
            return DimensionSets.compactDimensions;
        }

        @Override
        public final OffsetPair getOffsets() {
            return OffsetPresets.darkPieceOffsets;
        }

        @Override
        public final OffsetPair getInnerOffsets() {
            return OffsetPresets.darkPieceOffsets;
        }

        @Override
        public final OffsetPair getPieceOffsets() {
            return OffsetPresets.lightPieceOffsets;
        }

        @Override
        public final SingleMetric getScaleConfig() {
            return MetricPresets.fullScale;
        }
    };
}
