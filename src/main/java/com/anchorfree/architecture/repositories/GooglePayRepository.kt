/*
 * Declares the Google Pay flow as three steps: checking availability, launching payment from an
 * Activity, and handling that Activity's result as a Completable.
 */
package com.anchorfree.architecture.repositories

import android.app.Activity
import android.content.Intent

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface GooglePayRepository {

    companion object {
        val EMPTY: GooglePayRepository = object : GooglePayRepository {
            override fun isGooglePayAvailable(): Single<Boolean> = Single.just(false)

            override fun launchPayWithGoogle(activity: Activity) = Unit

            override fun handlePaymentActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Completable =
                Completable.complete()
        }
    }

    fun isGooglePayAvailable(): Single<Boolean>

    fun launchPayWithGoogle(activity: Activity)

    /**
     * Takes the standard onActivityResult arguments, and data may be null.
     */
    fun handlePaymentActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Completable
}
