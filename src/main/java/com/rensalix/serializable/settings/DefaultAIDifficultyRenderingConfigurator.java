package com.rensalix.serializable.settings;

/**
 * Shows a difficulty as its stars.
 */
public final class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {
    @Override
    public String getDescription(AIDifficulty difficulty) {
        // The difficulty gives its own star text.
        return difficulty.getStarDescription();
    }
}
