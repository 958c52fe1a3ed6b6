/*
 * Turns launching something for a result into an Rx Single. startForResult runs the caller's
 * action with this fragment, then stores a SingleSubject and its tag in companion state.
 * onActivityResult completes that stored subject. pendingRequest lets a later caller with the same
 * tag reattach to the in-flight result. Success on either path clears the shared state, so only
 * one request is tracked at a time.
 */
package com.anchorfree.shadowactivity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.anchorfree.architecture.ActivityResult
import com.anchorfree.architecture.OnActivityResultHandlerFragment

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

import timber.log.Timber

class ShadowFragment : Fragment(), OnActivityResultHandlerFragment {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance when its activity is recreated on a configuration change.
        retainInstance = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("On Activity Result $data")
        super.onActivityResult(requestCode, resultCode, data)
        // With no pending request the result is dropped; a SingleSubject ignores any onSuccess
        // after its first.
        pendingSubject?.onSuccess(ActivityResult(requestCode, resultCode, data))
    }

    fun pendingRequest(tag: String): Maybe<ActivityResult> {
        // A different or null stored tag gives an empty Maybe, and so does a matching tag whose
        // subject is already cleared.
        return if (pendingTag == tag) {
            pendingSubject
                ?.doOnSuccess(::onPendingRequestSuccess)
                ?.toMaybe()
                ?: Maybe.empty()
        } else {
            Maybe.empty()
        }
    }

    fun startForResult(tag: String, action: (Fragment) -> Unit): Single<ActivityResult> {
        val subject =  SingleSubject.create<ActivityResult>()
        // The action runs first, at subscription time; only then is the subject subscribed and
        // stored as pending, where a later onActivityResult finds it.
        return Completable.fromCallable { action.invoke(this) }
            .andThen(subject.doOnSubscribe { onStartForResultSubscribe(subject, tag) }
                .doOnSuccess(::onStartForResultSuccess))
    }

    private companion object {
        /**
         * Shared by every ShadowFragment, so a new subscription replaces whatever request was
         * pending before.
         */
        var pendingSubject: SingleSubject<ActivityResult>? = null
        var pendingTag: String? = null


        private fun onStartForResultSubscribe(
            subject: SingleSubject<ActivityResult>,
            operationTag: String
        ) {
            Timber.d("On Subscribe for async result")
            pendingSubject = subject
            pendingTag = operationTag
        }

        private fun onPendingRequestSuccess(activityResult: ActivityResult) {
            Timber.d("On success for async result $activityResult")
            pendingSubject = null
            pendingTag = null
        }

        private fun onStartForResultSuccess(activityResult: ActivityResult) {
            Timber.d("On success for async result $activityResult")
            pendingSubject = null
            pendingTag = null
        }
    }
}
