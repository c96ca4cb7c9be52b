/*
 * Supplies a new ChessBoard on every get() call through the Dagger Factory interface, built from
 * the type map that the injected provider returns at that moment.
 */
package com.rensalix.chess.board;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.rensalix.piece.TypeMap;
import com.rensalix.serializable.chess.models.ChessPieceType;

public final class ChessBoardProvider implements Factory {

    private final Provider<TypeMap<ChessPieceType>> typeMapProvider;

    public ChessBoardProvider(Provider<TypeMap<ChessPieceType>> typeMapProvider) {
        this.typeMapProvider = typeMapProvider;
    }

    @Override
    public Object get() {
        return new ChessBoard(typeMapProvider.get());
    }

}
