/*
 * Declares a source of account-hold status as an Observable stream, plus a Completable that
 * records that the hold dialog was shown for a given type.
 */
package com.anchorfree.architecture.enforcers

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface AccountHoldEnforcer {
    fun observeAccountHoldType(): Observable<AccountHoldType>
    fun accountHoldDialogShown(accountHoldType: AccountHoldType): Completable

    enum class AccountHoldType {
        NONE,
        GRACE,
        HOLD
    }

    companion object {
        /**
         * Default for callers without real hold tracking: it emits NONE once and the stream never
         * completes, and recording a dialog completes at once.
         */
        val EMPTY = object : AccountHoldEnforcer {

            override fun observeAccountHoldType(): Observable<AccountHoldType> {
                return Observable.never<AccountHoldType>().startWithItem(AccountHoldType.NONE)
            }

            override fun accountHoldDialogShown(accountHoldType: AccountHoldType): Completable {
                return Completable.complete()
            }
        }
    }
}
