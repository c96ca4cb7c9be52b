/*
 * Runs a Handler on whatever screen the builder's screenHolder holds when run is called, not when
 * the runnable was made.
 */
package com.rensalix.desktop;

import com.rensalix.util.functions.Handler;

final class ScreenRunnable implements Runnable {
    private final DesktopMenuBuilder desktop;
    private final Handler action;

    @Override
    public final void run() {
        action.apply(desktop.screenHolder.get());
    }

    ScreenRunnable(DesktopMenuBuilder desktop, Handler action) {
        this.desktop = desktop;
        this.action = action;
    }
}
