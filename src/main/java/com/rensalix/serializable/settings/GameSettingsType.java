package com.rensalix.serializable.settings;

/**
 * Who plays: one human against the computer, two humans, or a human against a remote player.
 */
public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    /**
     * A human against a remote player.
     */
    NETWORK
}
