// Stand-in for the analytics service's tracker. Not an analytics service: it sends nothing, and
// only holds the context and property id that it was made for.
package com.google.android.gms.analytics;

import android.content.Context;

public final class e {

    public final Context context;
    public final String propertyId;

    public e(Context context, String propertyId) {
        this.context = context;
        this.propertyId = propertyId;
    }
}
