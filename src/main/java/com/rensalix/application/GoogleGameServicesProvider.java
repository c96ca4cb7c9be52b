/*
 * Supplies the constant GoogleGameServicesType.CHESS, so every get() returns the same value.
 */
package com.rensalix.application;

import com.rensalix.buildtools.GoogleGameServicesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleGameServicesProvider implements Factory<GoogleGameServicesType> {

    private final ChessGameModule module;

    public GoogleGameServicesProvider(ChessGameModule module) {
        this.module = module;
    }

    @Override
    public GoogleGameServicesType get() {
        // Changing the game services type for this app means replacing this constant.
        return Preconditions.checkNotNull(GoogleGameServicesType.CHESS,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
