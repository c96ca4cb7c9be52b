/*
 * Single-method contract for leaving the app, implemented by AppExitGuard.
 */
package com.rensalix.application;

public interface ExitAction {
    void exitApp();
}
