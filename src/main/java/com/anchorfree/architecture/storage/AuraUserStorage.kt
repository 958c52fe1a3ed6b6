/*
 * Defines storage for the current AuraUser, built around one nullable rawUser that user and
 * isUserPresent derive from. EMPTY is a do-nothing implementation whose user stays null and whose
 * observeUser completes without emitting.
 */
package com.anchorfree.architecture.storage

import com.anchorfree.architecture.data.AuraUser
import com.google.common.base.Optional
import io.reactivex.rxjava3.core.Observable

interface AuraUserStorage {
    /**
     * user throws IllegalArgumentException when this is null, so check isUserPresent first.
     */
    val rawUser: AuraUser?

    val user: AuraUser
        get() = requireNotNull(rawUser)

    val isUserPresent: Boolean
        get() = rawUser != null

    fun setUser(user: AuraUser)
    fun reset()
    fun observeUser(): Observable<Optional<AuraUser>>

    companion object {
        val EMPTY: AuraUserStorage = object : AuraUserStorage {
            override var rawUser: AuraUser? = null

            override fun setUser(user: AuraUser) {
                // no op
            }

            override fun reset() {
                // no op
            }

            override fun observeUser(): Observable<Optional<AuraUser>> {
                // Completes at once, so subscribers never receive even an absent Optional.
                return Observable.empty()
            }
        }

        const val DEFAULT_USER_TYPE = "free"
    }
}
