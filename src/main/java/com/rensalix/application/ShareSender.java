/*
 * Shares text through Android's ACTION_SEND chooser, using the app name from resources as the
 * subject.
 */
package com.rensalix.application;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import com.rensalix.zt.chess.R;

import sharing.TextSharer;

public final class ShareSender implements TextSharer {
    private final Activity activity;

    public ShareSender(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void share(String encodedText) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The plain text type lets apps that accept text/plain appear in the chooser.
            intent.setType("text/plain");
            Resources resources = activity.getResources();
            String appName = resources.getString(R.string.app_name);
            intent.putExtra(Intent.EXTRA_SUBJECT, appName);
            intent.putExtra(Intent.EXTRA_TEXT, encodedText);

            // Any exception from building or starting the chooser is caught and ignored, so share
            // never throws to its caller.
            activity.startActivity(Intent.createChooser(intent, "Share"));
            
        } catch (Exception e) {
        }
    }
}
