package com.rensalix.event;

import com.rensalix.serializable.tile.Cell;

/**
 * Posted with type CELL_CLICKED for a cell as the board shows it.
 */
public final class CellClickedEvent extends AppEvent {
    /**
     * A view cell; MatchController turns it into a game cell.
     */
    public final Cell cell;

    public CellClickedEvent(Cell cell) {
        super(BoardGameEventType.CELL_CLICKED);
        this.cell = cell;
    }
}
