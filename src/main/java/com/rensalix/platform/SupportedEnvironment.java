/*
 * Lists the four runtime environments the app supports.
 */
package com.rensalix.platform;

public enum SupportedEnvironment {
    DESKTOP, ANDROID, IOS, HTML
}
