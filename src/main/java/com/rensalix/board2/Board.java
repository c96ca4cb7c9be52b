/*
 * Declares only queries on a board keyed by a coordinate type: a per-coordinate index and int
 * value, the piece there, emptiness and the dimension.
 */
package com.rensalix.board2;

import com.rensalix.piece.HasId;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface Board<TYPE extends HasId, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    int indexOf(COORD coordinate);

    DIM dimension();

    int valueAt(COORD coord);

    TYPE pieceAt(COORD coord);

    boolean isEmpty(COORD c);

}
