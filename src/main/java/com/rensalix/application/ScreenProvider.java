package com.rensalix.application;

import com.rensalix.screen.ScreenManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that creates a new ScreenManager2 on each call.
 */
public final class ScreenProvider implements Factory<ScreenManager2> {
    private final ChessGameModule module;

    public ScreenProvider(ChessGameModule module) {
        this.module = module;
    }

    @Override
    public ScreenManager2 get() {
        return (ScreenManager2) Preconditions.checkNotNull(new ScreenManager2(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
