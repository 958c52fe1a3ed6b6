package com.anchorfree.sdkextensions

import android.app.Activity
import androidx.annotation.UiThread
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Obtain review info required for launching review flow
 */
fun ReviewManager.obtainReviewInfo() = Single.create<ReviewInfo> { emitter ->
    requestReviewFlow()
        .addOnSuccessListener { emitter.onSuccess(it) }
        .addOnFailureListener { emitter.onError(it) }
}
    .doOnError { Timber.w(it, "error on obtaining review info = $it") }

/**
 * Launch review flow
 * @param activity launch should be associated with visible activity
 */
@UiThread
fun ReviewManager.launchReviewFlow(reviewInfo: ReviewInfo, activity: Activity) =
    Completable.create { emitter ->
        Timber.i("launch in app review flow")
        // Completes once the task succeeds, whether or not the dialog appeared, so completion does not mean the
        // review dialog was shown.
        launchReviewFlow(activity, reviewInfo)
            .addOnCompleteListener { if (it.isSuccessful) emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }
        .doOnComplete { Timber.i("launch review flow either completed or just not shown") }
        .doOnError { Timber.w(it, "error on launching review flow $it") }
