package com.rensalix.preferences;

/**
 * The app's stored preferences.
 */
public final class AppPreferences {
}
