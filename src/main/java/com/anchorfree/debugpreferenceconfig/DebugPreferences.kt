/*
 * Keeps debug-only overrides (a debug hash, a repeated-trial delay and an embedded CDMS flag) in
 * the app's Storage. Each setter writes the value, or resets its key for the "off" input. It then
 * shows a toast and posts a process exit on the injected Handler two seconds later, as its message
 * announces. The embedded flag can also be observed as a stream.
 */
package com.anchorfree.debugpreferenceconfig

import android.content.Context
import android.os.Handler
import android.util.Log
import android.widget.Toast
import com.anchorfree.architecture.storage.Storage
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugPreferences @Inject constructor(
        private val context: Context,
        private val storage: Storage,
        private val handler: Handler,
        moshi: Moshi,
) {

    private val debugConfigAdapter = DebugConfigJsonAdapter(moshi).lenient()

    /**
     * Built on first access from DebugConfig's defaults alone; nothing in this class fills it from
     * storage or JSON.
     */
    val debugConfig by lazy {
        DebugConfig()
    }

    val debugHash: String? = null

    val debugRepeatedTrialTimeDelay: Long? = null

    val useDebugEmbeddedConfig: Boolean = false

    /**
     * Emits the stored flag, falling back to false when setUseDebugEmbeddedCdms has reset the key.
     */
    fun observeUseDebugEmbeddedConfig(): Observable<Boolean> =
            storage.observeBoolean(KEY_EMBEDDED_CDMS_CONFIG, false)

    fun setDebugHash(hash: String) {
        // An empty hash clears the key instead of storing it.
        if (hash.isEmpty()) {
            storage.reset(KEY_DEBUG_HASH)
        } else {
            storage.setValue(KEY_DEBUG_HASH, hash)
        }
        showMessageAndRestart("Debug hash set to `$hash`. Restarting app in 2 seconds.")
    }

    fun setRepeatedTrial(milliseconds: Long) {
        // Zero or negative delays clear the key, so only positive millisecond values are stored.
        if (milliseconds <= 0) {
            storage.reset(KEY_DEBUG_REPEATED_TRIAL_TIME_DELAY)
        } else {
            storage.setValue(KEY_DEBUG_REPEATED_TRIAL_TIME_DELAY, milliseconds)
        }
        showMessageAndRestart("Repeated trial time delay set to `$milliseconds`. Restarting app in 2 seconds.")
    }

    fun setUseDebugEmbeddedCdms(isEnable: Boolean) {
        if (isEnable) {
            storage.setValue(KEY_EMBEDDED_CDMS_CONFIG, true)
        } else {
            // Disabling removes the key instead of writing false; observers then get the false
            // default.
            storage.reset(KEY_EMBEDDED_CDMS_CONFIG)
        }
        showMessageAndRestart("Set using only debug embedded cdms config: $isEnable. Restarting app in 2 seconds.")
    }

    private fun showMessageAndRestart(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        // The exit runs 2000 ms later on the handler's thread, after the toast is queued; the "in
        // 2 seconds" wording of every message depends on this delay.
        handler.postDelayed({ Runtime.getRuntime().exit(0) }, 2000)
    }

    private fun showToast(message: String) {
        // Delays the toast by 500 ms, unlike showMessageAndRestart, which shows it at once.
        handler.postDelayed({ Toast.makeText(context, message, Toast.LENGTH_LONG).show() }, 500)
    }

    private fun log(message: String, throwable: Throwable? = null) = Log.d(TAG, message, throwable)

    private companion object {
        const val TAG = "#DEBUG_CONFIG"

        const val DEBUG_CONFIG_FILE = "debug_pref.json"

        // Each key is prefixed with the fully qualified class name to keep it distinct from other
        // Storage entries.
        const val KEY_EMBEDDED_CDMS_CONFIG =
                "com.anchorfree.debugpreferenceconfig.DebugPreferences.KEY_EMBEDDED_CDMS_CONFIG"

        const val KEY_DEBUG_HASH =
                "com.anchorfree.debugpreferenceconfig.DebugPreferences.KEY_DEBUG_HASH"

        const val KEY_DEBUG_REPEATED_TRIAL_TIME_DELAY =
                "com.anchorfree.debugpreferenceconfig.DebugPreferences.KEY_DEBUG_REPEATED_TRIAL_TIME_DELAY"
    }
}
