/*
 * The privacy policy's effective date, a Completable that marks it shown, and a stream of whether
 * to show it.
 */
package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface PrivacyPolicyRepository {
    fun getEffectiveDate(): Single<Long>
    fun privacyPolicyShown(): Completable
    fun shouldShowPrivacyPolicy(): Observable<Boolean>
}
