/*
 * Declares access to the Aura sign-in state and its JWTs, along with EMPTY, an implementation that
 * does nothing.
 */
package com.anchorfree.architecture.api

import io.reactivex.rxjava3.core.Single

interface EliteToAuraMediator {

    val isSignedInToAura: Boolean

    fun getPreparedAccessJWT(): Single<String>

    fun saveAuraTokens(accessJWT: String, refreshJWT: String)

    fun signOut()

    companion object {
        // EMPTY always reports signed out and ignores token saves and sign-out.
        // getPreparedAccessJWT does not throw; it returns a Single that fails with
        // NotImplementedError.
        val EMPTY: EliteToAuraMediator = object : EliteToAuraMediator {

            override val isSignedInToAura: Boolean = false

            override fun getPreparedAccessJWT(): Single<String> {
                return Single.error(NotImplementedError("Not implemented"))
            }

            override fun saveAuraTokens(accessJWT: String, refreshJWT: String) = Unit

            override fun signOut() = Unit
        }
    }
}
