/*
 * Package-private EventHandler singleton; the private constructor leaves INSTANCE as its only
 * instance.
 */
package com.rensalix.application;

import com.rensalix.handlers.EventHandler;

final class DefaultHandler implements EventHandler {
    final static EventHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
    }
}
