package com.rensalix.util.callback;

/**
 * Receives a value.
 */
public interface Factory<T> {
    /**
     * Receives each value it is given.
     */
    void accept(T value);
}
