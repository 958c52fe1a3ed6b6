/*
 * Defines how install referrer data is fetched and turned into an analytics event. The Maybe
 * returned by requestInstallReferrerData allows for a result with no data. A data object is
 * serialized to JSON under the three key constants and wrapped by buildAppAttributionEvent.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildAppAttributionEvent

import io.reactivex.rxjava3.core.Maybe

import org.json.JSONObject

interface InstallReferrerRepository {

    companion object {
        const val KEY_INSTALL_REFERRER = "install_referrer"
        const val KEY_REFERRER_CLICK_TIMESTAMP = "referrer_click_timestamp_seconds"
        const val KEY_INSTALL_BEGIN_TIMESTAMP = "install_begin_timestamp_seconds"
    }

    fun requestInstallReferrerData(): Maybe<InstallReferrerData>

    data class InstallReferrerData(
        val referrerUrl: String,
        val referrerClickTime: Long,
        val appInstallTime: Long
    ) {
        // Example: referrerUrl "a", click time 100 and install time 120 give
        // {"install_referrer":"a","referrer_click_timestamp_seconds":100,"install_begin_timestamp_seconds":120}.
        private fun getParamsAsJsonString(): String {
            val json = JSONObject().apply {
                put(KEY_INSTALL_REFERRER, referrerUrl)
                put(KEY_REFERRER_CLICK_TIMESTAMP, referrerClickTime)
                put(KEY_INSTALL_BEGIN_TIMESTAMP, appInstallTime)
            }

            return json.toString()
        }

        // KEY_INSTALL_REFERRER is passed as the first argument and the JSON string as the second,
        // so renaming that constant changes both the event and the JSON key.
        fun toEvent(): UcrEvent {
            return buildAppAttributionEvent(KEY_INSTALL_REFERRER, getParamsAsJsonString())
        }
    }
}
