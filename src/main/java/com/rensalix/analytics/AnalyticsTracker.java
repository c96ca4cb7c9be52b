package com.rensalix.analytics;

/**
 * The analytics settings: the property that the app's events go to.
 */
public final class AnalyticsTracker {
    public final String propertyId;

    /**
     * The id is kept as given, with no check.
     */
    public AnalyticsTracker(String propertyId) {
        this.propertyId = propertyId;
    }
}
