package com.rensalix.event;

import com.rensalix.serializable.tile.Cell;

/**
 * Posted with type CELL_SELECTED for a cell as the board shows it.
 */
public final class CellSelectedEvent extends AppEvent {
    /**
     * View coordinates; convert with CoordinateConverter.fromView before game use.
     */
    public final Cell cell;

    public CellSelectedEvent(Cell cell) {
        super(BoardGameEventType.CELL_SELECTED);
        this.cell = cell;
    }
}
