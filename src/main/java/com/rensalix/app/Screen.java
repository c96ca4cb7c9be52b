package com.rensalix.app;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The screen being shown, on which a new game can start.
 */
public interface Screen {
    /**
     * Starts a game with the given settings on the screen being shown.
     */
    void newGame(TwoPlayerBoardGameSettings settings);
}
