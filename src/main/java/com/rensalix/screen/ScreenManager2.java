package com.rensalix.screen;

/**
 * The screen manager of the desktop game, which shows a single screen.
 */
public final class ScreenManager2 implements ScreenManager {
}
