package com.rensalix.serializable.settings;

/**
 * How a difficulty is shown to the user.
 */
public interface AIDifficultyRenderingConfigurator {
    /**
     * The text shown to the user for this difficulty.
     */
    String getDescription(AIDifficulty difficulty);
}
