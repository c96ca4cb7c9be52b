/*
 * Turns a difficulty level into an AIPlayer that pairs a Micromax engine with a fallback engine.
 * createPlayer asks the DifficultyScoring for the depth, fallback chance and fallback range. It
 * builds per-move search settings with a fixed time limit of 200 and pulls fresh collaborators
 * from the MicromaxSettings providers for each engine.
 */
package com.rensalix.application;

import com.google.common.base.Optional;
import com.rensalix.ai.AIEngineFactory;
import com.rensalix.ai.AIPlayer;
import com.rensalix.ai.DifficultyScoring;
import com.rensalix.ai.FallbackMoveEngine;
import com.rensalix.ai.SearchSettings;
import com.rensalix.ai.randommove.AllLegalMoves;
import com.rensalix.ai.time.TimeBudgetConfig;
import com.rensalix.chess.ai.micromax.MicromaxEngine;
import com.rensalix.chess.ai.micromax.MicromaxSettings;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.settings.AIDifficulty;

final class MicromaxAiFactory implements AIEngineFactory {
    private final MicromaxSettings micromax;
    private final DifficultyScoring evaluator;
    /**
     * Set to 200 in the constructor and wrapped in Optional.of, so the search settings built here
     * always carry a time limit.
     */
    private final long timeLimit;
    private final LoggerFactory logger;
    private final AllLegalMoves fallbackEngine;

    MicromaxAiFactory(MicromaxSettings micromax, DifficultyScoring evaluator, LoggerFactory logger, AllLegalMoves fallbackEngine) {
        this.micromax = micromax;
        this.evaluator = evaluator;
        this.timeLimit = 200L;
        this.logger = logger;
        this.fallbackEngine = fallbackEngine;
    }

    @Override
    public AIPlayer createPlayer(AIDifficulty difficulty) {
        // A new SearchSettings and TimeBudgetConfig are built on each call, so players made by
        // separate calls share no search settings.
        SearchSettings perMove = new SearchSettings(evaluator.searchDepth(difficulty), Optional.of(timeLimit), new TimeBudgetConfig());
        // Each call takes the logger, time budget, board and engine factory from the Micromax
        // providers.
        return new FallbackMoveEngine<>(logger, new MicromaxEngine(micromax.loggerProvider.get(), micromax.timeBudgetProvider.get(), micromax.boardProvider.get(), micromax.engineFactoryProvider.get(), perMove), fallbackEngine, evaluator.fallbackChance(difficulty), evaluator.fallbackRange(difficulty));
    }
}
