/*
 * Bridges the Facebook SDK's login callback into an RxJava SingleEmitter. A cancel or an SDK error
 * becomes an OAuthLoginException subtype tagged with the Facebook provider, and a success passes
 * the LoginResult through unchanged. On every path, the callback then unregisters itself from the
 * callback manager it was given.
 */
package com.anchorfree.facebookauth

import com.anchorfree.architecture.repositories.OAuthLoginException
import com.anchorfree.architecture.repositories.OAuthSocialProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.rxjava3.core.SingleEmitter
import timber.log.Timber

class FBCallback(
    private val facebookLoginManager: LoginManager,
    private val facebookCallbackManager: CallbackManager,
    private val emitter: SingleEmitter<LoginResult>
) : FacebookCallback<LoginResult> {

    override fun onCancel() {
        Timber.d("Facebook login onCancel")
        // A cancel is reported as an error rather than a value, so subscribers can tell it apart
        // from a provider failure by its exception type.
        emitter.onError(OAuthLoginException.OAuthLoginUserCancelException(OAuthSocialProvider.OAUTH_FACEBOOK))
        facebookLoginManager.unregisterCallback(facebookCallbackManager)
    }

    override fun onError(error: FacebookException) {
        Timber.d("Facebook login onError $error")
        emitter.onError(OAuthLoginException.OAuthLoginProviderException(OAuthSocialProvider.OAUTH_FACEBOOK, "Facebook: login onError", error))
        facebookLoginManager.unregisterCallback(facebookCallbackManager)
    }

    override fun onSuccess(result: LoginResult) {
        Timber.d("Facebook login onSuccess: $result")
        emitter.onSuccess(result)
        facebookLoginManager.unregisterCallback(facebookCallbackManager)
    }
}
