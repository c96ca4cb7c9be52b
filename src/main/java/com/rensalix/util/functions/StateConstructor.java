package com.rensalix.util.functions;

/**
 * Builds a state from six values.
 */
public interface StateConstructor<A, B, C, D, E, F, R> {
    /**
     * The arguments are in the order the translator's fields are listed.
     */
    R create(A a, B b, C c, D d, E e, F f);
}
