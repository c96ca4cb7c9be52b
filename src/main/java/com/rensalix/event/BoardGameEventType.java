package com.rensalix.event;

/**
 * The kinds of application events.
 */
public enum BoardGameEventType {
    /**
     * MatchController clears its selected cell when this is posted.
     */
    REFRESH_VIEW,
    MENU,
    AI_FAILURE,
    CELL_SELECTED,
    CELL_CLICKED,
    PIECE_CAPTURED,
    PIECE_MOVED,
    PIECE_PROMOTED,
    PIECE_CHECKED
}
