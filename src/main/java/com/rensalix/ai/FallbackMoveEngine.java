/*
 * Chooses a move by delegating to one of two engines. Early in the game it sometimes uses the
 * fallback engine at random, up to a capped number of times per instance. Otherwise it uses the
 * default engine, and switches to the fallback only when the default throws an AIException. The
 * random-use counter persists across calls and is never reset here.
 */
package com.rensalix.ai;

import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.random.RandomUtils;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.state.GameState;

public final class FallbackMoveEngine<MOVE extends PieceMove> implements AIPlayer<MOVE> {
    private final AIPlayer<MOVE> defaultEngine;
    private final AIPlayer<MOVE> fallbackEngine;
    /**
     * Percent chance, passed to RandomUtils.rollPercent, of a random fallback on each eligible
     * call.
     */
    private final int chancePercent;
    private final Logger log;
    private final int maxFallbacks;
    private final int maxDepth;
    /**
     * Counts only random fallbacks, not ones caused by exceptions; with maxFallbacks 3, at most
     * three random fallbacks ever happen.
     */
    int fallbackCount;

    public FallbackMoveEngine(final LoggerFactory loggerFactory,
                              final AIPlayer<MOVE> defaultEngine,
                              final AIPlayer<MOVE> fallbackEngine,
                              final int chancePercent,
                              final int maxFallbacks) {
        this.log = loggerFactory.getLogger(getClass());
        this.defaultEngine = defaultEngine;
        this.fallbackEngine = fallbackEngine;
        this.chancePercent = chancePercent;
        this.maxFallbacks = maxFallbacks;
        // Random fallbacks are allowed only while the game depth is 14 or less.
        this.maxDepth = 14;
    }

    @Override
    public final MOVE chooseMove(
            final GameState<?, ?, ?> boardGameState,
            final GameSide side,
            final TimeProfile timeProfile) {
        // Early in the game, occasionally play the fallback engine's move, a limited number of times.
        if (this.fallbackCount < this.maxFallbacks &&
                boardGameState.getDepth() <= this.maxDepth &&
                RandomUtils.rollPercent(chancePercent)
        ) {
            // Counted before delegating, so the use is counted even if the fallback engine throws.
            this.fallbackCount++;
            log.log("Invoke the fallback engine by random chance.");
            return this.fallbackEngine.chooseMove(boardGameState, side, timeProfile);
        }
        try {
            log.log("Invoke the default AI engine.");
            return this.defaultEngine.chooseMove(boardGameState, side, timeProfile);
        } catch (final AIException e) {
            // Only AIException is caught; other exceptions, and any exception thrown by the
            // fallback engine itself, propagate to the caller.
            log.log("Invoke the fallback engine due to exception in the default engine %s.", e);
            return this.fallbackEngine.chooseMove(boardGameState, side, timeProfile);
        }
    }
}
