package com.rensalix.ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.state.GameState;

/**
 * Chooses a move for a side in a game.
 */
public interface AIPlayer<MOVE extends PieceMove> {
    /**
     * The state takes wildcard type arguments, so a state from any game is accepted.
     */
    MOVE chooseMove(GameState<?, ?, ?> state, GameSide side, TimeProfile timeProfile);
}
