package com.rensalix.event;

/**
 * Posted with type PIECE_CAPTURED.
 */
public final class PieceCapturedEvent extends AppEvent {
    public PieceCapturedEvent() {
        // Carries no data beyond its type, PIECE_CAPTURED.
        super(BoardGameEventType.PIECE_CAPTURED);
    }
}
