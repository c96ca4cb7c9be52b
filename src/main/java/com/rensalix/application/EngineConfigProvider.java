/*
 * Supplies a fresh BoardState on each get() call, built with its no-argument constructor.
 */
package com.rensalix.application;

import com.rensalix.board2.BoardState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngineConfigProvider implements Factory<BoardState> {
    
    private final ChessGameModule module;

    public EngineConfigProvider(ChessGameModule module) {
        this.module = module;
    }

    @Override
    public BoardState get() {
        // Separate calls get separate BoardState objects, so no board is shared through this
        // factory.
        return Preconditions.checkNotNull(new BoardState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
