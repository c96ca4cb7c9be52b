package com.rensalix.util.functions;

/**
 * A value that may change between reads.
 */
public interface Observable<T> {
    /**
     * Two reads may give different values.
     */
    T get();
}
