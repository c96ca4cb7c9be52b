package com.rensalix.rules;

import com.rensalix.result.GameResult;

/**
 * Tells the result of the shared game.
 */
public interface GameStatusChecker {
    /**
     * Returns undecided while the game goes on.
     */
    GameResult check();
}
