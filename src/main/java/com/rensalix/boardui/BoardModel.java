package com.rensalix.boardui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.board.Point;
import com.rensalix.board.Size;
import com.rensalix.piece.HasId;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * The board as shown: where its cells are, and the actors drawn on it.
 */
public interface BoardModel<TYPE extends HasId, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    /**
     * One size shared by every cell.
     */
    Size getCellSize();

    /** The lower left corner of a cell, in the board's coordinates. */
    Point getCellPosition(COORD cell);

    /**
     * The point the cell positions are measured from.
     */
    Point getOrigin();

    /**
     * This matches scene2d Group.addActor, so a Group subclass implements it without extra code.
     */
    void addActor(Actor actor);

    /** Runs the listener each time the board's layout changes. */
    void addChangeListener(Runnable listener);
}
