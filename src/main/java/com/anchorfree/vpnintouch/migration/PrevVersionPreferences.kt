/*
 * Gives read-only access to the "vit_prefs_v2" SharedPreferences file. Each property or function
 * reads one key and falls back to a fixed value when the key is absent. Nothing is cached, so
 * every access queries prefs again. AppVersionMigration reads all of these except
 * prevVersionAccountIsReused to carry them into current storage.
 */
package com.anchorfree.vpnintouch.migration

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class PrevVersionPreferences @Inject constructor(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("vit_prefs_v2", Context.MODE_PRIVATE)

    /**
     * Returns default only when the key is absent, so callers passing null get null for a
     * never-stored country.
     */
    fun getSelectedCountry(default: String?): String? = prefs.getString(KEY_COUNTRY, default)

    val rateNotNowTimestamp: Long
        get() {
            return prefs.getLong(KEY_RATE_NOT_NOW_TIMESTAMP, 0)
        }

    val isAppRated: Boolean
        get() {
            return prefs.getBoolean(KEY_APP_RATED, false)
        }

    val stopVpnOnSleep: Boolean
        get() {
            return prefs.getBoolean("pause_on_sleep", false)
        }

    /**
     * Two keys combine here. If never_show_notif_unsafe is true, the result is false whatever the
     * other key holds. Otherwise the second key decides, and it defaults to true. For example, a
     * file with neither key yields true, and one with only never_show_notif_unsafe=true yields
     * false.
     */
    val showNotificationOnNewNetwork: Boolean
        get() {
            val result: Boolean
            val neverShow = prefs.getBoolean(KEY_NEVER_SHOW_NOTIF_UNSAFE_NETWORK, false)
            result = if (!neverShow) {
                prefs.getBoolean("notifications_natwork_on", true)
            } else {
                false
            }
            return result
        }

    val isTutorialFinished: Boolean
        get() {
            return prefs.getBoolean(KEY_TUTORIAL, false)
        }

    val isTrialScreenShowed: Boolean
        get() {
            return prefs.getBoolean(KEY_TRIAL_SCREEN, false)
        }

    /**
     * defaultCount is returned only when the key is missing, not when it holds 0.
     */
    fun useDownCounter(defaultCount: Int): Int {
        return prefs.getInt(KEY_USE_DOWNCOUNT, defaultCount)
    }

    val prevVersionAccountIsReused: Boolean
        get() {
            return prefs.getBoolean(PREV_ACCOUNT_REUSED, false)
        }

    companion object {
        private const val PREV_ACCOUNT_REUSED = "prev_account_reused"
        private const val KEY_COUNTRY = "country"

        // Preferences
        private const val KEY_TUTORIAL = "tutorial"
        private const val KEY_TRIAL_SCREEN = "trial_screen"
        private const val KEY_RATE_NOT_NOW_TIMESTAMP = "rate_not_now_timestamp"
        private const val KEY_APP_RATED = "app_rated"
        private const val KEY_USE_DOWNCOUNT = "use_downcount"
        private const val KEY_NEVER_SHOW_NOTIF_UNSAFE_NETWORK = "never_show_notif_unsafe"
    }
}
