/*
 * Adapts a Callback to Runnable so menu items can hold it; each run invokes the wrapped callback
 * once.
 */
package com.rensalix.desktop;

import com.rensalix.app.Callback;

final class CallbackRunnable implements Runnable {
    private final Callback callback;

    private CallbackRunnable(Callback callback) {
        this.callback = callback;
    }

    static Runnable of(Callback callback) {
        return new CallbackRunnable(callback);
    }

    @Override
    public final void run() {
        callback.invoke();
    }
}
