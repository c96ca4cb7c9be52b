/*
 * Plays moves for one side by running an AI search off the calling thread. makeMove stops any
 * earlier search and copies the state. It then submits the search to the executor service and
 * hands the chosen move to a second executor, which applies it through a MoveHandler. A failure at
 * either stage is logged and posted as an AiFailureEvent on the app event bus. pendingMove is the
 * state shared by makeMove and cancel. The nested factory holds the shared dependencies and
 * creates one player per side and game.
 */
package com.rensalix.player;

import com.rensalix.ai.AIException;
import com.rensalix.ai.AIPlayer;
import com.rensalix.event.AiFailureEvent;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.state.GameState;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class AiPlayer<MOVE extends PieceMove> extends Player {

    private final ExecutorService executorService;
    /**
     * Runs only the move-application step, separate from the executor service that runs the
     * search.
     */
    private final Executor executor;
    /**
     * Resolved each time a move is applied, not when the player is built.
     */
    private final javax.inject.Provider<MoveHandler<MOVE>> moveProvider;
    private final Logger logger;
    private final AIPlayer<MOVE> ai;
    private final EventBus<AppEvent> gameEvents;

    /**
     * Future of the most recent search. Each makeMove replaces it and nothing clears it, so cancel
     * may target a task that has already finished; in that case Future.cancel has no effect.
     */
    private Future<?> pendingMove;

    public AiPlayer(
            LoggerFactory loggerFactory,
            ExecutorService executorService,
            Executor executor,
            javax.inject.Provider<MoveHandler<MOVE>> moveProvider,
            EventBus<AppEvent> gameEvents,
            GameSide playerSide,
            String gameId,
            AIPlayer<MOVE> ai) {
        super(playerSide, gameId);
        this.logger = loggerFactory.getLogger(getClass());
        this.gameEvents = gameEvents;
        this.ai = ai;
        this.executorService = executorService;
        this.executor = executor;
        this.moveProvider = moveProvider;
    }

    @Override
    public final void makeMove(String boardID, GameState<?, ?, ?> state, TimeProfile timeProfile) {
        // Stops an earlier search before starting a new one. cancel(true) interrupts the thread,
        // which ends the search only if it reacts to interruption.
        cancel();

        // The background search uses a copy made now, not the state object the caller holds.
        final GameState<?, ?, ?> copy = state.copy();
        pendingMove = executorService.submit(() -> {
            try {
                // Runs on an executor service thread, using this player's side and the given time
                // profile.
                final PieceMove choice = ai.chooseMove(copy, side, timeProfile);
                // Applying the move is handed to the second executor rather than done on the
                // search thread.
                executor.execute(() -> {
                    try {
                        // The cast to MOVE is unchecked. A false result from applyMove means the
                        // move was rejected, which is turned into an exception.
                        if (!moveProvider.get().applyMove(boardID, gameId, (MOVE) choice)) {
                            // Thrown inside the second executor's task, so it is caught here.
                            throw new AIException("AI made an invalid move: " + choice);
                        }
                    } catch (RuntimeException ex) {
                        // This task runs after the outer try has finished, so its failures must be
                        // caught here.
                        logger.log("AI player throw an exception %s", ex);

                        gameEvents.post(new AiFailureEvent());
                    }
                });
            } catch (RuntimeException ex) {
                // Catches failures from the search and from handing off to the executor. Without
                // this catch, submit would store the exception in pendingMove, which nothing
                // reads.
                logger.log("AI player throw an exception %s", ex);

                gameEvents.post(new AiFailureEvent());
            }
        });
    }

    @Override
    public final void updateGameStatus() {
        // AiPlayer has nothing to do here.
    }

    /**
     * Does nothing before the first makeMove. After that, it cancels the latest search and
     * interrupts it if it is still running.
     */
    @Override
    public final void cancel() {
        if (pendingMove != null) {
            logger.log("Stop AI player's thinking for game id %s", gameId);
            pendingMove.cancel(true);
        }
    }

    /**
     * Holds the dependencies that all AI players share, so each create call needs only a side, a
     * game id and an AI.
     */
    public static final class AiPlayerFactory<MOVE extends PieceMove> {
        public final ExecutorService executorService;
        public final Executor executor;
        public final javax.inject.Provider<MoveHandler<MOVE>> moveProvider;
        public final LoggerFactory logger;
        public final EventBus<AppEvent> gameEvents;

        public AiPlayerFactory(
                LoggerFactory logger,
                ExecutorService executorService,
                Executor executor,
                javax.inject.Provider<MoveHandler<MOVE>> moveProvider,
                EventBus<AppEvent> gameEvents) {
            this.logger = logger;
            this.executorService = executorService;
            this.executor = executor;
            this.moveProvider = moveProvider;
            this.gameEvents = gameEvents;
        }

        public AiPlayer<MOVE> create(GameSide side, String gameId, AIPlayer<MOVE> ai) {
            // Each player gets the same executors, move provider, logger factory and bus, but its
            // own pendingMove.
            return new AiPlayer<>(logger, executorService, executor, moveProvider, gameEvents, side, gameId, ai);
        }
    }

}
