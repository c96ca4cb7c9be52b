/*
 * Each get returns a new MicromaxEngineFactory that is handed the logger provider itself,
 * unresolved, so no LoggerFactory is created here.
 */
package com.rensalix.chess.ai.micromax;

import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MicromaxEngineFactory_Factory implements Factory {
  private final Provider<LoggerFactory> loggerProvider;

  @Override
  public Object get() {
    return new MicromaxEngineFactory(loggerProvider);
  }

  public MicromaxEngineFactory_Factory(Provider<LoggerFactory> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }
}
