/*
 * Dagger factory for DesktopMenuBuilder that keeps one Provider per constructor argument. On each
 * get it asks every provider for a value and passes them in the builder's constructor order, so
 * each get makes a new builder. Whether the arguments themselves are new or shared is up to the
 * providers.
 */
package com.rensalix.desktop;

import dagger.internal.Factory;

import javax.inject.Provider;

import store.GameServiceKey;
import store.Launcher;

import com.rensalix.app.Callback;
import com.rensalix.app.Screen;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.screen.ScreenManager;
import com.rensalix.stage.GameStage;
import com.rensalix.util.observable.BoardHost;

public final class DesktopMenuBuilderFactory implements Factory<DesktopMenuBuilder> {
    private final Provider<ScreenManager> screenManagerProvider;
    private final Provider<BoardHost<Screen>> screenHolderProvider;
    private final Provider<EventBus<AppEvent>> eventBusProvider;
    private final Provider<GameStage> stageProvider;
    private final Provider<Callback> rateCallbackProvider;
    private final Provider<GameServiceKey> platformsProvider;
    private final Provider<Launcher> launcherProvider;
    private final Provider<DesktopLauncher> newGameMenuProvider;
    private final Provider<AiMenu> aiMenuProvider;

    @Override
    public final DesktopMenuBuilder get() {
        // The nine providers all have different types, so passing them in the wrong order would
        // fail to compile rather than mix up services.
        return new DesktopMenuBuilder(screenManagerProvider.get(), screenHolderProvider.get(), eventBusProvider.get(), stageProvider.get(), rateCallbackProvider.get(), platformsProvider.get(), launcherProvider.get(), newGameMenuProvider.get(), aiMenuProvider.get());
    }

    /**
     * Only stores the providers; none is called until get, so creating the factory builds no
     * services yet.
     */
    public DesktopMenuBuilderFactory(final Provider<ScreenManager> screenManagerProvider, final Provider<BoardHost<Screen>> screenHolderProvider, final Provider<EventBus<AppEvent>> eventBusProvider, final Provider<GameStage> stageProvider, final Provider<Callback> rateCallbackProvider, final Provider<GameServiceKey> platformsProvider, final Provider<Launcher> launcherProvider, final Provider<DesktopLauncher> newGameMenuProvider, final Provider<AiMenu> aiMenuProvider) {
        this.screenManagerProvider = screenManagerProvider;
        this.screenHolderProvider = screenHolderProvider;
        this.eventBusProvider = eventBusProvider;
        this.stageProvider = stageProvider;
        this.rateCallbackProvider = rateCallbackProvider;
        this.platformsProvider = platformsProvider;
        this.launcherProvider = launcherProvider;
        this.newGameMenuProvider = newGameMenuProvider;
        this.aiMenuProvider = aiMenuProvider;
    }
}
