/*
 * Static factory methods that give the app fixed values and wrappers. The environment is always
 * the desktop one, the preference store wraps the app preferences, the tracker is built from an
 * activity and the tracker settings' property id, and the ad settings are a new empty object on
 * each call.
 */
package com.rensalix.application;

import android.app.Activity;
import com.rensalix.adconfig.settings.AdsSettings;
import com.rensalix.analytics.AnalyticsTracker;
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

    static com.google.android.gms.analytics.e provideTracker(Activity activity, AnalyticsTracker tracker) {
        return new com.google.android.gms.analytics.e(activity, tracker.propertyId);
    }

    static AdsSettings provideAdsSettings() {
        return new AdsSettings();
    }
}
