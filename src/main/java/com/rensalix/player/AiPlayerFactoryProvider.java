package com.rensalix.player;

import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Resolves every dependency at get() except the move handler, which stays a provider so each
 * AiPlayer fetches it when applying a move.
 */
public final class AiPlayerFactoryProvider<MOVE extends PieceMove> implements a.a.d_2 {
  private final javax.a.a_2<LoggerFactory> logger;
  private final javax.a.a_2<ExecutorService> executorService;
  private final javax.a.a_2<Executor> executor;
  private final javax.a.a_2<MoveHandler<MOVE>> moveProvider;
  private final javax.a.a_2<EventBus<AppEvent>> gameEvents;

  @Override
  public final Object get() {
   return new AiPlayer.AiPlayerFactory<>(logger.get(), executorService.get(), executor.get(), moveProvider, gameEvents.get());
  }

  public AiPlayerFactoryProvider(
      javax.a.a_2<LoggerFactory> logger,
      javax.a.a_2<ExecutorService> executorService,
      javax.a.a_2<Executor> executor,
      javax.a.a_2<MoveHandler<MOVE>> moveProvider,
       javax.a.a_2<EventBus<AppEvent>> gameEvents) {

    this.logger = logger;
    this.executorService = executorService;
    this.executor = executor;
    this.moveProvider = moveProvider;
    this.gameEvents = gameEvents;
  }
}
