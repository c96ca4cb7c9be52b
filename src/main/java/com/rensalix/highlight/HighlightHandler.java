package com.rensalix.highlight;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Selecting, deselecting and clearing a highlight on coordinates of type COORD.
 */
public interface HighlightHandler<COORD extends Coordinate> {
    void select(COORD coordinate);

    void deselect(COORD coordinate);

    void clear();
}
