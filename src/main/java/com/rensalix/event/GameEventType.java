package com.rensalix.event;

/**
 * An event of the game's own bus, beside the application's events.
 */
public interface GameEventType extends GameEvent {
}
