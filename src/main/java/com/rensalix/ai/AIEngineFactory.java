package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Creates the computer player of a difficulty.
 */
public interface AIEngineFactory {
    /**
     * The return is the raw AIPlayer, so the move type is unchecked here.
     */
    AIPlayer createPlayer(AIDifficulty difficulty);
}
