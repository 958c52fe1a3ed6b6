@file:JvmName("CreateOauthLoginUseCaseKt")

package com.anchorfree.authflowrepository

import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.usecase.OauthLoginUseCase

/**
 * Signs in with the providers of [authMap] into [userAccountRepository].
 */
fun createOauthLoginUseCase(
    authMap: OAuthProvidersMap,
    userAccountRepository: UserAccountRepository
): OauthLoginUseCase = UserAccountOauthLoginUseCase(authMap, userAccountRepository)
