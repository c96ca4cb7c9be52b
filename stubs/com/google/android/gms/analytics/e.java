// Stand-in for the analytics service's tracker. Not an analytics service: it sends nothing, and
// only holds the activity and property id that it was made for.
package com.google.android.gms.analytics;

import android.app.Activity;

public final class e {

    public final Activity activity;
    public final String propertyId;

    public e(Activity activity, String propertyId) {
        this.activity = activity;
        this.propertyId = propertyId;
    }
}
