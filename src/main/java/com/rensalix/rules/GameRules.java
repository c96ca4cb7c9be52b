package com.rensalix.rules;

import com.rensalix.move.MoveFactory;

/**
 * The rules that turn another player's moves into the game's moves.
 */
public interface GameRules {
    /**
     * Gives the factory that turns a sent pair of cells into a move.
     */
    MoveFactory getRules();
}
