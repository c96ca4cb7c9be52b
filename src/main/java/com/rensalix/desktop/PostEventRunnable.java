package com.rensalix.desktop;

import store.BuildInfo;

import com.rensalix.event.MenuEvent;
import com.rensalix.platform.AppPlatform;

/**
 * Posts a new MenuEvent for its link and platform on the builder's event bus each time it runs.
 */
final class PostEventRunnable implements Runnable {
    private final DesktopMenuBuilder desktop;
    private final BuildInfo link;
    private final AppPlatform platform;

    @Override
    public final void run() {
        desktop.eventBus.post(new MenuEvent(link, platform));
    }

    PostEventRunnable(DesktopMenuBuilder desktop, BuildInfo link, AppPlatform platform) {
        this.desktop = desktop;
        this.link = link;
        this.platform = platform;
    }
}
