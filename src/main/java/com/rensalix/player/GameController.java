package com.rensalix.player;

import com.rensalix.result.GameResult;
import com.rensalix.serializable.move.PieceMove;

/**
 * What a player that is not at this screen may do in the game in play.
 */
public interface GameController {

    /** Plays the move for the side to move; false when it is not played. */
    boolean applyMove(PieceMove move);

    /** Takes the game's result as another player's side sees it. */
    void updateStatus(GameResult status);
}
