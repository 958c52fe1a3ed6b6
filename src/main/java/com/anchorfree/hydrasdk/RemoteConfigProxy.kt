/*
 * Forwards every RemoteConfig call to a delegate supplied later through setDelegate, so callers
 * can hold this object before the real implementation exists. Because the delegate is lateinit,
 * any call before setDelegate throws UninitializedPropertyAccessException.
 */
package com.anchorfree.hydrasdk

import com.anchorfree.kraken.config.RemoteConfig
import com.anchorfree.kraken.config.RemoteConfigDefaults
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class RemoteConfigProxy : RemoteConfig {

    private lateinit var delegate: RemoteConfig

    override fun fetch(): Completable {
        return delegate.fetch()
    }

    override fun getBoolean(key: String): Boolean {
        return delegate.getBoolean(key)
    }

    override fun getDouble(key: String): Double {
        return delegate.getDouble(key)
    }

    override fun getLong(key: String): Long {
        return delegate.getLong(key)
    }

    override fun getString(key: String): String {
        return delegate.getString(key)
    }

    override fun hasValue(key: String): Boolean {
        return delegate.hasValue(key)
    }

    override fun isConfigActual(): Boolean {
        return delegate.isConfigActual()
    }

    override fun isConfigFetched(): Boolean {
        return delegate.isConfigFetched()
    }

    override fun observeChanges(): Observable<RemoteConfig> {
        return delegate.observeChanges()
    }

    override fun setDefaults(
        defaults: Map<String, Any>,
        remoteConfigDefaults: RemoteConfigDefaults
    ) {
        delegate.setDefaults(defaults, remoteConfigDefaults)
    }

    /**
     * Replacing the delegate affects only later calls. Completables and Observables already
     * returned stay tied to the delegate that produced them.
     */
    fun setDelegate(delegate: RemoteConfig) {
        this.delegate = delegate
    }

    override fun fetch(ttl: Long): Completable {
        return delegate.fetch(ttl)
    }

    override fun isConfigActual(ttl: Long): Boolean {
        return delegate.isConfigActual(ttl)
    }
}
