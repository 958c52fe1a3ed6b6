/*
 * Wires the app's singleton repositories. It pulls in many repository modules and adds four
 * bindings of its own: a shared blast config helper over the key-value storage, a builder for
 * purchase tracking events, an empty theme repository, and timing settings for the user account
 * repository.
 */
package com.anchorfree.vpnintouch.dependencies

import com.anchorfree.architecture.data.Purchase
import com.anchorfree.architecture.repositories.EmptyExperimentsRepositoryModule
import com.anchorfree.architecture.repositories.ThemeRepository
import com.anchorfree.architecture.repositories.implementations.OneTimePrivacyPolicyRepositoryModule
import com.anchorfree.authflowrepository.AuthorizationFlowPreferencesRepositoryModule
import com.anchorfree.countrylocations.CityCountryLocationsRepositoryModule
import com.anchorfree.firebaseauth.FirebaseGmsUserAccountRepositoryModule
import com.anchorfree.firebaseauth.UserAccountRepositoryWorkSettings
import com.anchorfree.firebaseauth.UserTimeOut
import com.anchorfree.fullscreen.FullscreenRepositoryModule
import com.anchorfree.purchase.EventPurchaseProvider
import com.anchorfree.purchase.PurchaseRepositoryModule
import com.anchorfree.serverlocationcurrentrepository.DefaultCurrentLocationRepositoryModule
import com.anchorfree.serverlocationcurrentrepository.StorageCurrentLocationRepositoryModule
import com.anchorfree.serverlocationrepository.LocationsRepositoryModule
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildGooglePurchaseRequestEvent
import com.anchorfree.ucrtracking.events.buildGooglePurchaseResponseEvent
import com.anchorfree.userlocationrepository.UserLocationRepositoryModule
import com.anchorfree.vpnconnection.VpnConnectionRepositoryModule
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import unified.vpn.sdk.KeyValueStorage
import unified.vpn.sdk.VitBlstConfigHelper

/**
 * The firebaseauth UserIdSourceModule is written with its full package because this package has a
 * class with the same simple name.
 */
@Module(
    includes = [
        AuthorizationFlowPreferencesRepositoryModule::class,
        CityCountryLocationsRepositoryModule::class,
        DefaultCurrentLocationRepositoryModule::class,
        EmptyExperimentsRepositoryModule::class,
        FirebaseGmsUserAccountRepositoryModule::class,
        FullscreenRepositoryModule::class,
        OneTimePrivacyPolicyRepositoryModule::class,
        PurchaseRepositoryModule::class,
        com.anchorfree.firebaseauth.UserIdSourceModule::class,
        UserLocationRepositoryModule::class,
        StorageCurrentLocationRepositoryModule::class,
        LocationsRepositoryModule::class,
        VpnConnectionRepositoryModule::class
    ]
)
@InstallIn(SingletonComponent::class)
class VpnInTouchRepositoriesModule {

    @Provides
    @Singleton
    fun blastHelper(storage: KeyValueStorage) = VitBlstConfigHelper(storage)

    /**
     * Unscoped, so each injection gets a new stateless object that maps a Purchase onto tracking
     * events.
     */
    @Provides
    fun providesPurchaseEventBuilder() = object : EventPurchaseProvider {
        // The request event carries the purchase id, sku, source placement, source action and
        // notes.
        override fun createPurchaseRequestEvent(purchase: Purchase): UcrEvent {
            return buildGooglePurchaseRequestEvent(
                purchase.id,
                purchase.sku,
                purchase.sourcePlacement,
                purchase.sourceAction,
                purchase.notes
            )
        }

        // The response event carries only the id, sku and orderId, so fields set after the
        // purchase completes belong here.
        override fun createPurchaseResponseEvent(purchase: Purchase): UcrEvent {
            return buildGooglePurchaseResponseEvent(
                purchase.id,
                purchase.sku,
                purchase.orderId
            )
        }
    }

    /**
     * Binds the EMPTY constant, so code that needs a ThemeRepository gets it with no real theme
     * source behind it.
     */
    @Singleton
    @Provides
    fun themRepository(): ThemeRepository = ThemeRepository.EMPTY

    @Provides
    @Reusable
    fun userAccountRepositoryWorkSettings(): UserAccountRepositoryWorkSettings {
        // Arguments are positional: a false flag, then two timeouts of 15 seconds each, and the
        // constructor's order decides which timeout is which.
        return UserAccountRepositoryWorkSettings(
            false,
            UserTimeOut(15, TimeUnit.SECONDS),
            UserTimeOut(15, TimeUnit.SECONDS)
        )
    }
}
