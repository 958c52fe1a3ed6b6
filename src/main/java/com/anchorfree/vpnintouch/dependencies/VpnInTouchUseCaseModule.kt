/*
 * Completes the app-wide use case bindings. It includes modules for logout, OAuth login, opt-in
 * display, purchase restore, the VPN timer and VPN traffic. It also maps the OptinShowUseCase
 * interface to the free-user-only implementation.
 */
package com.anchorfree.vpnintouch.dependencies

import com.anchorfree.architecture.usecase.OptinShowUseCase
import com.anchorfree.authflowrepository.LogOutUseCaseModule
import com.anchorfree.authflowrepository.UserAccountOauthLoginUseCase_AssistedOptionalModule
import com.anchorfree.googlebillingusecase.RestorePurchaseForUserAccountUseCaseModule
import com.anchorfree.optin.OptinShowOnlyForFreeUserUseCase
import com.anchorfree.optin.OptinShowOnlyForFreeUserUseCase_AssistedOptionalModule
import com.anchorfree.vpntimerusecase.VpnTimerUseCase_AssistedOptionalModule
import com.anchorfree.vpntrafficusecase.VpnTrafficUseCase_AssistedOptionalModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(
    includes = [
        LogOutUseCaseModule::class,
        UserAccountOauthLoginUseCase_AssistedOptionalModule::class,
        OptinShowOnlyForFreeUserUseCase_AssistedOptionalModule::class,
        RestorePurchaseForUserAccountUseCaseModule::class,
        VpnTimerUseCase_AssistedOptionalModule::class,
        VpnTrafficUseCase_AssistedOptionalModule::class
    ]
)
@InstallIn(SingletonComponent::class)
class VpnInTouchUseCaseModule {

    /**
     * Returns the injected instance as is, so its construction and scope come from that type's own
     * binding. Changing who sees the opt-in means changing this parameter type.
     */
    @Provides
    fun provideOptInShowUseCase(impl: OptinShowOnlyForFreeUserUseCase): OptinShowUseCase {
        return impl
    }
}
