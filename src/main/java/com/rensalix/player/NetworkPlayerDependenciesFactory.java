package com.rensalix.player;

import com.rensalix.rules.GameRules;
import com.rensalix.rules.GameStatusChecker;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.state.GameStateProvider;

/**
 * Each get() returns a new holder that wraps the same providers; no dependency is resolved here.
 */
public final class NetworkPlayerDependenciesFactory implements a.a.d_2 {
  private final javax.a.a_2<LoggerFactory> logger;
  private final javax.a.a_2<GameController> gameController;
  private final javax.a.a_2<GameRules> gameRules;
  private final javax.a.a_2<GameStateProvider> gameStateProvider;
  private final javax.a.a_2<GameStatusChecker> gameStatus;

  @Override
  public final Object get() {
    return new NetworkPlayerDependencies(logger, gameController, gameRules, gameStateProvider, gameStatus);
  }

  public NetworkPlayerDependenciesFactory(
      javax.a.a_2<LoggerFactory> logger,
      javax.a.a_2<GameController> gameController,
      javax.a.a_2<GameRules> gameRules,
      javax.a.a_2<GameStateProvider> gameStateProvider,
      javax.a.a_2<GameStatusChecker> gameStatus) {

    this.logger = logger;
    this.gameController = gameController;
    this.gameRules = gameRules;
    this.gameStateProvider = gameStateProvider;
    this.gameStatus = gameStatus;
  }
}
