/*
 * Adds an EventBus of AppEvent to what ApplicationSource exposes.
 */
package com.rensalix.application;

import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;

public interface ApplicationEvents extends ApplicationSource {
    EventBus<AppEvent> getEvents();
}
