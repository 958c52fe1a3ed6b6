/*
 * Declares a key-value configuration source fetched asynchronously through RxJava: callers fetch,
 * optionally with an expiration in seconds, check whether values were fetched and are still fresh,
 * read typed values by key, and can subscribe to change notifications. Defaults are registered
 * together with a RemoteConfigDefaults set of per-type fallbacks.
 */
package com.anchorfree.kraken.config

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface RemoteConfig {
    fun fetch(): Completable
    fun isConfigFetched(): Boolean
    fun isConfigActual(): Boolean
    fun fetch(expirationSeconds: Long): Completable
    fun isConfigActual(expirationSeconds: Long): Boolean
    fun observeChanges(): Observable<RemoteConfig>
    fun setDefaults(defaults: Map<String, Any>, defaultValues: RemoteConfigDefaults)
    fun hasValue(key: String): Boolean
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
    fun getDouble(key: String): Double
    fun getString(key: String): String

    companion object {
        /**
         * No-op implementation: fetches complete immediately, nothing ever counts as fetched,
         * actual or present, and every typed read returns false, zero or an empty string.
         */
        val EMPTY: RemoteConfig = object : RemoteConfig {
            override fun fetch(): Completable = Completable.complete()
            override fun isConfigFetched(): Boolean = false
            override fun isConfigActual(): Boolean = false
            override fun fetch(expirationSeconds: Long): Completable = Completable.complete()
            override fun isConfigActual(expirationSeconds: Long): Boolean = false
            // Observable.empty() completes without emitting, so subscribers receive no change
            // events.
            override fun observeChanges(): Observable<RemoteConfig> = Observable.empty()
            override fun setDefaults(defaults: Map<String, Any>, remoteConfigDefaults: RemoteConfigDefaults) = Unit
            override fun hasValue(key: String): Boolean = false
            override fun getBoolean(key: String): Boolean = false
            override fun getLong(key: String): Long = 0
            override fun getDouble(key: String): Double = 0.0
            override fun getString(key: String): String = ""
        }
    }
}
