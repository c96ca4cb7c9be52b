/*
 * Turns a difficulty into a search depth by giving AIDifficulty.get the difficulty and the depths
 * 1, 3, 5 and 7.
 */
package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public final class DefaultDifficultyDepth implements AIService {
    @Override
    public final int depthFor(final AIDifficulty difficulty) {
        return AIDifficulty.get(difficulty, 1, 3, 5, 7);
    }
}
