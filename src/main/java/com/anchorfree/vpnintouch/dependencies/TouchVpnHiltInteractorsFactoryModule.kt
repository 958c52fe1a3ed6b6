/*
 * Supplies ViewModel-scoped Hilt factories for two interactors that each need one argument known
 * only at run time. Each provider captures its injected dependencies in an anonymous factory
 * object. The billing factory takes a BillingUseCase and the signing factory takes an
 * OAuthProvidersMap. Each create call then builds a fresh interactor from the captured
 * dependencies plus that argument.
 */
package com.anchorfree.vpnintouch.dependencies

import com.anchorfree.architecture.interactors.BillingProductsInteractor
import com.anchorfree.architecture.interactors.BillingProductsInteractorHiltFactory
import com.anchorfree.architecture.interactors.SigningInteractor
import com.anchorfree.architecture.interactors.SigningInteractorHiltFactory
import com.anchorfree.architecture.repositories.LogOutUseCase
import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.usecase.AuthValidationUseCase
import com.anchorfree.architecture.usecase.AuthorizationShowUseCase
import com.anchorfree.architecture.usecase.BillingUseCase
import com.anchorfree.architecture.usecase.LoginUseCase
import com.anchorfree.architecture.usecase.MarketingConsentUseCase
import com.anchorfree.architecture.usecase.PurchasableProductUseCase
import com.anchorfree.architecture.usecase.ResetPasswordUseCase
import com.anchorfree.architecture.usecase.SignUpUseCase
import com.anchorfree.architecture.validator.NewPasswordValidator
import com.anchorfree.architecture.vpn.VpnSettingsStorage
import com.anchorfree.authflowrepository.createOauthLoginUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class TouchVpnHiltInteractorsFactoryModule {

    /**
     * The injected PurchasableProductUseCase is fixed for this factory, while each create call can
     * pass a different BillingUseCase.
     */
    @Provides
    fun billingProductsInteractor(
        productUseCase: PurchasableProductUseCase
    ) = object : BillingProductsInteractorHiltFactory {
        override fun create(useCase: BillingUseCase): BillingProductsInteractor {
            return BillingProductsInteractor(productUseCase, useCase)
        }
    }

    /**
     * authControllerRepository and authorizationShowUseCase have the same type and no qualifier,
     * so Dagger resolves both from one binding.
     */
    @Provides
    fun signInteractor(
        logOutUseCase: LogOutUseCase,
        loginUseCase: LoginUseCase,
        signUpUseCase: SignUpUseCase,
        authControllerRepository: AuthorizationShowUseCase,
        resetPasswordUseCase: ResetPasswordUseCase,
        authValidationUseCase: AuthValidationUseCase,
        newPasswordValidator: NewPasswordValidator,
        marketingConsentUseCase: MarketingConsentUseCase,
        userAccountRepository: UserAccountRepository,
        vpnSettingsStorage: VpnSettingsStorage,
        authorizationShowUseCase: AuthorizationShowUseCase
    ) = object : SigningInteractorHiltFactory {

        // The OAuth login use case cannot be injected because it depends on the map given here, so
        // it is built anew from authMap and userAccountRepository on every create call.
        override fun create(authMap: OAuthProvidersMap): SigningInteractor {
            // Arguments are positional, so their order must follow SigningInteractor's
            // constructor, with the freshly built OAuth login use case fourth.
            return SigningInteractor(
                logOutUseCase,
                loginUseCase,
                signUpUseCase,
                createOauthLoginUseCase(authMap, userAccountRepository),
                authControllerRepository,
                resetPasswordUseCase,
                authValidationUseCase,
                newPasswordValidator,
                marketingConsentUseCase,
                userAccountRepository,
                vpnSettingsStorage,
                authorizationShowUseCase
            )
        }
    }
}
