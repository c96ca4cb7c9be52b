package com.rensalix.event;

/**
 * Posted with type PIECE_MOVED.
 */
public final class PieceMovedEvent extends AppEvent {
    public PieceMovedEvent() {
        // No fields; listeners know it only by PIECE_MOVED.
        super(BoardGameEventType.PIECE_MOVED);
    }
}
