package com.rensalix.animation;

import com.rensalix.piece.HasId;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.tasks.Job;
import com.rensalix.tasks.Task;

/**
 * Animates the pieces on the board, each known by its running number.
 */
public interface PieceAnimator<TYPE extends HasId> {

    /** Moves a piece to a cell. */
    Task animate(int index, Cell cell);

    /** Fades a captured piece out. */
    Task animateCapture(Integer index);

    /** Takes a piece off the board. */
    Job animateRemoval(Integer index);

    /** Shows a piece as another type. */
    Job animate(int index, TYPE piece);
}
