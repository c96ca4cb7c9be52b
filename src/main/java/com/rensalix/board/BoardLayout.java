/*
 * Declares how a board maps its cells to canvas points and back, and what size one cell has.
 */
package com.rensalix.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.FractionalCell;

public interface BoardLayout {

    Size getSize();

    Point cellToPoint(Cell cell);

    FractionalCell pointToCell(float x, float y);
}
