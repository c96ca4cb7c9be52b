/*
 * Groups one skin's dimensions, three offset pairs and a scale metric.
 */
package com.rensalix.skin;

public interface SkinConfig {
    DimensionSet getDimensions();

    OffsetPair getOffsets();

    OffsetPair getInnerOffsets();

    OffsetPair getPieceOffsets();

    SingleMetric getScaleConfig();
}
