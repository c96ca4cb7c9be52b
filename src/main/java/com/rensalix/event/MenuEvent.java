package com.rensalix.event;

import com.rensalix.platform.AppPlatform;
import store.BuildInfo;

/**
 * Posted by a menu entry: either an action to run, or a store link to open for a platform.
 */
public final class MenuEvent extends AppEvent {
    public final Runnable action;
    public final BuildInfo link;
    public final AppPlatform platform;

    /**
     * An action event has a null link and platform.
     */
    public MenuEvent(Runnable action) {
        this(action, null, null);
    }

    /**
     * A link event has a null action, so action tells the two kinds apart.
     */
    public MenuEvent(BuildInfo link, AppPlatform platform) {
        this(null, link, platform);
    }

    private MenuEvent(Runnable action, BuildInfo link, AppPlatform platform) {
        super(BoardGameEventType.MENU);
        this.action = action;
        this.link = link;
        this.platform = platform;
    }
}
