package com.rensalix.player;

import com.rensalix.rules.GameRules;
import com.rensalix.rules.GameStatusChecker;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.state.GameStateProvider;

/**
 * Public provider holder for the network player's dependencies, each resolved only when get() is
 * called.
 */
public final class NetworkPlayerDependencies {
  public final javax.a.a_2<LoggerFactory> logger;
  public final javax.a.a_2<GameController> gameController;
  public final javax.a.a_2<GameRules> gameRules;
  public final javax.a.a_2<GameStateProvider> gameStateProvider;
  public final javax.a.a_2<GameStatusChecker> gameStatus;

  public NetworkPlayerDependencies(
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
