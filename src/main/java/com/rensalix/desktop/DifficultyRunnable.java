package com.rensalix.desktop;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Starts a new game at its difficulty on the current screen.
 */
final class DifficultyRunnable implements Runnable {
    private final NewGameMenuItems menu;
    private final AIDifficulty difficulty;

    DifficultyRunnable(NewGameMenuItems menu, AIDifficulty difficulty) {
        this.menu = menu;
        this.difficulty = difficulty;
    }

    @Override
    public void run() {
        // The screen and settings are read when run, not when built, so the current ones are used.
        menu.screenHolder.get().newGame(menu.settings.withDifficulty(difficulty));
    }
}
