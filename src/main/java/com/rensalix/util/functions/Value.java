package com.rensalix.util.functions;

/**
 * A value read when it is needed.
 */
public interface Value<T> {
    /**
     * Read at the time of each call.
     */
    T get();
}
