package com.rensalix.serializable.state;

/**
 * State that is saved and restored.
 */
public interface PersistenceState {
}
