/*
 * Dagger factory for NewGameMenuItems that keeps one Provider per constructor argument and on each
 * get builds a new NewGameMenuItems from fresh provider calls.
 */
package com.rensalix.desktop;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.rensalix.ai.DifficultyLevels;
import com.rensalix.app.Screen;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.util.observable.BoardHost;

public final class NewGameMenuItemsFactory implements Factory<NewGameMenuItems> {

    private final Provider<EventBus<AppEvent>> eventBusProvider;
    private final Provider<AIDifficultyRenderingConfigurator> configuratorProvider;
    private final Provider<BoardHost<Screen>> screenHolderProvider;
    private final Provider<DifficultyLevels> aiSettingsProvider;
    private final Provider<TwoPlayerBoardGameSettings> settingsProvider;

    @Override
    public final NewGameMenuItems get() {
        // Argument order follows the NewGameMenuItems constructor: event bus, configurator, screen
        // holder, difficulty levels, settings.
        return new NewGameMenuItems(eventBusProvider.get(), configuratorProvider.get(), screenHolderProvider.get(), aiSettingsProvider.get(), settingsProvider.get());
    }

    /**
     * Only stores the providers; none is called until get, so the services are resolved at each
     * get and not when the factory is made.
     */
    public NewGameMenuItemsFactory(Provider<EventBus<AppEvent>> eventBusProvider, final Provider<AIDifficultyRenderingConfigurator> configuratorProvider, final Provider<BoardHost<Screen>> screenHolderProvider, final Provider<DifficultyLevels> aiSettingsProvider, final Provider<TwoPlayerBoardGameSettings> settingsProvider) {
        this.eventBusProvider = eventBusProvider;
        this.configuratorProvider = configuratorProvider;
        this.screenHolderProvider = screenHolderProvider;
        this.aiSettingsProvider = aiSettingsProvider;
        this.settingsProvider = settingsProvider;
    }
}
