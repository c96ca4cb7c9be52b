package com.rensalix.event;

/**
 * Posted with type PIECE_CHECKED.
 */
public final class PieceCheckedEvent extends AppEvent {
    public PieceCheckedEvent() {
        // No fields; the type PIECE_CHECKED is all it says.
        super(BoardGameEventType.PIECE_CHECKED);
    }
}
