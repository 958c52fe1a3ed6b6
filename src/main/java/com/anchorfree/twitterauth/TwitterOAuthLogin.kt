/*
 * Runs a Twitter OAuth login through a shadow activity and turns the resulting session into an
 * OAuthProviderCredential. login resets any earlier authorization and passes a fresh
 * ObservableTwitterCallback to TwitterAuthClient.authorize. It then zips the callback's session
 * with the activity result, which has to be forwarded to onActivityResult before the client
 * reports the session. The callback's subject is also kept in a weak companion reference, so
 * pendingRequest can resume a login whose activity result is still pending.
 */
package com.anchorfree.twitterauth

import com.anchorfree.architecture.ActivityResult
import com.anchorfree.architecture.repositories.OAuthLogin
import com.anchorfree.architecture.repositories.OAuthLoginException
import com.anchorfree.architecture.repositories.OAuthProviderCredential
import com.anchorfree.architecture.repositories.OAuthSocialProvider
import com.anchorfree.sdkextensions.mapError
import com.anchorfree.shadowactivity.AsyncActivityForResult
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import java.lang.ref.WeakReference
import timber.log.Timber

class TwitterOAuthLogin(
    private val asyncActivityForResult: AsyncActivityForResult,
    private val twitterAuthClient: TwitterAuthClient
) : OAuthLogin {

    override fun login(): Single<OAuthProviderCredential> {
        // Clears any authorization the client still holds, so an earlier attempt does not stay
        // active beside this one.
        twitterAuthClient.cancelAuthorize()

        val callback = ObservableTwitterCallback()
        // The subject is held only weakly in shared companion state. Once nothing else holds it,
        // pendingRequest finds null and returns empty.
        weakCallback = WeakReference<SingleSubject<TwitterSession>>(callback.asSingleSubject())

        val activityResult = asyncActivityForResult.startForResult(OAuthSocialProvider.OAUTH_TWITTER.name) { shadowActivity ->
            twitterAuthClient.authorize(shadowActivity.activity, callback)
        }
            .doOnSuccess { Timber.d("Activity result handled by twitter") }

        return callback.asSingleSubject()
            .combineSingles(activityResult)
    }

    override fun logout(): Completable {
        return Completable.complete()
    }

    override fun pendingRequest(): Maybe<OAuthProviderCredential> {
        val subject = weakCallback?.get()
        val pendingRequest = asyncActivityForResult.pendingRequest(OAuthSocialProvider.OAUTH_TWITTER.name)
        // With no live subject there is nothing to resume, so the pending activity request is
        // never subscribed.
        if (subject == null) {
            return Maybe.empty()
        }

        return subject
            .combineSingles(pendingRequest.toSingle())
            .doOnSuccess { weakCallback = null }
            .toMaybe()
            .onErrorResumeNext { Maybe.empty() }
    }

    private fun Single<TwitterSession>.combineSingles(activityResult: Single<ActivityResult>): Single<OAuthProviderCredential> {
        // The client reads the session from this activity result and reports it to the callback.
        // The activity result therefore drives the other side of the zip.
        val activityResultSingle = activityResult.map { twitterAuthClient.onActivityResult(it.requestCode, it.resultCode, it.data) }
        return this.map { OAuthProviderCredential(OAuthSocialProvider.OAUTH_TWITTER, it.authToken.token, it.authToken.secret) }
            .zipWith(activityResultSingle) { data, _ -> data }
            .doOnError {
                // Any failure clears the client's pending authorization, so the next login starts
                // from a clean state.
                twitterAuthClient.cancelAuthorize()
            }
            .mapError {
                // Errors already typed as OAuthLoginException pass through unchanged, for example
                // a user cancel from the callback. Anything else is wrapped, with the message
                // "null" when the throwable has none.
                if (it is OAuthLoginException) {
                    it
                } else {
                    OAuthLoginException.OAuthLoginProviderException(OAuthSocialProvider.OAUTH_TWITTER, it.localizedMessage ?: "null", it)
                }
            }
    }

    private companion object {
        @Deprecated("need to migrate to some ui link oriented pending solution")
        var weakCallback: WeakReference<SingleSubject<TwitterSession>>? = null
    }
}
