/*
 * Tests Android parts of the application under Robolectric: sharing text through a chooser, when
 * the exit guard ends the app, and how the analytics tracker is built. Gdx.app is replaced by a
 * dynamic proxy that counts exit calls. exitsWith resets that count around a single exitApp, so
 * each check reads one case.
 */
package com.rensalix.application;

import android.app.Activity;
import android.content.Intent;
import com.appbrain.c_2;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.rensalix.platform.AppPlatform;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {

    private Activity activity;
    private int exits;

    @Before
    public void setUp() {
        // A real activity driven through its setup lifecycle, whose started intents can be read
        // from its shadow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every Application method does nothing and returns null; only exit is counted.
        Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
                new Class<?>[] {Application.class}, (proxy, method, args) -> {
                    if (method.getName().equals("exit")) {
                        exits++;
                    }
                    return null;
                });
    }

    @Test
    public void shareStartsTheChooserForPlainText() {
        new ShareSenderFactory(() -> activity).get().share("1. e4 e5");
        // The shared text goes out as a chooser wrapping an ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("1. e4 e5", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Chess", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private int exitsWith(AppPlatform platform, Activity activity, boolean adShown) {
        // Reset, so only this exitApp call is counted.
        exits = 0;
        AppExitGuard guard = new AppExitGuard(platform);
        guard.activity = activity;
        guard.interstitialAd = new c_2(adShown);
        guard.exitApp();
        return exits;
    }

    @Test
    public void exitWaitsOnlyForAShownAdOnGoogle() {
        // The exit is held back only for the first platform value, with an activity and a shown
        // ad. Without the ad, without the activity, or on the other platform, the app exits once.
        assertEquals(0, exitsWith(AppPlatform.GOOGLE, activity, true));
        assertEquals(1, exitsWith(AppPlatform.GOOGLE, activity, false));
        assertEquals(1, exitsWith(AppPlatform.GOOGLE, null, true));
        assertEquals(1, exitsWith(AppPlatform.AMAZON, activity, true));
        assertEquals(1, exitsWith(AppPlatform.AMAZON, activity, false));
    }

    @Test
    public void theTrackerIsMadeForTheActivityAndProperty() {
        // The activity comes from a supplier and the property from the config provider; the test
        // reads both back from the result.
        com.google.android.gms.analytics.e tracker = new AnalyticsTrackerProvider(new CoreModule(), () -> activity,
                new AnalyticsConfigProvider(new AppComponent.ModuleMarker())).get();
        assertSame(activity, tracker.activity);
        assertEquals("UA-00000000-0", tracker.propertyId);
    }
}
