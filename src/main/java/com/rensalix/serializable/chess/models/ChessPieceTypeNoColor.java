/*
 * Removes the color from a chess piece type and puts it back. to pairs a colorless kind with a
 * side to get the colored constant, and from maps either colored constant of a kind back to that
 * kind. For every constant k, from(k.to(side)) returns k.
 */
package com.rensalix.serializable.chess.models;

import com.rensalix.serializable.side.GameSide;

public enum ChessPieceTypeNoColor {

    ROOK,
    KNIGHT,
    BISHOP,
    QUEEN,
    KING,
    PAWN,
    ;

    public  static final ChessPieceTypeNoColor[] CACHED_VALUES = ChessPieceTypeNoColor.values();

    /**
     * Only GameSide.FIRST yields the white piece. Any other side value, null included, yields the
     * black one; for example, KNIGHT.to(SECOND) gives BLACK_KNIGHT.
     */
    public final ChessPieceType to(GameSide side) {
        switch (this) {
            case ROOK:
                return side == GameSide.FIRST ? ChessPieceType.WHITE_ROOK : ChessPieceType.BLACK_ROOK;
            case KNIGHT:
                return side == GameSide.FIRST ? ChessPieceType.WHITE_KNIGHT : ChessPieceType.BLACK_KNIGHT;
            case BISHOP:
                return side == GameSide.FIRST ? ChessPieceType.WHITE_BISHOP : ChessPieceType.BLACK_BISHOP;
            case QUEEN:
                return side == GameSide.FIRST ? ChessPieceType.WHITE_QUEEN : ChessPieceType.BLACK_QUEEN;
            case KING:
                return side == GameSide.FIRST ? ChessPieceType.WHITE_KING : ChessPieceType.BLACK_KING;
            case PAWN:
                return side == GameSide.FIRST ? ChessPieceType.WHITE_PAWN : ChessPieceType.BLACK_PAWN;
            default:
                return null;
        }
    }

    /**
     * Switching on a null pieceType throws NullPointerException. None of the twelve current
     * constants reaches the null default.
     */
    public static ChessPieceTypeNoColor from(ChessPieceType pieceType) {
        switch (pieceType) {
            case WHITE_ROOK:
            case BLACK_ROOK:
                return ROOK;
            case WHITE_KNIGHT:
            case BLACK_KNIGHT:
                return KNIGHT;
            case WHITE_BISHOP:
            case BLACK_BISHOP:
                return BISHOP;
            case WHITE_QUEEN:
            case BLACK_QUEEN:
                return QUEEN;
            case WHITE_KING:
            case BLACK_KING:
                return KING;
            case WHITE_PAWN:
            case BLACK_PAWN:
                return PAWN;
            default:
                return null;
        }

    }

}
