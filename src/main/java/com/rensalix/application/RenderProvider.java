/*
 * Supplies a new RenderContext from its no-argument constructor each time get() is called.
 */
package com.rensalix.application;

import com.rensalix.render.context.RenderContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenderProvider implements Factory<RenderContext> {
    private final ChessGameModule module;

    public RenderProvider(ChessGameModule module) {
        this.module = module;
    }

    @Override
    public RenderContext get() {
        // No dependency is passed in, so the context is built only by its own constructor.
        return Preconditions.checkNotNull(new RenderContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
