/*
 * Holds a LoggerFactory provider without resolving it, leaving the call to get to whoever reads
 * the public field.
 */
package com.rensalix.chess.ai.micromax;

import com.rensalix.logging.LoggerFactory;
import javax.inject.Provider;

public final class MicromaxLoggerHolder {
  public final Provider<LoggerFactory> loggerProvider;

  public MicromaxLoggerHolder(Provider<LoggerFactory> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }
}
