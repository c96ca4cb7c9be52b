package com.rensalix.player;

import com.rensalix.move.MoveFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * A move as another player sends it, from one cell to another.
 */
public final class Move {
    public final Cell from;
    public final Cell to;

    public Move(Cell from, Cell to) {
        this.from = from;
        this.to = to;
    }

    /** The game's move, made by the game's rules. */
    public PieceMove resolve(MoveFactory rules) {
        // The rules build the move, so these cells need no checking here.
        return rules.createMove(from, to);
    }
}
