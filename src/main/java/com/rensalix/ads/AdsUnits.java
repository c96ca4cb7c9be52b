package com.rensalix.ads;

/**
 * The ad units of the app and how often they show.
 */
public final class AdsUnits {
    public final String bannerUnitId;
    public final String interstitialUnitId;
    public final AdsRateSettings rate;

    /**
     * The values are stored as given, with no null or format checks.
     */
    public AdsUnits(String bannerUnitId, String interstitialUnitId, AdsRateSettings rate) {
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
        this.rate = rate;
    }
}
