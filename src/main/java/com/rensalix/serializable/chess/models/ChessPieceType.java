/*
 * Lists the twelve colored chess pieces and gives each a numeric id and a side. The id is the
 * constant's ordinal, and the nested factory turns an id back into a constant by indexing the
 * cached values() array. The two stay inverse only while the declaration order is unchanged.
 */
package com.rensalix.serializable.chess.models;

import com.rensalix.piece.HasId;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.util.enums.EnumValue;

public enum ChessPieceType implements HasId {
    WHITE_ROOK,
    WHITE_KNIGHT,
    WHITE_BISHOP,
    WHITE_QUEEN,
    WHITE_KING,
    WHITE_PAWN,
    BLACK_ROOK,
    BLACK_KNIGHT,
    BLACK_BISHOP,
    BLACK_QUEEN,
    BLACK_KING,
    BLACK_PAWN,
    ;

    @Override
    public final int getId() {
        return ordinal();
    }

    private static final ChessPieceType[] CACHED_VALUES = ChessPieceType.values();

    public final GameSide getSide() {
        switch (this) {
            case WHITE_ROOK:
            case WHITE_KNIGHT:
            case WHITE_BISHOP:
            case WHITE_QUEEN:
            case WHITE_KING:
            case WHITE_PAWN:
                // The six WHITE_ constants belong to FIRST. Every other constant falls through to
                // SECOND.
                return GameSide.FIRST;

            default:
                return GameSide.SECOND;
        }
    }

    public static final class Factory implements EnumValue.Creator<ChessPieceType> {

        public final EnumValue[] values() {
            return cachedValues();
        }

        @Override
        public final ChessPieceType create(int id) {
            // An id outside 0 to 11 throws ArrayIndexOutOfBoundsException.
            return CACHED_VALUES[id];
        }

        public final ChessPieceType[] cachedValues() {
            return CACHED_VALUES;
        }

    }

}
