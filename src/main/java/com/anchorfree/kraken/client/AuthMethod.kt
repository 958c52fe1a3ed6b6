/*
 * Describes how a user signs in: a type string plus the credential fields that type uses. The
 * companion's constants name the types, and its factories fill only the matching fields, leaving
 * the rest null. Every token-based factory goes through oauth, so each such result carries just a
 * type and an accessToken.
 */
package com.anchorfree.kraken.client

data class AuthMethod(
    val type: String,
    val email: String? = null,
    val accessToken: String? = null,
    val password: String? = null,
) {
    companion object {
        val EMAIL: String = "email"
        val ANONYMOUS: String = "anonymous"
        val GOOGLE: String = "google"
        val FACEBOOK: String = "facebook"
        val TWITTER: String = "twitter"
        val GITHUB: String = "github"
        val FIREBASE: String = "firebase"
        val CUSTOM_OAUTH: String = "oauth"

        private fun oauth(type: String, accessToken: String): AuthMethod {
            return AuthMethod(
                type = type,
                accessToken = accessToken,
            )
        }

        /**
         * Carries only the type, so email, accessToken and password are all null.
         */
        fun anonymous(): AuthMethod {
            return AuthMethod(type = ANONYMOUS)
        }

        /**
         * The type defaults to "oauth", but any string can be passed, letting callers name their
         * own provider while keeping the token-only shape.
         */
        fun customOauth(
            accessToken: String,
            type: String = CUSTOM_OAUTH,
        ): AuthMethod {
            return oauth(
                type = type,
                accessToken = accessToken,
            )
        }

        /**
         * Sets the email without a password, so password stays null; the overload below sets both
         * fields.
         */
        fun email(email: String?): AuthMethod {
            return AuthMethod(
                type = EMAIL,
                email = email,
            )
        }

        fun email(
            email: String?,
            password: String?,
        ): AuthMethod {
            return AuthMethod(
                type = EMAIL,
                email = email,
                password = password,
            )
        }

        /**
         * Each provider factory from here on differs only in the type constant it passes to oauth.
         */
        fun facebook(accessToken: String): AuthMethod {
            return oauth(
                type = FACEBOOK,
                accessToken = accessToken,
            )
        }

        fun firebase(accessToken: String): AuthMethod {
            return oauth(
                type = FIREBASE,
                accessToken = accessToken,
            )
        }

        fun github(accessToken: String): AuthMethod {
            return oauth(
                type = GITHUB,
                accessToken = accessToken,
            )
        }

        fun google(accessToken: String): AuthMethod {
            return oauth(
                type = GOOGLE,
                accessToken = accessToken,
            )
        }

        fun twitter(accessToken: String): AuthMethod {
            return oauth(
                type = TWITTER,
                accessToken = accessToken,
            )
        }
    }
}
