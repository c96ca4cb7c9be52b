/*
 * Extends Board with the same three type parameters and adds no methods of its own.
 */
package com.rensalix.board2;

import com.rensalix.piece.HasId;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface SimpleBoard<
        TYPE extends HasId,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>
        >
        extends Board<TYPE, COORD, DIM> {
}
