/*
 * Converts an AndroidUiMode into the UiMode binding: get() resolves the AndroidUiMode provider and
 * passes it to ContextModule.uiMode$android_core_release, whose result is null-checked.
 */
package com.anchorfree.androidcore;

import com.anchorfree.architecture.data.UiMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextModule_UiMode$android_core_releaseFactory implements Factory<UiMode> {
    /**
     * Typed to the concrete AndroidUiMode, so this binding depends on that class and not on
     * another UiMode source.
     */
    private final Provider<AndroidUiMode> androidUiModeProvider;

    public ContextModule_UiMode$android_core_releaseFactory(
            Provider<AndroidUiMode> androidUiModeProvider) {
        this.androidUiModeProvider = androidUiModeProvider;
    }

    @Override
    public UiMode get() {
        return uiMode$android_core_release(androidUiModeProvider.get());
    }

    public static ContextModule_UiMode$android_core_releaseFactory create(
            Provider<AndroidUiMode> androidUiModeProvider) {
        return new ContextModule_UiMode$android_core_releaseFactory(androidUiModeProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static UiMode uiMode$android_core_release(AndroidUiMode androidUiMode) {
        return Preconditions.checkNotNullFromProvides(
                ContextModule.uiMode$android_core_release(androidUiMode));
    }
}
