package com.rensalix.event;

/**
 * An application event of a given type; REFRESH_VIEW asks the views to redraw from the game.
 */
public class AppEvent implements GameEvent {

    private final BoardGameEventType type;

    public AppEvent(BoardGameEventType type) {
        this.type = type;
    }

    /**
     * Listeners branch on this; each subclass fixes it in its constructor.
     */
    public BoardGameEventType getType() {
        return type;
    }
}
