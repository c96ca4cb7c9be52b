/*
 * Fixes a Board to Cell and Dimension and adds copy, which returns another board of this same
 * kind.
 */
package com.rensalix.board2;

import com.rensalix.piece.HasId;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface CopyableBoard<TYPE extends HasId>
        extends Board<TYPE, Cell, Dimension> {

    CopyableBoard<TYPE> copy();

}
