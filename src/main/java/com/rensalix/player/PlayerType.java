package com.rensalix.player;

/**
 * Who moves for a side.
 */
public enum PlayerType {
    HUMAN,
    COMPUTER,
    /**
     * A side played by a remote player.
     */
    NETWORK
}
