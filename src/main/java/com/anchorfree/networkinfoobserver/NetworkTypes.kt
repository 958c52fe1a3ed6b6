/*
 * Int constants for the connection kinds; OFFLINE is negative so it stays apart from the three
 * connected kinds, which are numbered from zero.
 */
package com.anchorfree.networkinfoobserver

import androidx.annotation.IntDef

object NetworkTypes {
    const val OFFLINE = -1
    const val CELLULAR = 0
    const val WIFI = 1
    const val OTHER = 2

    /**
     * The network types of [NetworkInfoObserver.getNetworkType].
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(OFFLINE, CELLULAR, WIFI, OTHER)
    annotation class NetworkType
}
