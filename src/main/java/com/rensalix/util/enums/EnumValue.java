package com.rensalix.util.enums;

/**
 * A value stored by its number; a Creator turns the number back into the value.
 */
public interface EnumValue {

    interface Creator<T> {
        /**
         * Inverse of getId: the number gives back the value.
         */
        T create(int id);
    }
}
