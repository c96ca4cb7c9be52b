/*
 * Checks BoardGrid, which keeps a piece index and a value for each cell: a move carries both, a
 * snapshot is unaffected by later moves, copyFrom restores one, and moving from an empty cell
 * throws IllegalArgumentException.
 */
package com.rensalix.board2;

import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BoardGridTest {

    @Test
    public void piecesMoveAndSnapshotsStayApart() {
        BoardGrid<ChessPieceType> grid = new BoardGrid<>(new ChessPieceType.Factory(), Dimension.of(8, 8));
        Cell a = Cell.of(0, 0);
        Cell b = Cell.of(3, 5);
        assertTrue(grid.isEmpty(a));
        assertNull(grid.pieceAt(a));
        // A piece is placed by writing its type id and a value straight into the two per-cell
        // stores; the value 7 then follows the piece to b.
        grid.pieceIndex.set(a, ChessPieceType.WHITE_ROOK.getId());
        grid.pieceValues.set(a, 7);

        BoardGrid<ChessPieceType> before = grid.snapshot();
        grid.movePiece(a, b);
        assertTrue(grid.isEmpty(a));
        assertEquals(ChessPieceType.WHITE_ROOK, grid.pieceAt(b));
        assertEquals(7, grid.valueAt(b));
        assertEquals(ChessPieceType.WHITE_ROOK, before.pieceAt(a));
        assertTrue(before.isEmpty(b));

        grid.copyFrom(before);
        assertEquals(ChessPieceType.WHITE_ROOK, grid.pieceAt(a));
        assertTrue(grid.isEmpty(b));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anEmptyCellCannotMove() {
        new BoardGrid<>(new ChessPieceType.Factory(), Dimension.of(8, 8)).movePiece(Cell.of(0, 0), Cell.of(1, 1));
    }
}
