/*
 * Binds DesktopLauncher to the NewGameMenuItems object from its provider. The return type shows
 * that this object is a DesktopLauncher.
 */
package com.rensalix.application;

import com.rensalix.desktop.DesktopLauncher;
import com.rensalix.desktop.NewGameMenuItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DesktopPlatformProvider implements Factory<DesktopLauncher> {
    
    private final ChessGameModule module;
    private final Provider<NewGameMenuItems> newGameMenuItemsProvider;

    public DesktopPlatformProvider(ChessGameModule module, Provider<NewGameMenuItems> newGameMenuItemsProvider) {
        this.module = module;
        this.newGameMenuItemsProvider = newGameMenuItemsProvider;
    }

    @Override
    public DesktopLauncher get() {
        // The menu items object is returned itself, not wrapped. A null from its provider throws a
        // NullPointerException here.
        return Preconditions.checkNotNull(newGameMenuItemsProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
