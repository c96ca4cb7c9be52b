package com.rensalix.chess.board;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.rensalix.piece.TypeMap;
import com.rensalix.serializable.chess.models.ChessPieceType;

/**
 * Builds a new ChessBoard for each request from the supplied type map.
 */
public final class ChessBoardProvider implements Factory {

    private final Provider<TypeMap<ChessPieceType>> boardProvider;

    public ChessBoardProvider(Provider<TypeMap<ChessPieceType>> boardProvider) {
        this.boardProvider = boardProvider;
    }

    @Override
    public Object get() {
        // A fresh board on every call, with rules from the provider.
        return new ChessBoard(boardProvider.get());
    }

}
