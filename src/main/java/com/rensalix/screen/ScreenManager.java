package com.rensalix.screen;

/**
 * Manages the screens of the application.
 */
public interface ScreenManager {
}
