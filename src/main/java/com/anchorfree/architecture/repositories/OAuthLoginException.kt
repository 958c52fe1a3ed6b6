/*
 * Models OAuth login failures as a sealed hierarchy, where each exception carries the
 * OAuthSocialProvider it came from. Because the class is sealed, a when over these types can cover
 * every case. Most subclasses build a default message that starts with the provider.
 */
package com.anchorfree.architecture.repositories

sealed class OAuthLoginException(
    val provider: OAuthSocialProvider,
    override val message: String,
    cause: Throwable? = null
) : Throwable(message, cause) {

    /**
     * The default message puts the provider's toString() before the text.
     */
    class OAuthLoginUserCancelException(
        provider: OAuthSocialProvider,
        message: String = "$provider: User canceled oauth request",
        cause: Throwable? = null
    ) : OAuthLoginException(provider, message, cause)

    class OAuthLoginResultNullException(
        provider: OAuthSocialProvider,
        message: String = "$provider: Result is null",
        cause: Throwable? = null
    ) : OAuthLoginException(provider, message, cause)

    class OAuthLoginUnknownException(
        provider: OAuthSocialProvider
    ) : OAuthLoginException(provider, "Unknown exception")

    /**
     * When no cause is passed, a new OAuthLoginUnknownException for the same provider becomes the
     * cause, so the chain always ends in "Unknown exception".
     */
    class OAuthLoginProviderException(
        provider: OAuthSocialProvider,
        message: String,
        cause: Throwable? = OAuthLoginUnknownException(provider)
    ) : OAuthLoginException(provider, message, cause)
}
