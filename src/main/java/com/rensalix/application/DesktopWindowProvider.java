/*
 * Binds AiMenu to the DesktopWindowConfig object from its provider. The return type shows that
 * this config implements AiMenu.
 */
package com.rensalix.application;

import com.rensalix.desktop.AiMenu;
import com.rensalix.desktop.DesktopWindowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DesktopWindowProvider implements Factory<AiMenu> {
    
    private final ChessGameModule module;
    private final Provider<DesktopWindowConfig> windowProvider;

    public DesktopWindowProvider(ChessGameModule module, Provider<DesktopWindowConfig> windowProvider) {
        this.module = module;
        this.windowProvider = windowProvider;
    }

    @Override
    public AiMenu get() {
        // The config is returned as fetched. A null from the window provider makes checkNotNull
        // throw with the message below.
        return Preconditions.checkNotNull(windowProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
