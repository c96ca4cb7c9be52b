/*
 * Holds a board as two CellIndex grids of one dimension: pieceIndex keeps a piece id per cell,
 * with -1 meaning empty, and pieceValues keeps an int per cell. pieceAt turns a stored id back
 * into a TYPE through the creator, so ids and creator must agree. snapshot builds a new board from
 * new CellIndex objects made from these grids and the same creator, and copyFrom loads another
 * board's grids into this one's.
 */
package com.rensalix.board2;

import com.google.common.base.Preconditions;
import com.rensalix.piece.HasId;
import com.rensalix.grid.CellIndex;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.enums.EnumValue;

public final class BoardGrid<TYPE extends HasId> implements GameBoard<TYPE> {

    public final CellIndex pieceIndex;
    public final CellIndex pieceValues;
    private final EnumValue.Creator<TYPE> pieceCreator;
    /**
     * Carried over unchanged by snapshot and copyFrom.
     */
    public int version = 0;
    public int nextIndex;

    @Override
    public final int indexOf(Cell coordinate) {
        return pieceIndexAt(coordinate);
    }

    @Override
    public final Dimension dimension() {
        return pieceIndex.dimension;
    }

    @Override
    public final CopyableBoard<TYPE> copy() {
        return snapshot();
    }

    @Override
    public final boolean isEmpty(Cell coordinate) {
        return isEmptyCell(coordinate);
    }

    private BoardGrid(CellIndex pieceIndex, CellIndex pieceValues,
                      EnumValue.Creator<TYPE> pieceCreator, int version) {
        this.pieceIndex = pieceIndex;
        this.pieceValues = pieceValues;
        this.pieceCreator = pieceCreator;
        this.version = version;
    }

    public BoardGrid(EnumValue.Creator<TYPE> pieceCreator, Dimension dimension) {
        this.pieceCreator = pieceCreator;
        this.pieceIndex = new CellIndex(dimension);
        this.pieceIndex.clear();
        this.pieceValues = new CellIndex(dimension);
        this.pieceValues.clear();
    }

    public final BoardGrid<TYPE> snapshot() {
        return new BoardGrid<TYPE>(
                new CellIndex(pieceIndex),
                new CellIndex(pieceValues),
                this.pieceCreator,
                version
        );
    }

    public final void copyFrom(BoardGrid<TYPE> other) {
        // The creator is compared by reference, so a board built with an equal but separate
        // creator is rejected with IllegalArgumentException.
        Preconditions.checkArgument(pieceCreator == other.pieceCreator);
        version = other.version;
        pieceIndex.copyFrom(other.pieceIndex);
        pieceValues.copyFrom(other.pieceValues);
    }

    private int pieceIndexAt(Cell i) {
        return pieceIndex.get(i);
    }

    @Override
    public final int valueAt(Cell i) {
        return pieceValues.get(i);
    }

    @Override
    public final TYPE pieceAt(Cell i) {
        int pieceIndex = pieceIndexAt(i);

        // -1 is the empty marker, so an empty cell yields null rather than a piece.
        if (pieceIndex == -1) {
            return null;
        }

        // Each call goes through the creator again; for a stored id of 3 this returns
        // pieceCreator.create(3).
        return pieceCreator.create(pieceIndex);
    }

    public final boolean isEmptyCell(Cell i) {
        return pieceIndex.get(i) == -1;
    }

    public final void movePiece(Cell from, Cell to) {
        Preconditions.checkArgument(!isEmptyCell(from));

        // Both grids move together so the target keeps the piece's value; whatever the target held
        // before is overwritten.
        pieceIndex.set(to, pieceIndex.get(from));
        pieceValues.set(to, pieceValues.get(from));

        // The source is cleared only after its entries were read into the target.
        pieceIndex.set(from, -1);
        pieceValues.set(from, -1);
    }

}
