package com.anchorfree.architecture.repositories

import com.anchorfree.kraken.client.User
import io.reactivex.rxjava3.core.Observable

/**
 * A time after the premium status lapsed during which the user keeps it.
 */
interface GracePeriod {
    fun activateGracePeriod()
    fun deactivateGracePeriod()
    fun isGracePeriodActive(): Boolean
    fun applyGracefulUser(user: User): User
    fun observeGracePeriodExpiration(): Observable<Long>
}
