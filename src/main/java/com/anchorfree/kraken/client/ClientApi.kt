/*
 * Declares the backend client contract in RxJava terms. Account, purchase and lookup calls emit
 * one result as a Single, and calls that need no payload return Completable. Request attempts
 * stream as an Observable. The current token can be read directly, possibly null, or as a Single.
 */
package com.anchorfree.kraken.client

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ClientApi {
    fun signIn(authMethod: AuthMethod): Single<User>
    fun signUp(authMethod: AuthMethod): Single<User>
    fun magicLinkSignIn(link: String): Completable
    fun signOut(): Single<User>

    fun getCountries(): Single<List<VirtualLocation>>
    fun getLocations(): Single<List<VirtualLocation>>
    fun redeem(code: String): Single<User>
    fun purchase(data: String, signature: String, type: String): Single<PurchaseResult>
    fun restorePurchase(
        purchaseToken: String,
        productId: String
    ): Single<PurchaseResult>

    fun deletePurchase(
        purchaseToken: String
    ): Completable

    fun updateSettings(backendPush: Boolean): Completable
    fun pushToken(tokenId: String, type: String): Completable
    fun fetchUser(): Single<User>
    fun remainingTraffic(): Single<RemainingTraffic>
    fun restorePassword(authMethod: AuthMethod): Completable
    /**
     * The Single itself is nullable, so callers must check for null before subscribing.
     */
    fun <T : Any> getSpecificConfig(clazz: Class<T>): Single<T>?

    /**
     * Get current token.
     */
    fun getToken(): String?

    /**
     * Get current token asynchronously.
     */
    fun getTokenAsync(): Single<String>
    fun observerRequestAttempts(): Observable<ApiResponse>
    fun isLoggedIn(): Boolean

    /**
     * Return information about verification status
     */
    fun verifyEmail(): Single<EmailVerificationResult> {
        // This throws on the call itself rather than returning Single.error, so an implementation
        // that does not override it fails before any subscriber exists.
        throw UnsupportedOperationException("VerifyEmail feature not implemented")
    }
}
