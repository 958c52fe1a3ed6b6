/*
 * Persists a single opt-out flag for the unsafe-network warning in Storage under
 * KEY_NEVER_SHOW_NOTIFICATION_UNSAFE_NETWORK, defaulting to false. Both setters write the
 * delegated neverShow property, and shouldShowNotificationUnsafeNetwork returns its negation. The
 * observable reads the same key with the same default, so it follows what the setters write.
 */
package com.anchorfree.advancednotificationdaemon

import com.anchorfree.architecture.storage.Storage
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdvancedNotificationStorage @Inject constructor(val storage: Storage) {

    /**
     * Delegated to storage, so every read and write goes to the stored value rather than to a
     * field.
     */
    internal var neverShow: Boolean by storage.boolean(
        KEY_NEVER_SHOW_NOTIFICATION_UNSAFE_NETWORK,
        DEFAULT_NEVER_SHOW_UNSAFE
    )

    fun neverShowNotificationUnsafeNetwork() {
        neverShow = true
    }

    fun setNeverShowNotificationUnsafeNetwork(neverShowNotificationUnsafeNetwork: Boolean) {
        neverShow = neverShowNotificationUnsafeNetwork
    }

    fun shouldShowNotificationUnsafeNetwork(): Boolean {
        return !neverShow
    }

    fun shouldNeverShowNotificationUnsafeNetworkObservable(): Observable<Boolean> {
        return storage.observeBoolean(KEY_NEVER_SHOW_NOTIFICATION_UNSAFE_NETWORK, DEFAULT_NEVER_SHOW_UNSAFE)
    }

    companion object {
        private const val DEFAULT_NEVER_SHOW_UNSAFE = false
        const val KEY_NEVER_SHOW_NOTIFICATION_UNSAFE_NETWORK = "com.anchorfree.vpnintouch.never_show_notification_unsafe"
    }
}
