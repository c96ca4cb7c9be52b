/*
 * Builds the AIEngineFactory from injected dependencies: the logger factory, the AllLegalMoves
 * fallback engine, the Micromax settings, the difficulty scoring and the supported environment.
 * get() pulls each value from its provider. It then wraps the logger, fallback engine, settings
 * and scoring in a new MicromaxAiFactory, which later turns a difficulty into a player.
 */
package com.rensalix.application;

import com.rensalix.ai.AIEngineFactory;
import com.rensalix.ai.DifficultyScoring;
import com.rensalix.ai.randommove.AllLegalMoves;
import com.rensalix.chess.ai.micromax.MicromaxSettings;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.platform.SupportedEnvironment;
import com.rensalix.serializable.chess.models.ChessPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AIPlayerProvider implements Factory<AIEngineFactory> {

    private final ChessGameModule module;
    private final Provider<LoggerFactory> loggerProvider;
    /**
     * Fallback engine handed to MicromaxAiFactory, which passes it as the second engine of each
     * FallbackMoveEngine it creates.
     */
    private final Provider<AllLegalMoves<ChessPieceMove>> fallbackEngineProvider;
    private final Provider<MicromaxSettings> micromaxProvider;
    /**
     * Supplies the search depth, fallback chance and fallback range that MicromaxAiFactory asks
     * for on each difficulty.
     */
    private final Provider<DifficultyScoring> evaluatorProvider;
    private final Provider<SupportedEnvironment> environmentProvider;

    public AIPlayerProvider(ChessGameModule module, Provider<LoggerFactory> loggerProvider, Provider<AllLegalMoves<ChessPieceMove>> fallbackEngineProvider,
            Provider<MicromaxSettings> micromaxProvider, Provider<DifficultyScoring> evaluatorProvider, Provider<SupportedEnvironment> environmentProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.fallbackEngineProvider = fallbackEngineProvider;
        this.micromaxProvider = micromaxProvider;
        this.evaluatorProvider = evaluatorProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public AIEngineFactory get() {
        // All five providers are queried before construction, so a provider that throws stops
        // get() here and no factory is built.
        LoggerFactory logger = loggerProvider.get();
        AllLegalMoves fallbackEngine = fallbackEngineProvider.get();
        MicromaxSettings micromax = micromaxProvider.get();
        DifficultyScoring evaluator = evaluatorProvider.get();
        SupportedEnvironment supportedEnvironment = environmentProvider.get();
        // The fallback engine is passed on as a raw type.
        return Preconditions.checkNotNull(new MicromaxAiFactory(micromax, evaluator, logger, fallbackEngine), "Cannot return null from a non-@Nullable @Provides method");
    }
}
