package com.anchorfree.architecture.repositories

/**
 * [type] names the provider to the backend for a custom OAuth sign-in.
 */
enum class OAuthSocialProvider(val type: String) {
    OAUTH_GOOGLE("google"),
    OAUTH_FACEBOOK("facebook"),
    OAUTH_TWITTER("twitter")
}
