/*
 * Login result: provider and token, with optional secret and userDisplay.
 */
package com.anchorfree.architecture.repositories

data class OAuthProviderCredential(
    val provider: OAuthSocialProvider,
    val token: String,
    val secret: String? = null,
    val userDisplay: UserDisplay? = null
)
