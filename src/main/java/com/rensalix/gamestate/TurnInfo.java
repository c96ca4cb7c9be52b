package com.rensalix.gamestate;

/**
 * Whether a person may move now.
 */
public interface TurnInfo {
    /**
     * MatchController answers false while a move is being shown.
     */
    boolean isHumanTurn();
}
