/*
 * Builds a new SkinState on each get() call from the event bus and skin that its two providers
 * return at that moment.
 */
package com.rensalix.skin;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEventType;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SkinStateFactory implements Factory<SkinState> {

    private final Provider<EventBus<GameEventType>> eventsProvider;
    private final Provider<SkinConfig> skinProvider;

    public SkinStateFactory(Provider<EventBus<GameEventType>> eventsProvider, Provider<SkinConfig> skinProvider) {
        this.eventsProvider = eventsProvider;
        this.skinProvider = skinProvider;
    }

    @Override
    public SkinState get() {
        // The event bus is fetched before the skin, and neither is null-checked before
        // construction.
        return new SkinState(eventsProvider.get(), skinProvider.get());
    }
}
