/*
 * Wraps a list of difficulty levels in a public final field, keeping the passed list reference as
 * is.
 */
package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

public final class DifficultyLevels {
    public final List<AIDifficulty> levels;

    public DifficultyLevels(final List<AIDifficulty> levels) {
        this.levels = levels;
    }
}
