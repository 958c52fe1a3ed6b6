/*
 * Keeps a one-day grace period as an expiry timestamp in milliseconds in persistent storage. While
 * that period lasts, it gives users a single elite grace-period package in place of their own
 * packages. activateGracePeriod writes the current time plus one day, and deactivateGracePeriod
 * writes 0. isGracePeriodActive and applyGracefulUser therefore depend on whichever of those two
 * methods ran last. observeGracePeriodExpiration reads the stored expiry again each time storage
 * reports a change to its key.
 */
package com.anchorfree.firebaseauth

import com.anchorfree.architecture.repositories.GracePeriod
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.kraken.client.PackageDetail
import com.anchorfree.kraken.client.PackageType
import com.anchorfree.kraken.client.User
import com.anchorfree.kraken.client.UserStatus
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FirebaseGracePeriod @Inject constructor(
    private val storage: Storage
) : GracePeriod {

    /**
     * The default is 0, so when nothing is stored, the period counts as expired at any current
     * time.
     */
    private var gracePeriodExpiration by storage.long(KEY_GRACE_PERIOD, defaultValue = 0)

    override fun activateGracePeriod() {
        gracePeriodExpiration = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
    }

    override fun applyGracefulUser(user: User): User {
        return if (isGracePeriodActive()) {
            createGracePeriodUser(user)
        } else {
            user
        }
    }

    override fun deactivateGracePeriod() {
        gracePeriodExpiration = 0
    }

    override fun isGracePeriodActive(): Boolean {
        // The check is inclusive, so the period is still active at exactly the expiry millisecond.
        return System.currentTimeMillis() <= gracePeriodExpiration
    }

    override fun observeGracePeriodExpiration(): Observable<Long> {
        return storage.observeChanges()
            .filter { KEY_GRACE_PERIOD == it }
            .map { gracePeriodExpiration }
    }

    private fun createGracePeriodUser(user: User): User {
        val packageDetails = ArrayList<PackageDetail>()
        packageDetails.add(PackageDetail(PackageType.ELITE_GRACE_PERIOD, true, gracePeriodExpiration))

        // The result keeps the device counts, the anonymity flag and the token, but drops every
        // original package. A null token becomes an empty string.
        return User(
            UserStatus(
                packageDetails,
                devicesMax = user.userStatus.devicesMax,
                devicesUsed = user.userStatus.devicesUsed,
                isAnonymous = user.isAnonymous
            ),
            user.token ?: ""
        )
    }

    companion object {
        const val KEY_GRACE_PERIOD =
            "com.anchorfree.firebaseauth.grace.GracePeriod.grace_period"
    }
}
