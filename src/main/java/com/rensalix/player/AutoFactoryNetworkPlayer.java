/*
 * Acts as a player for a side whose moves come from outside this process. On its turn it reads the
 * move stored in the current game state and applies it through the game controller. Status updates
 * run the status checker and forward the result to the same controller. @AutoFactory lets a
 * factory supply the @Provided collaborators, while side and gameId are passed on each creation.
 */
package com.rensalix.player;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.rules.GameRules;
import com.rensalix.rules.GameStatusChecker;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.state.GameStateProvider;
import com.rensalix.state.GameState;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

@AutoFactory
public final class AutoFactoryNetworkPlayer extends Player {

    private final Logger logger;
    private final GameController gameController;
    private final GameStateProvider gameStateProvider;
    private final GameRules gameRules;
    private final GameStatusChecker gameStatus;

    public AutoFactoryNetworkPlayer(
            @Provided LoggerFactory loggerFactory,
            @Provided GameController gameController,
            @Provided GameRules gameRules,
            @Provided GameStateProvider gameStateProvider,
            @Provided GameStatusChecker gameStatus,
            GameSide side, String gameId) {
        super(side, gameId);
        logger = loggerFactory.getLogger(getClass());
        this.gameRules = gameRules;
        this.gameController = gameController;
        this.gameStateProvider = gameStateProvider;
        this.gameStatus = gameStatus;
    }

    @Override
    public final void makeMove(String gameId, GameState<?, ?, ?> state, TimeProfile profile) {
        logger.log("Network player to move.");

        // When the current state holds no move, the call returns without applying anything.
        final Move request = gameStateProvider.getState().move;
        if (request != null) {
            // The stored move is resolved against the current rules before the controller applies
            // it.
            gameController.applyMove(request.resolve(gameRules.getRules()));
        }
    }

    @Override
    public final void updateGameStatus() {
        logger.log("Network player update game finished status.");
        // Runs the status check on each call and passes the result straight to the controller.
        gameController.updateStatus(gameStatus.check());
    }

    /**
     * makeMove starts no background work, so there is nothing to stop.
     */
    @Override
    public final void cancel() {
        // do nothing
    }
}
