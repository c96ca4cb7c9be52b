/*
 * Supplies an AnalyticsTracker built from a fixed tracking id string, creating a new tracker on
 * each get() call.
 */
package com.rensalix.application;

import com.rensalix.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsConfigProvider implements Factory<AnalyticsTracker> {
    
    private final AppComponent.ModuleMarker module;

    public AnalyticsConfigProvider(AppComponent.ModuleMarker module) {
        this.module = module;
    }

    @Override
    public AnalyticsTracker get() {
        // The id is a literal, so pointing the tracker at another account means editing this
        // string.
        return Preconditions.checkNotNull(new AnalyticsTracker("UA-00000000-0"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
