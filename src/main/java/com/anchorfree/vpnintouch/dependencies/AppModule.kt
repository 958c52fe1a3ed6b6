/*
 * Supplies the app-wide Hilt bindings for the singleton component. It pulls in feature modules
 * through `includes` and provides the app's own choices for shared services. Bindings marked
 * @Singleton are built once per application component and then reused. So `RateEnforcer` and the
 * single `RateConditionsStorage` it wraps share state, as do the OkHttp client, the Firebase root
 * reference and the key-value storage. Unmarked bindings build a new object on each injection.
 * Several bindings hand back fixed values or the `EMPTY` implementations instead of real
 * behaviour.
 */
package com.anchorfree.vpnintouch.dependencies

import android.app.Application
import android.content.Context
import android.content.Intent
import com.anchorfree.advancednotificationdaemon.AdvancedNotificationDaemonView
import com.anchorfree.advancednotificationdaemon.AdvancedNotificationDaemon_AssistedBindModule
import com.anchorfree.androidcore.AndroidCoreModule
import com.anchorfree.androidcore.SharedPreferencesDefaultModule
import com.anchorfree.architecture.modules.ActionLauncherModuleHilt
import com.anchorfree.architecture.modules.DefaultSupportedNotificationsConfigModule
import com.anchorfree.architecture.modules.DeviceInfoModule
import com.anchorfree.architecture.repositories.AppVersion
import com.anchorfree.architecture.repositories.FireshieldStatisticsRepository
import com.anchorfree.architecture.repositories.implementations.WindowStateRepositoryOptionalModule
import com.anchorfree.architecture.rx.AndroidAppSchedulers
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.usecase.LegacyUserPermissionsUseCase
import com.anchorfree.architecture.usecase.RateEnforcerUseCase
import com.anchorfree.architecture.usecase.RateEnforcerUseCase_AssistedOptionalModule
import com.anchorfree.architecture.vpn.TransportsDispatcher
import com.anchorfree.architecture.vpn.VpnMetrics
import com.anchorfree.codegen.daggermodules.AssistedOptional
import com.anchorfree.connectionpreferences.ConnectionStorageModule
import com.anchorfree.eliteiplocation.EliteIpLocationModule
import com.anchorfree.firebase.FirebaseWithSignUpModule
import com.anchorfree.firebase.locationimageloader.FirebaseLocationImageLoaderModule
import com.anchorfree.firebase.migration.FirebaseAuthMigratorModule
import com.anchorfree.firebaseauth.TrackFirebaseErrorModule
import com.anchorfree.firebaseauth.UserIdSourceModule
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryModule
import com.anchorfree.networkinfoobserver.NetworkObserverModule
import com.anchorfree.notifications.DefaultNotificationParserConfig
import com.anchorfree.notifications.NotificationSystemServiceModule
import com.anchorfree.preferences.PreferencesStorageModule
import com.anchorfree.prefs.AppStartEventModule
import com.anchorfree.prefs.CommonPreferencesModule
import com.anchorfree.serverlocationrepository.OptimalVirtualLocationModule
import com.anchorfree.textformatters.BytesFormatter
import com.anchorfree.textformatters.HmsTimerFormatterModule
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver
import com.anchorfree.toolkit.permissions.AndroidPermissions
import com.anchorfree.unifiedresources.UnifiedResourcesModule
import com.anchorfree.vpnautoconnect.DefaultToggleStates
import com.anchorfree.vpnautoconnect.VpnAutoSwitcherModule
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.RateConditionsStorage
import com.anchorfree.vpnintouch.RateEnforcer
import com.anchorfree.vpnintouch.VITBytesFormatter
import com.anchorfree.vpnintouch.notification.AdvancedNotificationView
import com.anchorfree.vpnintouch.transport.TransportsDispatcherModule
import com.anchorfree.wakeservice.WakeServiceModule
import com.google.common.base.Optional
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import unified.vpn.sdk.DepsLocatorExt
import unified.vpn.sdk.KeyValueStorage
import java.util.Random

/**
 * The bindings of every listed module join this one in the same component, so binding one type in
 * two of these modules fails the Dagger graph at build time.
 */
@Module(
    includes = [
        ActionLauncherModuleHilt::class,
        AndroidCoreModule::class,
        AppStartEventModule::class,
        CommonPreferencesModule::class,
        OptimalVirtualLocationModule::class,
        DeviceInfoModule::class,
        EliteIpLocationModule::class,
        FirebaseWithSignUpModule::class,
        FirebaseAuthMigratorModule::class,
        FirebaseLocationImageLoaderModule::class,
        SharedPreferencesDefaultModule::class,
        ConnectionStorageModule::class,
        HmsTimerFormatterModule::class,
        GooglePlayServicesRepositoryModule::class,
        NetworkObserverModule::class,
        VpnAutoSwitcherModule::class,
        RateEnforcerUseCase_AssistedOptionalModule::class,
        DefaultSupportedNotificationsConfigModule::class,
        NotificationSystemServiceModule::class,
        AdvancedNotificationDaemon_AssistedBindModule::class,
        TrackFirebaseErrorModule::class,
        WakeServiceModule::class,
        PreferencesStorageModule::class,
        WindowStateRepositoryOptionalModule::class,
        TransportsDispatcherModule::class,
        UnifiedResourcesModule::class,
        UserIdSourceModule::class
    ]
)
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    fun appVersion(): AppVersion {
        // Version name and number are constants written here rather than read from the package at
        // runtime, and each injection gets a fresh `AppVersion` holding the same two values.
        return AppVersion("3.1.1", 30248040)
    }

    @Provides
    fun provideAppMetricsSpy(
        storage: Storage
    ): VpnMetrics {
        // This is unscoped, so each injection point gets its own `VpnMetrics`, though all of them
        // read and write the one shared `Storage`.
        return VpnMetrics(storage)
    }

    @AssistedOptional.Impl
    @Provides
    @Singleton
    fun provideRateEnforcer(storage: RateConditionsStorage): RateEnforcerUseCase {
        // This is a singleton built over the singleton `RateConditionsStorage` from
        // `provideRateConditions`, so every consumer of `RateEnforcerUseCase` sees the same rate
        // conditions.
        return RateEnforcer(storage)
    }

    @Provides
    fun provideSchedulers(): AppSchedulers {
        // A new `AndroidAppSchedulers` is created per injection, since this binding carries no
        // scope.
        return AndroidAppSchedulers()
    }

    @Provides
    fun provideRxBroadcastReceiver(
        ctx: Context
    ): RxBroadcastReceiver {
        return RxBroadcastReceiver(ctx)
    }

    @Provides
    fun provideAndroidPermissions(
        app: Application
    ): AndroidPermissions {
        // This takes the `Application` rather than a plain `Context`, so the permissions helper
        // never holds onto an activity.
        return AndroidPermissions(app)
    }

    @Provides
    @Singleton
    fun provideRateConditions(storage: Storage): RateConditionsStorage {
        // There is one storage for rate conditions per application; `provideRateEnforcer` depends
        // on this exact instance.
        return RateConditionsStorage(storage)
    }

    @Provides
    @Singleton
    fun provideRandom(): Random {
        // One `Random` is shared app-wide, seeded once when first requested, so all consumers draw
        // from the same sequence.
        return Random()
    }

    @Provides
    fun defaultVpnSettingToggleState(): DefaultToggleStates {
        // All five default toggle states are false, so every auto-connect toggle that
        // `DefaultToggleStates` covers starts off.
        return DefaultToggleStates(false, false, false, false, false)
    }

    @Provides
    fun provideFireshieldStatisticsRepository(): Optional<FireshieldStatisticsRepository> {
        // The result is a present Optional holding the `EMPTY` repository, so a consumer checking
        // isPresent gets true and then calls the empty implementation.
        return Optional.of(FireshieldStatisticsRepository.EMPTY)
    }

    @Provides
    fun provideLegacyUserPermissionUseCase(): LegacyUserPermissionsUseCase {
        return LegacyUserPermissionsUseCase.EMPTY
    }

    @Provides
    fun provideByteFormatter(context: Context): BytesFormatter {
        // The app's own `VITBytesFormatter` is the implementation injected wherever a
        // `BytesFormatter` is requested.
        return VITBytesFormatter(context)
    }

    @Provides
    @Singleton
    fun provideOkHttp(): OkHttpClient {
        // The builder keeps OkHttp's default settings with no interceptors; being a singleton,
        // every user shares one connection pool and dispatcher.
        return OkHttpClient.Builder().build()
    }

    @Provides
    @Singleton
    fun provideFirebaseDatabase(): DatabaseReference {
        // This is the root reference of the default Firebase database; `GoogleBillingModule` hands
        // this same instance to `VITProductRepository`.
        return FirebaseDatabase.getInstance().reference
    }

    @Provides
    @Singleton
    fun provideKeyValueStorage(): KeyValueStorage = DepsLocatorExt.load(KeyValueStorage::class.java)

    @AssistedOptional.Impl
    @Provides
    @Singleton
    fun customVpnParams(
        dispatcher: TransportsDispatcher
    ): VpnCustomParamsSource {
        // The custom VPN params are built over the `TransportsDispatcher` bound by the included
        // `TransportsDispatcherModule`.
        return VITFireshieldCustomParams(dispatcher)
    }

    @Provides
    @Singleton
    fun notificationParserConfig(
        context: Context
    ): DefaultNotificationParserConfig {
        // The intent opens `MainActivity` from a notification. `FLAG_ACTIVITY_NEW_TASK` is
        // required when starting an activity from a non-activity context.
        // `FLAG_ACTIVITY_CLEAR_TOP` finishes anything stacked above an existing `MainActivity`
        // instead of piling up a second copy.
        return DefaultNotificationParserConfig(
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }

    @Provides
    @JvmName("notificationDaemonView\$vpnintouch_release")
    internal fun notificationDaemonView(
        view: AdvancedNotificationView
    ): AdvancedNotificationDaemonView {
        // The injected `AdvancedNotificationView` instance is returned unchanged, so it is bound
        // as `AdvancedNotificationDaemonView` with whatever scope it already has.
        return view
    }
}
