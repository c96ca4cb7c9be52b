package com.rensalix.handlers;

/**
 * Handles application events.
 */
public interface EventHandler {
}
