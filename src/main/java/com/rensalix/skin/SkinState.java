/*
 * Holds the game event bus and the current skin. The bus is fixed, while the public skin field can
 * be replaced by any holder.
 */
package com.rensalix.skin;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEventType;

public final class SkinState {

    public final EventBus<GameEventType> events;

    public SkinConfig skin;

    public SkinState(EventBus<GameEventType> events, SkinConfig skin) {
        this.events = events;
        this.skin = skin;
    }
}
