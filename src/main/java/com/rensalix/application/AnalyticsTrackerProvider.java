/*
 * Supplies the com.google.android.gms.analytics.e object by passing the current Activity and the
 * AnalyticsTracker settings to the static CoreModule.provideTracker method.
 */
package com.rensalix.application;

import android.app.Activity;

import com.rensalix.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsTrackerProvider implements Factory<com.google.android.gms.analytics.e> {
    
    private final CoreModule module;
    private final Provider<Activity> activityProvider;
    private final Provider<AnalyticsTracker> settingsProvider;

    public AnalyticsTrackerProvider(CoreModule module, Provider<Activity> activityProvider,
            Provider<AnalyticsTracker> settingsProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public com.google.android.gms.analytics.e get() {
        // Both providers are read on every call, the activity first, and a null result from
        // provideTracker throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(CoreModule.provideTracker(activityProvider.get(), settingsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
