package com.rensalix.screen;

/**
 * The screen manager of the desktop game, which shows a single screen.
 */
public final class DesktopScreenManager implements ScreenManager {
}
