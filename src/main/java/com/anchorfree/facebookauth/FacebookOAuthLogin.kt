/*
 * Runs Facebook login through a shadow activity-for-result helper and turns the activity result it
 * returns into an OAuth credential. login starts the SDK's read-permission login from the shadow
 * fragment. pendingRequest picks up an outstanding result stored under the same provider-name key.
 * Both paths feed processActivityResult, which registers an FBCallback, replays the result into
 * the callback manager and maps the access token to a credential. Any failure that is not already
 * an OAuthLoginException is wrapped as a provider exception.
 */
package com.anchorfree.facebookauth

import com.anchorfree.architecture.ActivityResult
import com.anchorfree.architecture.repositories.OAuthLogin
import com.anchorfree.architecture.repositories.OAuthLoginException
import com.anchorfree.architecture.repositories.OAuthProviderCredential
import com.anchorfree.architecture.repositories.OAuthSocialProvider
import com.anchorfree.sdkextensions.mapError
import com.anchorfree.shadowactivity.AsyncActivityForResult
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class FacebookOAuthLogin(
    private val asyncActivityForResult: AsyncActivityForResult,
    private val facebookLoginManager: LoginManager,
    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()
) : OAuthLogin {

    override fun login(): Single<OAuthProviderCredential> {
        // The provider name is the request key, so login and pendingRequest must use the same
        // value.
        return asyncActivityForResult.startForResult(OAuthSocialProvider.OAUTH_FACEBOOK.name) { shadowFragment ->
            // Without a callback manager the SDK starts its activity from the shadow fragment, whose
            // result processActivityResult hands to the callback manager.
            facebookLoginManager.logInWithReadPermissions(
                shadowFragment, listOf(
                    "email", "public_profile"
                )
            )
        }.flatMap { processActivityResult(it) }
    }

    override fun logout(): Completable {
        return Completable.fromAction { facebookLoginManager.logOut() }
    }

    override fun pendingRequest(): Maybe<OAuthProviderCredential> {
        // If the Maybe is empty, flatMap never runs and the SDK is not touched.
        return asyncActivityForResult.pendingRequest(OAuthSocialProvider.OAUTH_FACEBOOK.name)
            .flatMap { processActivityResult(it).toMaybe() }
    }

    private fun processActivityResult(result: ActivityResult): Single<OAuthProviderCredential> {
        // Registering first ensures the callback manager has an FBCallback to pass the result to
        // when onActivityResult is called.
        return Single.create<LoginResult> {
            facebookLoginManager
                .registerCallback(facebookCallbackManager, FBCallback(facebookLoginManager, facebookCallbackManager, it))
            facebookCallbackManager.onActivityResult(result.requestCode, result.resultCode, result.data)
        }
            .map {
                OAuthProviderCredential(
                    provider = OAuthSocialProvider.OAUTH_FACEBOOK,
                    token = it.accessToken.token,
                )
            }
            .mapError { throwable ->
                if (throwable is OAuthLoginException) {
                    // Already-typed errors, such as a user cancel from FBCallback, pass through
                    // unchanged.
                    throwable
                } else {
                    OAuthLoginException.OAuthLoginProviderException(
                        provider = OAuthSocialProvider.OAUTH_FACEBOOK,
                        message = throwable.localizedMessage ?: "null",
                        cause = throwable
                    )
                }
            }
    }
}
