/*
 * Tells Dagger to satisfy every Storage request with the Preferences object, scoped as a singleton
 * in its component.
 */
package com.anchorfree.preferences;

import com.anchorfree.architecture.storage.Storage;

import dagger.Binds;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface PreferencesStorageModule {

    @Singleton
    @Binds
    @NotNull
    Storage storage(@NotNull Preferences preferences);
}
