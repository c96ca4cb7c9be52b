/*
 * Each get wraps the same unresolved logger provider in a new MicromaxLoggerHolder, so no
 * LoggerFactory is obtained at this point.
 */
package com.rensalix.chess.ai.micromax;

import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MicromaxLoggerHolder_Factory implements Factory {
  private final Provider<LoggerFactory> loggerProvider;

  @Override
  public Object get() {
    return new MicromaxLoggerHolder(loggerProvider);
  }

  public MicromaxLoggerHolder_Factory(Provider<LoggerFactory> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }
}
