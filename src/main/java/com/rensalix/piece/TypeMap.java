package com.rensalix.piece;

import com.rensalix.serializable.side.GameSide;

/**
 * Tells which side a piece type belongs to.
 */
public interface TypeMap<TYPE> {
    /**
     * Each piece type belongs to exactly one side.
     */
    GameSide sideOf(HasId id);
}
