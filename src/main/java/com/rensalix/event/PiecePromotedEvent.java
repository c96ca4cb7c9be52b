package com.rensalix.event;

/**
 * Posted with type PIECE_PROMOTED.
 */
public final class PiecePromotedEvent extends AppEvent {
    public PiecePromotedEvent() {
        // Carries nothing but its type, PIECE_PROMOTED.
        super(BoardGameEventType.PIECE_PROMOTED);
    }
}
