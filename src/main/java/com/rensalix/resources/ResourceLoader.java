package com.rensalix.resources;

/**
 * Loads the app's resources.
 */
public final class ResourceLoader implements ResourceStore {
}
