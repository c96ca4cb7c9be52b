/*
 * Binds ResourceStore to the ResourceLoader object from its provider. The return type shows that
 * the loader also serves as a ResourceStore.
 */
package com.rensalix.application;

import com.rensalix.resources.ResourceLoader;
import com.rensalix.resources.ResourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsProvider implements Factory<ResourceStore> {
    
        private final AppComponent.ModuleMarker module;
        private final Provider<ResourceLoader> resourceLoaderProvider;

        public SettingsProvider(AppComponent.ModuleMarker module, Provider<ResourceLoader> resourceLoaderProvider) {
        this.module = module;
        this.resourceLoaderProvider = resourceLoaderProvider;
    }

    @Override
        public ResourceStore get() {
            // The loader is passed through without wrapping, and a null loader throws a
            // NullPointerException with the message below.
            return Preconditions.checkNotNull(resourceLoaderProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
        }
}
