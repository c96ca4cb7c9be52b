/*
 * Builds the component with its default first game and opens a desktop window titled Chess, sized
 * to the board plus the menu bar, that runs the component's application adapter.
 */
package com.rensalix.application;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window.
 */
public final class DesktopMain {

    public static void main(String[] args) {
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Chess");
        config.setWindowedMode(ChessApplication.WIDTH, ChessApplication.HEIGHT);
        // The Lwjgl3Application constructor runs the window's loop and returns only once the
        // window closes.
        new Lwjgl3Application(new DaggerAppComponent().getApplicationAdapter(), config);
    }
}
