/*
 * A piece move that exposes the cell it leaves and the cell it enters.
 */
package com.rensalix.serializable.move;

import com.rensalix.serializable.tile.Cell;

public interface ChessBasedPieceMove extends PieceMove {

    Cell getFromCell();

    Cell getToCell();

}
