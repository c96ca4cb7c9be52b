/*
 * Six OffsetPair presets, each an OffsetPairImpl built from three layout values. Unlike in
 * DimensionSets, these LayoutConstants calls run only once, during class initialization. Every
 * preset except lightPieceOffsets passes cellSize as its third argument.
 */
package com.rensalix.skin;

import com.rensalix.layout.LayoutConstants;
import com.rensalix.layout.LayoutHelper;

public final class OffsetPresets {
    public static final OffsetPair lightPieceOffsets = new OffsetPairImpl(LayoutConstants.wideSize(), LayoutConstants.lightRowOffset(), LayoutConstants.lightColumnOffset());
    public static final OffsetPair darkPieceOffsets = new OffsetPairImpl(LayoutConstants.compactSize(), LayoutConstants.darkColumnOffset(), LayoutConstants.cellSize());
    public static final OffsetPair kingOffsets = new OffsetPairImpl(LayoutConstants.kingRowOffset(), LayoutConstants.kingColumnOffset(), LayoutConstants.cellSize());
    /**
     * The second argument is LayoutHelper.derive applied to queenRowOffset. rookOffsets below
     * passes queenRowOffset itself, so both presets depend on that constant.
     */
    public static final OffsetPair queenOffsets = new OffsetPairImpl(LayoutConstants.queenRowOffset(), LayoutHelper.derive(LayoutConstants.queenRowOffset()), LayoutConstants.cellSize());
    public static final OffsetPair rookOffsets = new OffsetPairImpl(LayoutConstants.rookRowOffset(), LayoutConstants.queenRowOffset(), LayoutConstants.cellSize());
    public static final OffsetPair bishopOffsets = new OffsetPairImpl(LayoutConstants.borderSize(), LayoutConstants.bishopColumnOffset(), LayoutConstants.cellSize());
}
