/*
 * Builds desktop menus and items from injected app services. buildStoreMenu starts with a rate
 * entry that runs the rate callback, then adds a Mac section and then an iPhone section, each only
 * when that platform has links. Store entries post a MenuEvent for their link and platform when
 * chosen. item wraps a screen handler, passed through Events.of with the event bus, so it receives
 * the screen current at run time.
 */
package com.rensalix.desktop;

import store.BuildInfo;
import store.GameServiceKey;
import store.Launcher;

import com.rensalix.app.Callback;
import com.rensalix.app.Screen;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.Events;
import com.rensalix.platform.AppPlatform;
import com.rensalix.screen.ScreenManager;
import com.rensalix.stage.GameStage;
import com.rensalix.util.functions.Handler;
import com.rensalix.util.observable.BoardHost;

import java.util.ArrayList;
import java.util.List;

public final class DesktopMenuBuilder {

    public final ScreenManager screenManager;
    /**
     * Package-visible so ScreenRunnable and PostEventRunnable can reach the screen holder and the
     * bus through this builder.
     */
    final BoardHost<Screen> screenHolder;
    final EventBus<AppEvent> eventBus;
    public final GameStage stage;
    private final Callback rateCallback;
    private final GameServiceKey platforms;
    private final Launcher launcher;
    public final DesktopLauncher newGameMenu;
    public final AiMenu aiMenu;

    public DesktopMenuBuilder(ScreenManager screenManager,
                              BoardHost<Screen> screenHolder,
                              EventBus<AppEvent> eventBus,
                              GameStage stage,
                              Callback rateCallback,
                              GameServiceKey platforms,
                              Launcher launcher,
                              DesktopLauncher newGameMenu,
                              AiMenu aiMenu) {
        this.screenManager = screenManager;
        this.screenHolder = screenHolder;
        this.eventBus = eventBus;
        this.stage = stage;
        this.rateCallback = rateCallback;
        this.platforms = platforms;
        this.launcher = launcher;
        this.newGameMenu = newGameMenu;
        this.aiMenu = aiMenu;
    }

    public final Menu buildStoreMenu() {
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(MenuItem.of("Love this game? Please rate it.",
                (MenuIcon) null, CallbackRunnable.of(rateCallback)));

        List<BuildInfo> macLinks = platforms.linksFor(AppPlatform.OSX);
        // A separator and section appear only when the platform has links; e.g. no Mac links and
        // two iOS links give the rate item, one separator and two iPhone items.
        if (!macLinks.isEmpty()) {
            menuItems.add(MenuItem.separator());

            macLinks.forEach(url -> {
                menuItems.add(platformItem(AppPlatform.OSX, url));
            });
        }

        List<BuildInfo> iosLinks = platforms.linksFor(AppPlatform.IOS);
        if (!iosLinks.isEmpty()) {
            menuItems.add(MenuItem.separator());

            iosLinks.forEach(url -> {
                menuItems.add(platformItem(AppPlatform.IOS, url));
            });
        }

        return new Menu("Store", menuItems);
    }

    private MenuItem platformItem(AppPlatform platform, BuildInfo link) {
        // Every platform other than OSX is labelled iPhone, so a link named Pro reads Mac: Pro or
        // iPhone: Pro.
        return MenuItem.of((platform == AppPlatform.OSX ? "Mac" : "iPhone") + ": " + link.name, (MenuIcon) null,
                new PostEventRunnable(this, link, platform));
    }

    public final MenuItem item(String name, Character character, Handler<Screen> action) {
        // The handler gets no screen now; ScreenRunnable reads the holder only when the item runs.
        return MenuItem.of(name, character, Events.of(eventBus, new ScreenRunnable(this, action)));
    }
}
