/*
 * Supplies every legal move on the board to LegalMoveEngine, which picks one at random.
 */
package com.rensalix.ai.randommove;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.state.BoardGameState;
import com.rensalix.state.GameState;

import java.util.List;

public final class AllLegalMoves<MOVE extends PieceMove> extends LegalMoveEngine<MOVE> {
    @Override
    protected final List<MOVE> legalMoves(final GameState<?, ?, ?> boardGameState) {
        // The cast requires a BoardGameState; any other GameState throws ClassCastException.
        final BoardGameState state = (BoardGameState) boardGameState;
        return state.getBoard().getLegalMoves();
    }
}
