package com.rensalix.desktop;

import java.util.List;

/**
 * The entries that start a new game.
 */
public interface DesktopLauncher {
    /**
     * Each entry's action starts its game; separators carry no action.
     */
    List<MenuItem> items();
}
