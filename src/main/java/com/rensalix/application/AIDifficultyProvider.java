/*
 * Supplies a DifficultyScoring whose three answers come from fixed value lists, each passed with
 * the requested level to AIDifficulty.get.
 */
package com.rensalix.application;

import com.rensalix.ai.DifficultyScoring;
import com.rensalix.serializable.settings.AIDifficulty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AIDifficultyProvider implements Factory<DifficultyScoring> {
    private final ChessGameModule module;

    public AIDifficultyProvider(ChessGameModule module) {
        this.module = module;
    }

    @Override
    public DifficultyScoring get() {
        // Each get() call builds a new anonymous scorer, and the scorer holds no state.
        DifficultyScoring evaluator = new DifficultyScoring() {

            @Override
            public final int searchDepth(AIDifficulty difficulty) {
                // The four candidate depths are 4, 7, 9 and 9, so the last two entries are equal.
                return AIDifficulty.get(difficulty, 4, 7, 9, 9);
            }

            @Override
            public final int fallbackChance(AIDifficulty difficulty) {
                // Candidate chances run 60, 40, 10 and 0, falling in list order while the listed
                // depths rise.
                return AIDifficulty.get(difficulty, 60, 40, 10, 0);
            }

            @Override
            public final int fallbackRange(AIDifficulty difficulty) {
                return AIDifficulty.get(difficulty, 9, 5, 1, 0);
            }
        };
        return Preconditions.checkNotNull(evaluator, "Cannot return null from a non-@Nullable @Provides method");
    }
}
