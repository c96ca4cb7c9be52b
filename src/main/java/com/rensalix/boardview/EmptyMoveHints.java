/*
 * A MoveHints implementation with no members of its own.
 */
package com.rensalix.boardview;

public final class EmptyMoveHints implements MoveHints {
}
