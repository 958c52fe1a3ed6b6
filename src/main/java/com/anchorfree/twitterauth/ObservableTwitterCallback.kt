/*
 * Adapts the Twitter SDK login callback into an RxJava SingleSubject. A success with a non-null
 * result emits the session. A failure or a null result ends the subject with an
 * OAuthLoginException. Callers get the subject through asSingleSubject, and because a
 * SingleSubject replays its one terminal event, they may subscribe before or after the SDK calls
 * back.
 */
package com.anchorfree.twitterauth

import com.anchorfree.architecture.repositories.OAuthLoginException
import com.anchorfree.architecture.repositories.OAuthSocialProvider
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import io.reactivex.rxjava3.subjects.SingleSubject

class ObservableTwitterCallback : Callback<TwitterSession>() {
    private val subject: SingleSubject<TwitterSession> = SingleSubject.create()

    fun asSingleSubject(): SingleSubject<TwitterSession> {
        return subject
    }

    override fun failure(e: TwitterException?) {
        // A failure whose message contains "request was canceled" counts as the user backing out.
        // Any other failure, including a null exception, becomes a provider error that carries the
        // exception text.
        val error = if (e?.message?.contains("request was canceled") == true) {
            OAuthLoginException.OAuthLoginUserCancelException(OAuthSocialProvider.OAUTH_TWITTER, cause = e)
        } else {
            OAuthLoginException.OAuthLoginProviderException(OAuthSocialProvider.OAUTH_TWITTER, "Twitter: login onError $e", e)
        }
        subject.onError(error)
    }

    override fun success(result: Result<TwitterSession>?) {
        if (result != null) {
            subject.onSuccess(result.data)
        } else {
            subject.onError(
                OAuthLoginException.OAuthLoginResultNullException(
                    OAuthSocialProvider.OAUTH_TWITTER
                )
            )
        }
    }
}
