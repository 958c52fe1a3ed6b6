/*
 * Provides a fixed AsyncActivityForResult that makes no real activity round trip. Both methods
 * succeed at once with ActivityResult(100, 200, null), and startForResult first runs the action on
 * a newly created Fragment that is not attached.
 */
@file:JvmName("ActivityResultKt")

package com.anchorfree.shadowactivity

import androidx.fragment.app.Fragment
import com.anchorfree.architecture.ActivityResult
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

val asyncResult: AsyncActivityForResult = object : AsyncActivityForResult {
    override fun pendingRequest(tag: String): Maybe<ActivityResult> {
        return Maybe.just(ActivityResult(100, 200, null))
    }

    override fun startForResult(
        tag: String,
        action: (Fragment) -> Unit
    ): Single<ActivityResult> {
        action(Fragment())
        return Single.just(ActivityResult(100, 200, null))
    }

}
