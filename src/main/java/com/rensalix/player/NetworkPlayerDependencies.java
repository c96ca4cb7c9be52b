/*
 * Holds providers for the collaborators of a network player and builds one player per side and
 * game. Each provider is resolved on every create call, so the bindings' scopes decide whether
 * players share instances.
 */
package com.rensalix.player;

import com.rensalix.rules.GameRules;
import com.rensalix.rules.GameStatusChecker;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.state.GameStateProvider;

public final class NetworkPlayerDependencies {
  public final javax.inject.Provider<LoggerFactory> logger;
  public final javax.inject.Provider<GameController> gameController;
  public final javax.inject.Provider<GameRules> gameRules;
  public final javax.inject.Provider<GameStateProvider> gameStateProvider;
  public final javax.inject.Provider<GameStatusChecker> gameStatus;

  /**
   * Stores the providers without resolving any of them.
   */
  public NetworkPlayerDependencies(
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

  /**
   * Calls get on all five providers for each new player and passes side and gameId through
   * unchanged.
   */
  public AutoFactoryNetworkPlayer create(GameSide side, String gameId) {
    return new AutoFactoryNetworkPlayer(logger.get(), gameController.get(), gameRules.get(), gameStateProvider.get(),
        gameStatus.get(), side, gameId);
  }
}
