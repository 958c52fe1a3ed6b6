/*
 * Supplies the system AccountManager from the provided Context through ContextModule's
 * provideAccountManager$android_core_release method.
 */
package com.anchorfree.androidcore;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextModule_ProvideAccountManager$android_core_releaseFactory
        implements Factory<AccountManager> {
    private final Provider<Context> contextProvider;

    public ContextModule_ProvideAccountManager$android_core_releaseFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountManager get() {
        return provideAccountManager$android_core_release(contextProvider.get());
    }

    public static ContextModule_ProvideAccountManager$android_core_releaseFactory create(
            Provider<Context> contextProvider) {
        return new ContextModule_ProvideAccountManager$android_core_releaseFactory(contextProvider);
    }

    /**
     * The other ContextModule calls in these factories are static, but this one goes through
     * ContextModule.INSTANCE, so the module method is an instance member of that single object.
     * The result is null-checked, and a null throws NullPointerException.
     */
    public static AccountManager provideAccountManager$android_core_release(Context context) {
        return Preconditions.checkNotNullFromProvides(
                ContextModule.INSTANCE.provideAccountManager$android_core_release(context));
    }
}
