package com.rensalix.application;

import com.rensalix.adconfig.settings.AdsSettings;
import com.rensalix.platform.SupportedEnvironment;
import com.rensalix.preferences.AppPreferences;
import com.rensalix.preferences.PreferenceStore;

/**
 * The provide methods that the application's providers call.
 */
public final class CoreModule {

    static SupportedEnvironment provideSupportedEnvironment() {
        return SupportedEnvironment.DESKTOP;
    }

    static PreferenceStore providePreferenceStore(AppPreferences preferences) {
        return new PreferenceStore(preferences);
    }

    static AdsSettings provideAdsSettings() {
        return new AdsSettings();
    }
}
