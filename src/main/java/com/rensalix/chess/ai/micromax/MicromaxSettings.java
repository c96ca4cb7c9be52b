/*
 * Groups the four providers a Micromax move provider needs as public final fields: logger factory,
 * time budget, board state and engine factory. Nothing is resolved when an instance is built. Each
 * field's get is called only by the code that reads it.
 */
package com.rensalix.chess.ai.micromax;

import com.rensalix.ai.time.TimeBudget;
import com.rensalix.chess.board.ChessBoardState;
import com.rensalix.logging.LoggerFactory;
import javax.inject.Provider;

public final class MicromaxSettings {
  public final Provider<LoggerFactory> loggerProvider;
  public final Provider<TimeBudget> timeBudgetProvider;
  public final Provider<ChessBoardState> boardProvider;
  public final Provider<ChessEngine.EngineFactory> engineFactoryProvider;

  public MicromaxSettings(Provider<LoggerFactory> loggerProvider,
      Provider<TimeBudget> timeBudgetProvider, Provider<ChessBoardState> boardProvider,
      Provider<ChessEngine.EngineFactory> engineFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.timeBudgetProvider = timeBudgetProvider;
    this.boardProvider = boardProvider;
    this.engineFactoryProvider = engineFactoryProvider;
  }
}
