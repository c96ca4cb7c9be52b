package com.rensalix.event;

/**
 * Something that happened in the game, posted on an event bus.
 */
public interface GameEvent {
}
