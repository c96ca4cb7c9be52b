/*
 * Dagger factory that builds an AiPlayer.AiPlayerFactory. When get is called, it resolves the
 * logger factory, executor service, executor and event bus. The MoveHandler provider is passed
 * through unresolved, so a move handler is fetched only when a move is applied.
 */
package com.rensalix.player;

import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AiPlayerFactoryProvider<MOVE extends PieceMove> implements dagger.internal.Factory {
  private final javax.inject.Provider<LoggerFactory> logger;
  private final javax.inject.Provider<ExecutorService> executorService;
  private final javax.inject.Provider<Executor> executor;
  private final javax.inject.Provider<MoveHandler<MOVE>> moveProvider;
  private final javax.inject.Provider<EventBus<AppEvent>> gameEvents;

  /**
   * Implements the raw Factory interface, so the result is an Object that callers must cast.
   */
  @Override
  public final Object get() {
   // Four providers are resolved at this point. The MoveHandler provider alone is handed over as a
   // provider.
   return new AiPlayer.AiPlayerFactory<>(logger.get(), executorService.get(), executor.get(), moveProvider, gameEvents.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public AiPlayerFactoryProvider(
      javax.inject.Provider<LoggerFactory> logger,
      javax.inject.Provider<ExecutorService> executorService,
      javax.inject.Provider<Executor> executor,
      javax.inject.Provider<MoveHandler<MOVE>> moveProvider,
       javax.inject.Provider<EventBus<AppEvent>> gameEvents) {

    this.logger = logger;
    this.executorService = executorService;
    this.executor = executor;
    this.moveProvider = moveProvider;
    this.gameEvents = gameEvents;
  }
}
