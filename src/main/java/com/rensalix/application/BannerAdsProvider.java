/*
 * Supplies AdsUnits built from two fixed ad unit id strings and the BANNER_HIGH_FULLSCREEN rate
 * setting.
 */
package com.rensalix.application;

import com.rensalix.ads.AdsRateSettings;
import com.rensalix.ads.AdsUnits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerAdsProvider implements Factory<AdsUnits> {
    private final AppComponent.ModuleMarker module;

    public BannerAdsProvider(AppComponent.ModuleMarker module) {
        this.module = module;
    }

    @Override
    public AdsUnits get() {
        // The ids and the rate are literals here, so changing them means editing this line. A new
        // AdsUnits is created on each call.
        return Preconditions.checkNotNull(new AdsUnits("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002", AdsRateSettings.BANNER_HIGH_FULLSCREEN),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
