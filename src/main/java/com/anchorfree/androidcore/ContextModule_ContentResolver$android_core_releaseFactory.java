/*
 * Exposes a ContentResolver binding by handing the provided Context to
 * ContextModule.contentResolver$android_core_release; get() resolves the Context again on each
 * call.
 */
package com.anchorfree.androidcore;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextModule_ContentResolver$android_core_releaseFactory
        implements Factory<ContentResolver> {
    private final Provider<Context> contextProvider;

    public ContextModule_ContentResolver$android_core_releaseFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContentResolver get() {
        return contentResolver$android_core_release(contextProvider.get());
    }

    /**
     * Creates a factory over the given provider without resolving it.
     */
    public static ContextModule_ContentResolver$android_core_releaseFactory create(
            Provider<Context> contextProvider) {
        return new ContextModule_ContentResolver$android_core_releaseFactory(contextProvider);
    }

    /**
     * Static path for an existing Context; the null check turns a null result from the module
     * method into an immediate NullPointerException.
     */
    public static ContentResolver contentResolver$android_core_release(Context context) {
        return Preconditions.checkNotNullFromProvides(
                ContextModule.contentResolver$android_core_release(context));
    }
}
