package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Per-difficulty tuning: search depth, and how often and how many times a random move is played.
 */
public interface DifficultyScoring {
    int searchDepth(AIDifficulty difficulty);

    /**
     * This interface sets no unit or bound on chance or range.
     */
    int fallbackChance(AIDifficulty difficulty);

    int fallbackRange(AIDifficulty difficulty);
}
