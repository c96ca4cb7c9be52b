/*
 * Supplies AdsSettings from the static CoreModule.provideAdsSettings method, called anew on each
 * get().
 */
package com.rensalix.application;

import com.rensalix.adconfig.settings.AdsSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory<AdsSettings> {
    
    private final CoreModule module;

    public ConfigProvider(CoreModule module) {
        this.module = module;
    }

    @Override
    public AdsSettings get() {
        // A null result from provideAdsSettings throws a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(CoreModule.provideAdsSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
