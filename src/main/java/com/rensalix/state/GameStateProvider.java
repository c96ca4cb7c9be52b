package com.rensalix.state;

import com.rensalix.player.Move;

/**
 * The shared game state that another player's moves come through.
 */
public interface GameStateProvider {

    State getState();

    /** The shared state: the other player's move waiting to be played, or null. */
    final class State {
        /**
         * Null when no move from the other player is waiting.
         */
        public final Move move;

        public State(Move move) {
            this.move = move;
        }
    }
}
