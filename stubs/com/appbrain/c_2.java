// Stand-in for the ad service's interstitial ad. Not an ad service: it shows no ad, and says it
// showed one only when it was made with one ready.
package com.appbrain;

import android.app.Activity;

public final class c_2 {

    private final boolean adReady;

    public c_2(boolean adReady) {
        this.adReady = adReady;
    }

    /** Whether an ad was shown over the activity. */
    public boolean b(Activity activity) {
        return adReady && activity != null;
    }
}
