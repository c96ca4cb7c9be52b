package com.rensalix.chess.ai.micromax;

import com.rensalix.logging.LoggerFactory;
import javax.inject.Provider;

/**
 * Stores only the logger provider, unresolved; each engine it creates resolves it.
 */
public final class MicromaxEngineFactory implements ChessEngine.EngineFactory {
  public final Provider<LoggerFactory> loggerProvider;

  public MicromaxEngineFactory(Provider<LoggerFactory> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChessEngine create() {
    return new MicromaxChessEngine(loggerProvider.get());
  }
}
