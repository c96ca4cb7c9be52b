package com.rensalix.boardview;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Receives the selection of a coordinate and the clearing of that selection.
 */
public interface CoordinateHandler<COORD extends Coordinate> {
    void select(COORD coordinate);

    void deselect();
}
