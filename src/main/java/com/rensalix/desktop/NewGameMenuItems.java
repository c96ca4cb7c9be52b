/*
 * Supplies the desktop New Game entries: one per difficulty level, in the order of
 * aiSettings.levels, each labelled New Game - followed by the configurator's description of that
 * level. Choosing an entry runs, through Events.of with the event bus, a DifficultyRunnable that
 * holds this object and the level.
 */
package com.rensalix.desktop;

import com.rensalix.ai.DifficultyLevels;
import com.rensalix.app.Screen;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.Events;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.util.observable.BoardHost;

import java.util.ArrayList;
import java.util.List;

public final class NewGameMenuItems implements DesktopLauncher {

    private final EventBus<AppEvent> eventBus;
    private final AIDifficultyRenderingConfigurator configurator;
    final BoardHost<Screen> screenHolder;
    private final DifficultyLevels aiSettings;
    final TwoPlayerBoardGameSettings settings;

    public NewGameMenuItems(EventBus<AppEvent> eventBus,
                            AIDifficultyRenderingConfigurator configurator,
                            BoardHost<Screen> screenHolder,
                            DifficultyLevels aiSettings,
                            TwoPlayerBoardGameSettings settings) {
        this.eventBus = eventBus;
        this.configurator = configurator;
        this.screenHolder = screenHolder;
        this.aiSettings = aiSettings;
        this.settings = settings;
    }

    @Override
    public final List<MenuItem> items() {
        List<MenuItem> list = new ArrayList<>();
        // A new list is built on each call; an empty level list gives an empty list.
        aiSettings.levels.forEach(d -> {
            // E.g. a level described as Easy gets the label New Game - Easy.
            list.add(MenuItem.of("New Game - "+configurator.getDescription(d), (Character) null,
                    Events.of(eventBus, new DifficultyRunnable(this, d))));
        });

        return list;
    }
}
