/*
 * Represents one move from a start cell to a target cell, along with the piece type a pawn becomes
 * if the move promotes. Both factory methods lead to the public constructor, which rejects king
 * and pawn as promotion choices. The two-argument factory fills in queen. Equality and hashing
 * cover all three fields, so two moves between the same cells with different promotion choices are
 * not equal.
 */
package com.rensalix.serializable.chess.models;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.rensalix.serializable.move.ChessBasedPieceMove;
import com.rensalix.serializable.tile.Cell;

import java.util.Arrays;

public class ChessPieceMove implements ChessBasedPieceMove {

    private final Cell fromCell;
    private final Cell toCell;
    private final ChessPieceTypeNoColor preferredPromotion;

    /**
     * Defaults the promotion to QUEEN, so a caller that never promotes does not have to pick one.
     */
    public static ChessPieceMove of(final Cell fromCell, final Cell toCel) {
        return new ChessPieceMove(fromCell, toCel, ChessPieceTypeNoColor.QUEEN);
    }

    public static ChessPieceMove of(final Cell fromCell,
                                    final Cell toCell,
                                    ChessPieceTypeNoColor preferredPromotion) {
        return new ChessPieceMove(fromCell, toCell, preferredPromotion);
    }

    public ChessPieceMove(final Cell fromCell,
                          final Cell toCell,
                          ChessPieceTypeNoColor preferredPromotion) {
        // Throws IllegalArgumentException for KING or PAWN. A null promotion passes this check and
        // is stored as it is.
        Preconditions.checkArgument(preferredPromotion != ChessPieceTypeNoColor.KING &&
                        preferredPromotion != ChessPieceTypeNoColor.PAWN
        );
        this.fromCell = fromCell;
        this.toCell = toCell;
        this.preferredPromotion = preferredPromotion;
    }

    @Override
    public Cell getFromCell() {
        return fromCell;
    }

    @Override
    public Cell getToCell() {
        return toCell;
    }

    public ChessPieceTypeNoColor getPreferredPromotion() {
        return preferredPromotion;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("fromCell", fromCell)
            .add("toCell", toCell)
            .toString()
            ;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ChessPieceMove move = (ChessPieceMove) o;
        return Objects.equal(fromCell, move.fromCell) &&
            Objects.equal(toCell, move.toCell) &&
            preferredPromotion == move.preferredPromotion
            ;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal moves always give equal hash
        // codes.
        return Arrays.hashCode(new Object[] { fromCell, toCell, preferredPromotion });
    }

}
