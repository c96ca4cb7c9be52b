package com.rensalix.util.functions;

/**
 * Acts on a value.
 */
public interface Handler<T> {
    /**
     * Acts on each value it is handed.
     */
    void apply(T value);
}
