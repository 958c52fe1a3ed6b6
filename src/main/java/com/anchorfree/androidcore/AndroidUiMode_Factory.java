/*
 * Constructs AndroidUiMode from five dependencies: Resources, a BuildWrapper, the UiModeManager,
 * the PackageManager and a DeviceUiTypesSource. The constructor stores providers, and get()
 * resolves all five in field order on every call, then passes them to newInstance, whose argument
 * order matches the AndroidUiMode constructor. ContextModule_UiMode$android_core_releaseFactory
 * consumes an AndroidUiMode to produce a UiMode.
 */
package com.anchorfree.androidcore;

import android.app.UiModeManager;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.anchorfree.architecture.repositories.DeviceUiTypesSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AndroidUiMode_Factory implements Factory<AndroidUiMode> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<BuildWrapper> buildWrapperProvider;
    private final Provider<UiModeManager> uiModeManagerProvider;
    private final Provider<PackageManager> packageManagerProvider;
    private final Provider<DeviceUiTypesSource> deviceUiTypesSourceProvider;

    /**
     * Stores providers only; no value is resolved or null-checked at construction.
     */
    public AndroidUiMode_Factory(Provider<Resources> resourcesProvider,
                                 Provider<BuildWrapper> buildWrapperProvider,
                                 Provider<UiModeManager> uiModeManagerProvider,
                                 Provider<PackageManager> packageManagerProvider,
                                 Provider<DeviceUiTypesSource> deviceUiTypesSourceProvider) {
        this.resourcesProvider = resourcesProvider;
        this.buildWrapperProvider = buildWrapperProvider;
        this.uiModeManagerProvider = uiModeManagerProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.deviceUiTypesSourceProvider = deviceUiTypesSourceProvider;
    }

    /**
     * No caching: each call builds a new AndroidUiMode and queries every provider again, so the
     * cost of each provider is paid on every call.
     */
    @Override
    public AndroidUiMode get() {
        return newInstance(resourcesProvider.get(),
                buildWrapperProvider.get(),
                uiModeManagerProvider.get(),
                packageManagerProvider.get(),
                deviceUiTypesSourceProvider.get());
    }

    /**
     * Static wiring entry that takes the same five providers in constructor order.
     */
    public static AndroidUiMode_Factory create(
            Provider<Resources> resourcesProvider,
            Provider<BuildWrapper> buildWrapperProvider,
            Provider<UiModeManager> uiModeManagerProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<DeviceUiTypesSource> deviceUiTypesSourceProvider) {
        return new AndroidUiMode_Factory(resourcesProvider,
                buildWrapperProvider,
                uiModeManagerProvider,
                packageManagerProvider,
                deviceUiTypesSourceProvider);
    }

    /**
     * Direct construction path; the parameter order mirrors the AndroidUiMode constructor, and
     * values pass through unchanged.
     */
    public static AndroidUiMode newInstance(
            Resources resources,
            BuildWrapper buildWrapper,
            UiModeManager uiModeManager,
            PackageManager packageManager,
            DeviceUiTypesSource deviceUiTypesSource) {
        return new AndroidUiMode(resources,
                buildWrapper,
                uiModeManager,
                packageManager,
                deviceUiTypesSource);
    }
}
