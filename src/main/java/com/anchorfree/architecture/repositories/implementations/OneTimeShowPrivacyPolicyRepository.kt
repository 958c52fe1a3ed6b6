/*
 * Keeps a one-time flag in Storage that says whether the privacy policy still needs showing. The
 * flag starts true. privacyPolicyShown writes false through a property delegate, and
 * shouldShowPrivacyPolicy streams the same key, so observers see that write.
 */
package com.anchorfree.architecture.repositories.implementations

import com.anchorfree.architecture.repositories.PrivacyPolicyRepository
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.storage.StorageValueDelegate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class OneTimeShowPrivacyPolicyRepository @Inject constructor(
    storage: Storage,
) : PrivacyPolicyRepository {

    private val shouldShowDelegate: StorageValueDelegate<Boolean> = storage.boolean(
        prefKey = KEY_VIT_PRIVACY_SHOULD_SHOW,
        defaultValue = true,
    )

    /**
     * Reads and writes of shouldShow go through shouldShowDelegate to the stored key.
     */
    private var shouldShow by shouldShowDelegate

    private val observeShouldShow = storage.observeBoolean(
        key = KEY_VIT_PRIVACY_SHOULD_SHOW,
        defaultValue = true,
    )

    override fun getEffectiveDate(): Single<Long> {
        // Emits 0 whatever is stored; no effective date is read here.
        return Single.just(0L)
    }

    override fun privacyPolicyShown(): Completable {
        // The write is deferred, so the flag changes only once the Completable is subscribed.
        return Completable.fromAction { shouldShow = false }
    }

    override fun shouldShowPrivacyPolicy(): Observable<Boolean> {
        return observeShouldShow
    }

    companion object {
        /**
         * Holds true while the policy still needs showing, despite the key's wording.
         */
        const val KEY_VIT_PRIVACY_SHOULD_SHOW = "com.anchorfree.privacypolicy.privacy_was_shown"
    }
}
