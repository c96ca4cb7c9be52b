package com.rensalix.piece;

import com.rensalix.util.enums.EnumValue;

/**
 * A piece type identified by a stored number.
 */
public interface HasId extends EnumValue {
    /**
     * The stored number; an EnumValue.Creator turns it back into the type.
     */
    int getId();
}
