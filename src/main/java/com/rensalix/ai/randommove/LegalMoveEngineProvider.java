/*
 * Dagger factory that builds a new AllLegalMoves on every get call. One static raw-typed instance
 * is shared for every MOVE type.
 */
package com.rensalix.ai.randommove;

import com.rensalix.serializable.move.PieceMove;

public final class LegalMoveEngineProvider<MOVE extends PieceMove> implements dagger.internal.Factory {

    private static final LegalMoveEngineProvider INSTANCE = new LegalMoveEngineProvider();

    @Override
    public final Object get() {
        return new AllLegalMoves<MOVE>();
    }

    public static <MOVE extends PieceMove> LegalMoveEngineProvider<MOVE> getInstance() {
        return INSTANCE;
    }
}
