package com.rensalix.gamestate;

import com.rensalix.board2.SimpleBoard;
import com.rensalix.piece.HasId;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Gives access to a game's pieces on the board.
 */
public interface BoardStateHolder<TYPE extends HasId, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    /**
     * The board's pieces, typed by piece kind, coordinate and dimension.
     */
    SimpleBoard<TYPE, COORD, DIM> getBoardState();
}
