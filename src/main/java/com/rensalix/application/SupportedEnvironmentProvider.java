/*
 * Supplies the SupportedEnvironment returned by the static CoreModule.provideSupportedEnvironment
 * method, calling it anew on each get().
 */
package com.rensalix.application;

import com.rensalix.platform.SupportedEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportedEnvironmentProvider implements Factory<SupportedEnvironment> {
    
    private final CoreModule module;

    public SupportedEnvironmentProvider(CoreModule module) {
        this.module = module;
    }

    @Override
    public SupportedEnvironment get() {
        // A null environment throws a NullPointerException with the message below rather than
        // reaching consumers.
        return Preconditions.checkNotNull(CoreModule.provideSupportedEnvironment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
