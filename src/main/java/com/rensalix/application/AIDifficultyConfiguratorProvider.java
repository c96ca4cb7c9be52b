/*
 * Exposes the object supplied for DefaultAIDifficultyRenderingConfigurator under the
 * AIDifficultyRenderingConfigurator interface, so code asking for the interface receives that
 * implementation.
 */
package com.rensalix.application;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AIDifficultyConfiguratorProvider implements Factory<AIDifficultyRenderingConfigurator> {

    private final ChessGameModule module;
    private final Provider<DefaultAIDifficultyRenderingConfigurator> configuratorProvider;

    public AIDifficultyConfiguratorProvider(ChessGameModule module, Provider<DefaultAIDifficultyRenderingConfigurator> configuratorProvider) {
        this.module = module;
        this.configuratorProvider = configuratorProvider;
    }

    @Override
    public AIDifficultyRenderingConfigurator get() {
        // Whatever the wrapped provider returns is handed on unchanged. A null result makes
        // Preconditions.checkNotNull throw a NullPointerException carrying the message below
        // instead of returning null.
        return Preconditions.checkNotNull(configuratorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
