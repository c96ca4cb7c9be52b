/*
 * Builds a new ShareSender on each get(), bound to whichever Activity the provider returns at that
 * moment.
 */
package com.rensalix.application;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareSenderFactory implements Factory<ShareSender> {

    private final Provider<Activity> activityProvider;

    public ShareSenderFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ShareSender get() {
        return new ShareSender(activityProvider.get());
    }
}
