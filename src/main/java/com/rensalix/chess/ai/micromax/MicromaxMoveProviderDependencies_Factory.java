/*
 * Builds a MicromaxSettings from four injected providers: logger, time budget, board and engine
 * factory. Each get makes a new settings object and passes the providers themselves, so none of
 * the four dependencies is created here. Getting them is left to code that reads the settings
 * fields.
 */
package com.rensalix.chess.ai.micromax;

import com.rensalix.ai.time.TimeBudget;
import com.rensalix.chess.board.ChessBoardState;
import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MicromaxMoveProviderDependencies_Factory
    implements Factory {
  private final Provider<LoggerFactory> loggerProvider;

  private final Provider<TimeBudget> timeBudgetProvider;

  private final Provider<ChessBoardState> boardProvider;

  private final Provider<ChessEngine.EngineFactory> engineFactoryProvider;

  @Override
  public Object get() {
    // The arguments must follow the MicromaxSettings constructor order: logger, time budget,
    // board, then engine factory, because the types alone do not catch a swap between fields.
    return new MicromaxSettings(
        loggerProvider, timeBudgetProvider, boardProvider, engineFactoryProvider);
  }

  public MicromaxMoveProviderDependencies_Factory(
      Provider<LoggerFactory> loggerProvider,
      Provider<TimeBudget> timeBudgetProvider,
      Provider<ChessBoardState> boardProvider,
      Provider<ChessEngine.EngineFactory> engineFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.timeBudgetProvider = timeBudgetProvider;
    this.boardProvider = boardProvider;
    this.engineFactoryProvider = engineFactoryProvider;
  }
}
