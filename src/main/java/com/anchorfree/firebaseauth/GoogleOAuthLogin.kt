/*
 * Runs Google sign-in through an activity-for-result helper and turns the returned intent into an
 * OAuth credential that carries the Google ID token. login launches the sign-in intent under the
 * key OAUTH_GOOGLE.name. pendingRequest picks up a result stored under that same key, so both
 * paths end in processResult. processResult maps every failure to an OAuthLoginException subtype.
 * logout signs out of the Google client.
 */
package com.anchorfree.firebaseauth

import com.anchorfree.architecture.ActivityResult
import com.anchorfree.architecture.repositories.OAuthLogin
import com.anchorfree.architecture.repositories.OAuthLoginException
import com.anchorfree.architecture.repositories.OAuthLoginException.OAuthLoginProviderException
import com.anchorfree.architecture.repositories.OAuthLoginException.OAuthLoginUserCancelException
import com.anchorfree.architecture.repositories.OAuthProviderCredential
import com.anchorfree.architecture.repositories.OAuthSocialProvider.OAUTH_GOOGLE
import com.anchorfree.firebase.asCompletable
import com.anchorfree.sdkextensions.mapError
import com.anchorfree.shadowactivity.AsyncActivityForResult
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.RuntimeExecutionException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.Objects

class GoogleOAuthLogin(
    private val asyncActivityForResult: AsyncActivityForResult,
    private val googleSignInClient: GoogleSignInClient,
    private val googleTokenExtractor: GoogleTokenExtractor = object : GoogleTokenExtractor {}
) : OAuthLogin {

    private fun processResult(result: ActivityResult): Single<OAuthProviderCredential> {
        return Single.fromCallable {
            val token = googleTokenExtractor.token(result.data)
            // A null token throws here, and the mapping below reports that as a provider
            // exception.
            Objects.requireNonNull(token, "Google token is null")
            OAuthProviderCredential(OAUTH_GOOGLE, token!!)
        }.mapError {
            when {
                it is OAuthLoginException -> it
                // Reading a failed task's result throws RuntimeExecutionException, so the
                // ApiException that carries the Google status code is its cause.
                it is RuntimeExecutionException && it.cause is ApiException -> {
                    val apiException = it.cause as ApiException
                    // Only a status equal to CANCEL_DIALOG_CODE becomes a user-cancel exception.
                    // Every other status is treated as a provider failure.
                    if (apiException.statusCode == CANCEL_DIALOG_CODE) {
                        OAuthLoginUserCancelException(OAUTH_GOOGLE, it.localizedMessage ?: "null", it)
                    } else {
                        OAuthLoginProviderException(OAUTH_GOOGLE, it.localizedMessage ?: "null", it)
                    }
                }
                else -> OAuthLoginProviderException(OAUTH_GOOGLE, it.localizedMessage ?: "null", it)
            }
        }
    }

    override fun login(): Single<OAuthProviderCredential> {
        return asyncActivityForResult.startForResult(OAUTH_GOOGLE.name) { shadowFragment ->
            shadowFragment.startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
        }.flatMap(this::processResult)
    }

    override fun pendingRequest(): Maybe<OAuthProviderCredential> {
        return asyncActivityForResult.pendingRequest(OAUTH_GOOGLE.name).flatMap { processResult(it).toMaybe() }
    }

    override fun logout(): Completable {
        return googleSignInClient.signOut().asCompletable()
    }

    companion object {
        const val RC_SIGN_IN = 2
        const val CANCEL_DIALOG_CODE = 12501
    }
}
