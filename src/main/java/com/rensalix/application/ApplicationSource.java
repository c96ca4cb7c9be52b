/*
 * Exposes a libGDX ApplicationAdapter to whoever holds this interface.
 */
package com.rensalix.application;

import com.badlogic.gdx.ApplicationAdapter;

public interface ApplicationSource {
    ApplicationAdapter getApplicationAdapter();
}
