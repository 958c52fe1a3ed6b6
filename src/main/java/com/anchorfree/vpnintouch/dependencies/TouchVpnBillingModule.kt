/*
 * Wires Google Play billing into each activity. It builds a `GoogleBillingUseCase` from the
 * current activity, the app-wide `GoogleBilling`, the product use case, app info and the
 * purchase-restore use case. Since it is installed in `ActivityComponent`, singleton bindings are
 * visible to it while the activity itself is injectable.
 */
package com.anchorfree.vpnintouch.dependencies

import android.app.Activity
import com.anchorfree.architecture.repositories.AppInfoRepository
import com.anchorfree.architecture.usecase.BillingUseCase
import com.anchorfree.architecture.usecase.PurchasableProductUseCase
import com.anchorfree.architecture.usecase.RestorePurchaseUseCase
import com.anchorfree.googlebilling.GoogleBilling
import com.anchorfree.googlebillingusecase.GoogleBillingUseCase
import com.anchorfree.googlebillingusecase.RestorePurchaseForUserAccountUseCaseModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module(
    includes = [
        RestorePurchaseForUserAccountUseCaseModule::class
    ]
)
@InstallIn(ActivityComponent::class)
class TouchVpnBillingModule {
    @Provides
    fun billingUseCase(
        activity: Activity,
        googleBilling: GoogleBilling,
        productUseCase: PurchasableProductUseCase,
        appInfoRepository: AppInfoRepository,
        restorePurchaseUseCase: RestorePurchaseUseCase
    ): BillingUseCase {
        // The binding is unscoped, so each injection within an activity gets a new use case tied
        // to that activity instance; it must not outlive the activity.
        return GoogleBillingUseCase(
            activity,
            googleBilling,
            productUseCase,
            appInfoRepository,
            restorePurchaseUseCase
        )
    }
}
