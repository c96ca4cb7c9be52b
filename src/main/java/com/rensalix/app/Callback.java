package com.rensalix.app;

/**
 * An action to call.
 */
public interface Callback {
    /**
     * It takes no arguments and returns nothing; results must go through side effects.
     */
    void invoke();
}
