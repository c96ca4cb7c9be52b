package com.rensalix.util.supplier;

/**
 * Supplies a value each time it is asked.
 */
public interface ValueSupplier<T> {
    /**
     * May give a new value on each call.
     */
    T get();
}
