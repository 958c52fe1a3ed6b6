/*
 * Keeps blst transport state in KeyValueStorage and reads tuning values from Firebase Remote
 * Config. Stored entries hold an enabled flag, a config string, an exit IP, a drawn probability
 * and the time PTM last started. Remote parameters give the primary-use probability, cellular
 * permission, the PTM switch and interval, and the strings used to patch configs. useBlstPrimary
 * combines a fresh 0 to 99 draw with the remote probability and the network type. runPTM compares
 * the start time saved by ptmStarted with the remote interval.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Random
import kotlin.math.abs

@SuppressLint("all")
class VitBlstConfigHelper(private val storage: KeyValueStorage) {

    /**
     * Writes the flag as 1 or 0 together with the config in a single apply.
     */
    fun setBlstEnabled(enabled: Boolean, config: String?) {
        storage.edit()
                .putLong(
                        ENABLED,
                        (if (enabled) 1 else 0).toLong()
                )
                .putString(
                        CONFIG,
                        config
                )
                .apply()
    }

    /**
     * Only a stored 1 counts as enabled; a missing entry reads as 0 and gives false.
     */
    fun isBlstEnabled(): Boolean {
        return storage.getLong(ENABLED, 0) == 1L
    }

    /**
     * A fresh uniform draw from 0 to 99 inclusive on every call.
     */
    private fun probability(): Long {
        return Random().nextInt(100).toLong()
    }

    fun generateBlstProbability() {
        // Passes only on a draw of 0, one time in 100, so the stored exit probability is replaced
        // rarely and otherwise kept.
        if (probability() == 0L) {
            val random = Random()
            storage.edit().putLong(
                    BLST_EXIT_PROBABILITY,
                    random.nextInt(100).toLong()
            ).apply()
        }
    }

    fun useBlstPrimary(context: Context): Boolean {
        // Remote 0.3 rounds to 30, and a draw of 0..29 passes, which is 30 of 100 outcomes. It
        // also needs Wi-Fi, or cellular allowed remotely.
        val probability = Math.round(remoteProbability() * 100)
        // This is a new draw on every call, so two calls with the same remote settings can return
        // different answers.
        val prob = probability()
        val onWifi = isOnWifi(context)
        val allowOnCellurar = allowOnCellurar()

        // A remote value of 0 gives 0 and never passes, while 1.0 gives 100 and always passes the
        // draw, which leaves only the network test.
        return prob < probability && (onWifi || allowOnCellurar)
    }


    // PTM

    fun savePtmIp(ip: String?) {
        storage.edit().putString(BLST_EXIT_IP, ip).apply()
    }

    /**
     * Falls back to the empty default until savePtmIp has stored a value.
     */
    fun getIP(): String = storage.getString(BLST_EXIT_IP, "")

    fun getPtmConfig(): String = storage.getString(BLST_PTM_CONFIG, "")

    fun runPTM(): Boolean {
        val remoteEnabled = FirebaseRemoteConfig.getInstance().getBoolean(PTM_ENABLED)
        val lastChecked = storage.getLong(LAST_BLST_PTM_TIMESTAMP, 0)
        val remoteInterval = FirebaseRemoteConfig.getInstance().getLong(PTM_TEST_INTERVAL)
        // abs keeps the gap positive if the clock moved back; with no stored start the timestamp
        // is 0, so the gap equals the current epoch time.
        val diff = abs(System.currentTimeMillis() - lastChecked)
        // For example, an interval of 3600000 with a start 600000 ms ago gives a gap of 600000,
        // which is below the interval, so the result is false.
        return diff >= remoteInterval && remoteEnabled
    }

    /**
     * Call when a PTM run begins; the saved time restarts the interval that runPTM waits out.
     */
    fun ptmStarted() {
        storage.edit().putLong(LAST_BLST_PTM_TIMESTAMP, System.currentTimeMillis()).apply()
    }

    /**
     * Read as a fraction of 1; useBlstPrimary multiplies it by 100 and rounds.
     */
    fun remoteProbability(): Double {
        return FirebaseRemoteConfig.getInstance().getDouble(BLST_PROBABILITY)
    }

    fun allowOnCellurar(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(PTM_CONFIG_ENABLE_CELLULAR)
    }

    // PTM CONFIG PATCHING

    fun domain(): String {
        // This getter and the ones below it through ptmConfig return the raw remote value of one
        // PTM patching parameter, with no parsing or checks.
        return FirebaseRemoteConfig.getInstance().getString(PTM_DOMAIN)
    }

    fun blst(): String {
        return FirebaseRemoteConfig.getInstance().getString(PTM_CONFIG_PATCH_BLST)
    }

    fun pool(): String {
        return FirebaseRemoteConfig.getInstance().getString(PTM_CONFIG_PATCH_REMOTE_POOLS)
    }

    fun pool3(): String {
        return FirebaseRemoteConfig.getInstance().getString(PTM_CONFIG_PATCH_FRONTEND_POOL_3)
    }

    fun mtu(): Long {
        return FirebaseRemoteConfig.getInstance().getLong(PTM_CONFIG_PATCH_MTU)
    }

    fun viperRules(): String {
        return FirebaseRemoteConfig.getInstance().getString(PTM_CONFIG_PATCH_VIPER_RULES)
    }

    fun template(): String {
        return FirebaseRemoteConfig.getInstance().getString(BLST_TEMPLATE)
    }

    fun ptmConfig(): String {
        return FirebaseRemoteConfig.getInstance().getString(PTM_CONFIG_PATCH_MODULE_CONFIG)
    }

    fun useBlst(): Boolean {
        // Constant true; no stored or remote setting changes it.
        return true
    }

    companion object {
        /**
         * Keys containing a colon are KeyValueStorage entries; underscore keys are Remote Config
         * parameter names.
         */
        private const val ENABLED = "blst:enabled"
        /**
         * Same string as BLST_PTM_CONFIG, so the config written by setBlstEnabled is what
         * getPtmConfig returns.
         */
        private const val CONFIG = "blst:ptm:config"
        const val BLST_PROBABILITY = "blst_primary_probability_succ"
        const val BLST_TEMPLATE = "blst_primary_template"
        private const val BLST_EXIT_PROBABILITY = "blst:probability"
        private const val BLST_EXIT_IP = "blst:ip"
        private const val BLST_PTM_CONFIG = "blst:ptm:config"
        private const val LAST_BLST_PTM_TIMESTAMP = "blst:last_blst_ptm_timestamp"

        const val PTM_DOMAIN: String = "blst_ptm_domain"
        const val PTM_TEST_INTERVAL: String = "blst_ptm_test_interval"
        const val PTM_ENABLED: String = "blst_ptm_enabled"
        const val PTM_CONFIG_PATCH_BLST: String = "blst_ptm_config_patch_blst"
        const val PTM_CONFIG_PATCH_REMOTE_POOLS: String =
                "blst_ptm_config_patch_remote_pools"
        const val PTM_CONFIG_PATCH_FRONTEND_POOL_3: String =
                "blst_ptm_config_patch_frontend_pools_3"
        const val PTM_CONFIG_PATCH_MTU: String = "blst_ptm_config_patch_viper_mtu"
        const val PTM_CONFIG_PATCH_VIPER_RULES: String =
                "blst_ptm_config_patch_viper_rules"
        const val PTM_CONFIG_PATCH_MODULE_CONFIG: String =
                "blst_ptm_performance_module_config"
        const val PTM_CONFIG_ENABLE_CELLULAR: String =
                "blst_primary_enable_on_cellular"

        /**
         * Returns false when there is no active network, or when it is any type other than Wi-Fi,
         * such as cellular.
         */
        fun isOnWifi(context: Context): Boolean {
            val cm = context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI
        }
    }
}
