/*
 * Adapts the VPN SDK's remote config to the kraken RemoteConfig interface, turning its
 * callback-based update into an RxJava Completable and its listener into an Observable. The typed
 * getters read raw values through remoteConfigGet. When the stored value has another type or is
 * missing, they fall back to the RemoteConfigDefaults last passed to setDefaults. Freshness checks
 * compare the delegate's last fetch time with a TTL that defaults to 24 hours.
 */
package com.anchorfree.hydrasdk

import androidx.annotation.Keep
import com.anchorfree.kraken.config.RemoteConfig
import com.anchorfree.kraken.config.RemoteConfigDefaults
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.json.JSONArray
import org.json.JSONObject
import unified.vpn.sdk.CompletableCallback
import unified.vpn.sdk.VpnException
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import unified.vpn.sdk.RemoteConfig as CoreRemoteConfig

class RemoteConfigImpl(private val delegate: CoreRemoteConfig) : RemoteConfig {

    /**
     * Typed fallbacks for the getters, replaced as a whole by setDefaults. Until that call, the
     * getters return the values of a fresh RemoteConfigDefaults().
     */
    private var remoteConfigDefaults = RemoteConfigDefaults()

    override fun fetch(): Completable {
        return fetch(CONFIG_MAX_TTL)
    }

    override fun getBoolean(key: String): Boolean {
        val value = remoteConfigGet(key)
        return if (value !is Boolean) {
            remoteConfigDefaults.defBoolean
        } else value
    }

    override fun getDouble(key: String): Double {
        val value = remoteConfigGet(key)
        return if (value !is Double) {
            remoteConfigDefaults.defDouble
        } else value
    }

    override fun getLong(key: String): Long {
        val value = remoteConfigGet(key)
        // Int is widened so whole numbers stored as Int still read as Long, e.g. 5 becomes 5L. A
        // Double is not converted and yields defLong.
        return when (value) {
            is Long -> {
                value
            }
            is Int -> {
                value.toLong()
            }
            else -> {
                remoteConfigDefaults.defLong
            }
        }
    }

    override fun getString(key: String): String {
        val value = remoteConfigGet(key)
        // JSON objects and arrays are returned as their JSON text instead of falling back to the
        // default.
        return when (value) {
            is String -> {
                value
            }
            is JSONObject, is JSONArray -> {
                value.toString()
            }
            else -> {
                remoteConfigDefaults.defString
            }
        }
    }

    override fun hasValue(key: String): Boolean {
        // Unlike the getters, this checks only for a non-null value, so a value of any type
        // counts.
        return delegate.get(key, null) != null
    }

    override fun isConfigActual(): Boolean {
        return isConfigActual(CONFIG_MAX_TTL)
    }

    override fun isConfigFetched(): Boolean {
        // A last fetch time of zero is treated as never fetched.
        return delegate.lastFetchTime() != 0L
    }

    override fun observeChanges(): Observable<RemoteConfig> {
        return Observable.create { emitter ->
            val subscription = delegate.listen {
                if (!emitter.isDisposed) {
                    emitter.onNext(this)
                }
            }
            // Cancelling the delegate subscription on disposal stops the listener from holding on
            // to the emitter.
            emitter.setCancellable {
                subscription.cancel()
            }
        }
    }

    override fun setDefaults(
        defaults: Map<String, Any>,
        remoteConfigDefaults: RemoteConfigDefaults
    ) {
        this.remoteConfigDefaults = remoteConfigDefaults
        // Map defaults go to the delegate, while the typed fallbacks stay here, so both must be
        // supplied together.
        delegate.setDefaults(defaults)
    }

    override fun fetch(ttl: Long): Completable {
        // The body runs on every subscription, so each subscriber triggers its own delegate.update
        // with this ttl.
        return Completable.create { emitter ->
            delegate.update(
                ttl,
                object : CompletableCallback {

                    override fun complete() {
                        if (!emitter.isDisposed) {
                            emitter.onComplete()
                        }
                    }

                    override fun error(e: VpnException) {
                        // The guard keeps errors that arrive after disposal from being emitted.
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    }
                }
            )
        }
    }

    override fun isConfigActual(ttl: Long): Boolean {
        // abs also lets a fetch time slightly in the future count. With a ttl of 24h, a fetch 23h
        // ago is actual and one 25h ago is not. A never-fetched time of 0 is never actual for this
        // ttl.
        return abs(delegate.lastFetchTime() - System.currentTimeMillis()) < ttl
    }

    @Keep
    private fun remoteConfigGet(key: String, defaultValue: Any? = null): Any? {
        return delegate.get(key, defaultValue)
    }

    companion object {

        /**
         * 24 hours, or 86,400,000 ms.
         */
        private val CONFIG_MAX_TTL = TimeUnit.HOURS.toMillis(24)
    }
}
