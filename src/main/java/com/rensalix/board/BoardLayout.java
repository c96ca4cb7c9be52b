package com.rensalix.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.Cell2;

/**
 * Maps between board cells and canvas coordinates.
 */
public interface BoardLayout {

    Size getSize();

    Point cellToPoint(Cell cell2);

    Cell2 pointToCell(float x, float y);
}
