/*
 * Picks one random move from the list a subclass supplies, after a short pause.
 */
package com.rensalix.ai.randommove;

import com.rensalix.ai.AIPlayer;
import com.rensalix.random.RandomUtils;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.state.GameState;
import com.rensalix.util.ThreadUtil;

import java.util.List;

public abstract class LegalMoveEngine<MOVE extends PieceMove> implements AIPlayer<MOVE> {
    protected abstract List<MOVE> legalMoves(final GameState<?, ?, ?> boardGameState);

    @Override
    public final MOVE chooseMove(
            final GameState<?, ?, ?> boardGameState,
            final GameSide side,
            final TimeProfile timeProfile
    ) {
        // Pauses before each pick, so every call takes at least this long.
        ThreadUtil.sleep(200L);
        final List<MOVE> moves = legalMoves(boardGameState);
        if (moves.isEmpty()) {
            // A plain RuntimeException, not an AIException, so FallbackMoveEngine does not catch
            // it and switch engines.
            throw new RuntimeException("There is no legal move. Something is wrong.");
        } else {
            // nextInt(size) yields an index from 0 to size-1; with 20 moves, an index from 0 to
            // 19.
            return moves.get(RandomUtils.random.get().nextInt(moves.size()));
        }
    }
}
