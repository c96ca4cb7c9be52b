package com.rensalix.application;

import com.rensalix.platform.SupportedEnvironment;

/**
 * The provide methods that the application's providers call.
 */
public final class CoreModule {

    static SupportedEnvironment provideSupportedEnvironment() {
        return SupportedEnvironment.DESKTOP;
    }
}
