/*
 * Binds BoardLayoutFactory to the GridLayout.GridLayoutFactory from its provider. The return type
 * shows that this factory is a BoardLayoutFactory.
 */
package com.rensalix.application;

import com.rensalix.board.BoardLayoutFactory;
import com.rensalix.board.GridLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelProvider implements Factory<BoardLayoutFactory> {
    
    private final ChessGameModule module;
    private final Provider<GridLayout.GridLayoutFactory> layoutFactoryProvider;

    public ModelProvider(ChessGameModule module, Provider<GridLayout.GridLayoutFactory> layoutFactoryProvider) {
        this.module = module;
        this.layoutFactoryProvider = layoutFactoryProvider;
    }

    @Override
    public BoardLayoutFactory get() {
        // The grid layout factory is returned itself. A null from its provider throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(layoutFactoryProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
