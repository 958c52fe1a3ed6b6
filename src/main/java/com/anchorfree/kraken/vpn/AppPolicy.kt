/*
 * Holds an integer policy code with a list of app names; the companion factories pair each code
 * with its list, and forAll always passes an empty list.
 */
package com.anchorfree.kraken.vpn

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppPolicy(
    val policy: Int,
    val appList: List<String>
) {

    companion object {

        val POLICY_ALL = 0
        val POLICY_FOR_LIST = 1
        val POLICY_EXCEPT_LIST = 2

        /**
         * JvmStatic lets Java callers write AppPolicy.forAll() without going through Companion.
         */
        @JvmStatic
        fun forAll(): AppPolicy {
            return AppPolicy(POLICY_ALL, emptyList())
        }

        fun forApps(apps: List<String>): AppPolicy {
            return AppPolicy(POLICY_FOR_LIST, apps)
        }

        fun exceptApps(apps: List<String>): AppPolicy {
            return AppPolicy(POLICY_EXCEPT_LIST, apps)
        }
    }
}
