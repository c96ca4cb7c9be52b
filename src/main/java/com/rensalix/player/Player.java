package com.rensalix.player;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.state.GameState;

/**
 * A player that is not at this screen: it is asked for its move when its side is to move.
 */
public abstract class Player {
    /**
     * Fixed for this player's life; a new game needs a new player.
     */
    protected final GameSide side;
    protected final String gameId;

    protected Player(GameSide side, String gameId) {
        this.side = side;
        this.gameId = gameId;
    }

    /**
     * Called only when this player's side is to move.
     */
    public abstract void makeMove(String boardId, GameState<?, ?, ?> state, TimeProfile timeProfile);

    public abstract void updateGameStatus();

    /**
     * Ends whatever the player is still doing for this game.
     */
    public abstract void cancel();
}
