/*
 * Routes activity-result requests through a headless ShadowFragment in the given activity and
 * delegates both methods to it. The Single that yields the fragment is built lazily, once per
 * instance. Each subscription runs the tag lookup on the UI thread again and adds the fragment
 * only when it is absent, so an existing fragment is reused.
 */
package com.anchorfree.shadowactivity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.anchorfree.architecture.ActivityResult
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class AsyncActivityForResultImpl(activity: FragmentActivity) : AsyncActivityForResult {

    private fun findFragment(activity: FragmentActivity): ShadowFragment? =
        activity.supportFragmentManager.findFragmentByTag(TAG) as ShadowFragment?

    private fun getFragment(activity: FragmentActivity): Single<ShadowFragment> =
        Single.create { emitter ->
            activity.runOnUiThread {
                val supportFragmentManager = activity.supportFragmentManager
                var fragment = findFragment(activity)
                if (fragment == null) {
                    fragment = ShadowFragment()
                    // executePendingTransactions makes the add take effect immediately, so the
                    // next findFragment finds it. commitAllowingStateLoss lets the add go through
                    // even after the activity's state has been saved.
                    supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
                    supportFragmentManager.executePendingTransactions()
                }

                if (!emitter.isDisposed) {
                    emitter.onSuccess(fragment)
                }
            }
        }

    private val shadowFragment: Single<ShadowFragment> by lazy { getFragment(activity) }

    override fun pendingRequest(tag: String): Maybe<ActivityResult> {
        return shadowFragment.flatMapMaybe { it.pendingRequest(tag) }
    }

    override fun startForResult(
        tag: String,
        action: (Fragment) -> Unit
    ): Single<ActivityResult> {
        return shadowFragment.flatMap { it.startForResult(tag, action) }
    }

    companion object {
        private const val TAG = "ShadowFragment"
    }
}
