/*
 * Supplies the DesktopScreenManager for the chess module with no injected dependencies.
 */
package com.rensalix.application;

import com.rensalix.screen.DesktopScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that creates a new DesktopScreenManager on each call.
 */
public final class ScreenProvider implements Factory<DesktopScreenManager> {
    private final ChessGameModule module;

    public ScreenProvider(ChessGameModule module) {
        this.module = module;
    }

    @Override
    public DesktopScreenManager get() {
        // The null check cannot fail for a freshly constructed object. It only keeps this
        // factory's return path uniform with the others.
        return Preconditions.checkNotNull(new DesktopScreenManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
