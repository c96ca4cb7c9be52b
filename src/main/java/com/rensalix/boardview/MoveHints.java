package com.rensalix.boardview;

/**
 * Hints about moves to show.
 */
public interface MoveHints {
}
