package com.rensalix.resources;

/**
 * Gives the app's resources.
 */
public interface ResourceStore {
}
