package com.rensalix.move;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * Builds moves between cells and tells the cell the board points at.
 */
public interface MoveFactory {
    /**
     * The factory's rules decide whether the two cells make a move.
     */
    PieceMove createMove(Cell from, Cell to);

    Cell currentCell();
}
