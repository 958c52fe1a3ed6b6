/*
 * Provides the Google Play product catalogue as the app's `ProductRepository`. Firebase data, a
 * local fallback and a mapper are combined into one singleton `VITProductRepository`. The fallback
 * and the mapper are unscoped, so only the copies captured by that singleton live for the whole
 * app.
 */
package com.anchorfree.vpnintouch.dependencies

import com.anchorfree.architecture.repositories.ProductRepository
import com.anchorfree.googlebilling.GoogleBilling
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseModule
import com.anchorfree.vpnintouch.repositories.InfoPurchasesFallback
import com.anchorfree.vpnintouch.repositories.VITProductMapper
import com.anchorfree.vpnintouch.repositories.VITProductRepository
import com.google.firebase.database.DatabaseReference
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module(
    includes = [
        PurchasableProductUseCaseModule::class
    ]
)
@InstallIn(SingletonComponent::class)
class GoogleBillingModule {

    @Provides
    fun provideSnapshotFallback(): InfoPurchasesFallback {
        // The fallback lists four product SKUs and four benefit strings as fixed data; the
        // repository receives them alongside the live database reference.
        return InfoPurchasesFallback(
            skus = listOf("vit_1m_0d", "vit_12m_0d", "vit_6m_0d", "vit_1m_7d"),
            benefits = listOf(
                "Several Location Options",
                "Faster Connection",
                "High Quality Support",
                "Link up to 5 Devices"
            )
        )
    }

    @Provides
    fun provideVITProductMapper(): VITProductMapper {
        // A fresh mapper is created on each request, but the repository keeps the one it was built
        // with.
        return VITProductMapper()
    }

    @Provides
    @Singleton
    fun provideVITProductRepository(
        reference: DatabaseReference,
        databaseFallback: InfoPurchasesFallback,
        vitProductMapper: VITProductMapper,
        googleBilling: GoogleBilling
    ): ProductRepository {
        // This is a singleton, so every consumer shares one repository over the root
        // `DatabaseReference` from `AppModule` and the shared `GoogleBilling`.
        return VITProductRepository(
            databaseReference = reference,
            infoPurchasesFallback = databaseFallback,
            vitProductMapper = vitProductMapper,
            googleBilling = googleBilling
        )
    }
}
