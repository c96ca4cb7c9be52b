/*
 * Compares two boards whose occupied cells hold running piece numbers and sorts each piece of the
 * later board into the outcome's lists. The earlier board is indexed from number to cell, then
 * each occupied cell of the later board claims its number from that index; numbers left unclaimed
 * are the captures.
 */
package com.rensalix.board.change;

import com.rensalix.board2.CopyableBoard;
import com.rensalix.piece.HasId;
import com.rensalix.piece.PlacedPiece;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a move changed, read from the pieces' running numbers before and after it: the pieces that
 * moved (with their new cells), new pieces, the numbers of captured pieces and the pieces that
 * became another type.
 */
public final class MoveOutcome<TYPE, COORD> {
    public final List<PlacedPiece<TYPE, COORD>> movedPieces = new ArrayList<>();
    public final List<PlacedPiece<TYPE, COORD>> newPieces = new ArrayList<>();
    public final List<Integer> capturedIndices = new ArrayList<>();
    public final List<PlacedPiece<TYPE, COORD>> promotedPieces = new ArrayList<>();

    public static <TYPE extends HasId> MoveOutcome<TYPE, Cell> between(CopyableBoard<TYPE> before, CopyableBoard<TYPE> after) {
        // Maps each running number on the earlier board to the cell that holds it.
        final Map<Integer, Cell> cellsBefore = new HashMap<>();
        for (Cell cell : before.dimension()) {
            if (!before.isEmpty(cell)) {
                cellsBefore.put(before.valueAt(cell), cell);
            }
        }
        final MoveOutcome<TYPE, Cell> outcome = new MoveOutcome<>();
        for (Cell cell : after.dimension()) {
            if (after.isEmpty(cell)) {
                continue;
            }
            final int index = after.valueAt(cell);
            // remove, not get, so that whatever stays in the map afterwards is exactly the pieces
            // gone from the later board: before {1→a1, 2→b2}, after holding only 1, leaves
            // capturedIndices [2].
            final Cell from = cellsBefore.remove(index);
            final PlacedPiece<TYPE, Cell> piece = new PlacedPiece<>(index, cell, after.pieceAt(cell));
            if (from == null) {
                outcome.newPieces.add(piece);
                continue;
            }
            // A piece still on its old cell is not listed as moved, but it can still be listed as
            // promoted below.
            if (!from.equals(cell)) {
                outcome.movedPieces.add(piece);
            }
            // Types are compared by reference, so any change of type object counts; one piece can
            // be both moved and promoted.
            if (before.pieceAt(from) != piece.type) {
                outcome.promotedPieces.add(piece);
            }
        }
        // The captured numbers follow the map's iteration order, not board order.
        outcome.capturedIndices.addAll(cellsBefore.keySet());
        return outcome;
    }
}
