/*
 * Exits through Gdx.app.exit, except on the GOOGLE platform with an activity set, where a true
 * result from the interstitialAd's b(activity) call keeps the app running.
 */
package com.rensalix.application;

import android.app.Activity;

import com.appbrain.c_2;
import com.badlogic.gdx.Gdx;
import com.rensalix.platform.AppPlatform;

public final class AppExitGuard implements ExitAction {
    private final AppPlatform platform;
    public Activity activity;
    public c_2 interstitialAd;

    public AppExitGuard(AppPlatform platform) {
        this.platform = platform;
    }

    @Override
    public void exitApp() {
        if (activity == null || platform != AppPlatform.GOOGLE) {
            exitGame();
            return;
        }

        // A true result returns without exiting. Both public fields must be set beforehand for
        // this branch to be reached.
        if (interstitialAd != null && interstitialAd.b(activity)) {
            return;
        } else {
            exitGame();
        }
    }

    private static void exitGame() {
        Gdx.app.exit();
    }
}
