package com.rensalix.ads;

/**
 * How often ads are shown.
 */
public enum AdsRateSettings {
    /**
     * This is the only constant, so any non-null rate is this one.
     */
    BANNER_HIGH_FULLSCREEN
}
