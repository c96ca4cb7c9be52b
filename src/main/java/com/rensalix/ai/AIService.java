package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Gives the search depth of a difficulty.
 */
public interface AIService {
    /**
     * Nothing here bounds the result; zero or negative depths pass through.
     */
    int depthFor(AIDifficulty difficulty);
}
