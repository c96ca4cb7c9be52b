/*
 * Binds TypeMap<ChessPieceType> to the ChessPieceCatalog from its provider. The return type shows
 * that the catalog implements that map.
 */
package com.rensalix.application;

import com.rensalix.chess.catalog.ChessPieceCatalog;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.piece.TypeMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChessTypeMapProvider implements Factory<TypeMap<ChessPieceType>> {
    private final ChessGameModule module;
    private final Provider<ChessPieceCatalog> catalogProvider;

    public ChessTypeMapProvider(ChessGameModule module, Provider<ChessPieceCatalog> catalogProvider) {
        this.module = module;
        this.catalogProvider = catalogProvider;
    }

    @Override
    public TypeMap<ChessPieceType> get() {
        // Callers get the catalog object itself, not a copy or a wrapper, and a null catalog
        // throws a NullPointerException.
        return Preconditions.checkNotNull(catalogProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
