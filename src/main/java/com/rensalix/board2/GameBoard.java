/*
 * Joins SimpleBoard and CopyableBoard over Cell and Dimension without adding methods; BoardGrid
 * implements it.
 */
package com.rensalix.board2;

import com.rensalix.piece.HasId;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface GameBoard<TYPE extends HasId>
        extends SimpleBoard<TYPE, Cell, Dimension>, CopyableBoard<TYPE> {


}
