package com.rensalix.ai;

/**
 * An engine could not give a usable move.
 */
public class AIException extends RuntimeException {
    /**
     * Unchecked, so methods that throw it need not declare it.
     */
    public AIException(String message) {
        super(message);
    }
}
