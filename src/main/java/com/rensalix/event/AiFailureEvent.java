package com.rensalix.event;

/**
 * Posted with type AI_FAILURE.
 */
public final class AiFailureEvent extends AppEvent {
    public AiFailureEvent() {
        // Carries no data beyond its type, AI_FAILURE.
        super(BoardGameEventType.AI_FAILURE);
    }
}
