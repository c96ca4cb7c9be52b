package com.rensalix.logging;

/**
 * Gives each class its logger.
 */
public class LoggerFactory {
    public Logger getLogger(Class<?> type) {
        // A new logger per call, tagged with the simple class name.
        return new Logger(type.getSimpleName());
    }
}
