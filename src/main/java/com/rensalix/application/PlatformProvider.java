/*
 * Supplies the PreferenceStore by handing the AppPreferences object to the static
 * CoreModule.providePreferenceStore method.
 */
package com.rensalix.application;

import com.rensalix.preferences.AppPreferences;
import com.rensalix.preferences.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlatformProvider implements Factory<PreferenceStore> {
    
    private final CoreModule module;
    private final Provider<AppPreferences> preferencesProvider;

    public PlatformProvider(CoreModule module, Provider<AppPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PreferenceStore get() {
        // The preferences provider is read on each call before the static method runs, and a null
        // store throws a NullPointerException.
        return Preconditions.checkNotNull(CoreModule.providePreferenceStore(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
