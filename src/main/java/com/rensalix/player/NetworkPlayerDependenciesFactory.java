/*
 * Dagger factory that builds a new NetworkPlayerDependencies on each get. It passes the five
 * providers through unresolved, so no collaborator is created until create is called on the
 * result.
 */
package com.rensalix.player;

import com.rensalix.rules.GameRules;
import com.rensalix.rules.GameStatusChecker;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.state.GameStateProvider;

public final class NetworkPlayerDependenciesFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<LoggerFactory> logger;
  private final javax.inject.Provider<GameController> gameController;
  private final javax.inject.Provider<GameRules> gameRules;
  private final javax.inject.Provider<GameStateProvider> gameStateProvider;
  private final javax.inject.Provider<GameStatusChecker> gameStatus;

  /**
   * Implements the raw dagger.internal.Factory, so get returns Object and callers must cast it.
   */
  @Override
  public final Object get() {
    // Hands over the provider objects themselves, unlike factories here that call get on their
    // providers.
    return new NetworkPlayerDependencies(logger, gameController, gameRules, gameStateProvider, gameStatus);
  }

  /**
   * Keeps the five providers for every later get call.
   */
  public NetworkPlayerDependenciesFactory(
      javax.inject.Provider<LoggerFactory> logger,
      javax.inject.Provider<GameController> gameController,
      javax.inject.Provider<GameRules> gameRules,
      javax.inject.Provider<GameStateProvider> gameStateProvider,
      javax.inject.Provider<GameStatusChecker> gameStatus) {

    this.logger = logger;
    this.gameController = gameController;
    this.gameRules = gameRules;
    this.gameStateProvider = gameStateProvider;
    this.gameStatus = gameStatus;
  }
}
