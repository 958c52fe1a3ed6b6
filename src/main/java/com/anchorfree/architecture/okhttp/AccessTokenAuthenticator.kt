/*
 * Narrows OkHttp's Authenticator to access tokens; EMPTY answers every challenge without retrying.
 */
package com.anchorfree.architecture.okhttp

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

interface AccessTokenAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request?

    companion object {
        val EMPTY: AccessTokenAuthenticator =
            object : AccessTokenAuthenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    // Null tells OkHttp not to retry, so the challenge response reaches the caller
                    // unchanged.
                    return null
                }
            }
    }
}
