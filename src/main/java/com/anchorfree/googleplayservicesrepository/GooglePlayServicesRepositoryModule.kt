/*
 * Supplies Dagger with the shared GoogleApiAvailability instance and binds the repository
 * interface to GooglePlayServicesRepositoryImpl, which Dagger constructs and injects itself.
 */
package com.anchorfree.googleplayservicesrepository

import com.anchorfree.architecture.repositories.GooglePlayServicesRepository
import com.google.android.gms.common.GoogleApiAvailability
import dagger.Module
import dagger.Provides

@Module
object GooglePlayServicesRepositoryModule {

    @Provides
    @JvmStatic
    @JvmName("provideGoogleApiAvailability\$google_play_services_repository_release")
    internal fun provideGoogleApiAvailability(): GoogleApiAvailability {
        return GoogleApiAvailability.getInstance()
    }

    @Provides
    @JvmStatic
    @JvmName("provideGooglePlayServicesRepository\$google_play_services_repository_release")
    internal fun provideGooglePlayServicesRepository(
        impl: GooglePlayServicesRepositoryImpl
    ): GooglePlayServicesRepository {
        return impl
    }
}
