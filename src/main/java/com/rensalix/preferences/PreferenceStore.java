package com.rensalix.preferences;

/**
 * Reads and writes the app's preferences.
 */
public final class PreferenceStore {
    public final AppPreferences preferences;

    public PreferenceStore(AppPreferences preferences) {
        // The preferences are held as given and read by callers through the field.
        this.preferences = preferences;
    }
}
