package com.rensalix.chess.ai.micromax;

import com.rensalix.logging.LoggerFactory;
import javax.inject.Provider;

/**
 * Stores only the logger provider, unresolved.
 */
public final class MicromaxEngineFactory {
  public final Provider<LoggerFactory> loggerProvider;

  public MicromaxEngineFactory(Provider<LoggerFactory> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }
}
