package com.rensalix.stage;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * The stage of the game window.
 */
public final class GameStage extends Stage {
    public GameStage(Viewport viewport) {
        // The viewport decides how the stage maps to the window.
        super(viewport);
    }
}
