/*
 * Source of ThemeData: a stream of the current theme, the last theme for a VPN state, and a setter
 * by id.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Observable

interface ThemeRepository {
    fun data(): Observable<ThemeData>
    fun lastThemeOnStatus(vpnState: VpnState): ThemeData
    fun updateTheme(id: Int)

    /**
     * Fallback that keeps nothing: it always reports theme 0, and updateTheme ignores its id.
     */
    companion object {
        val EMPTY: ThemeRepository = object : ThemeRepository {
            override fun data(): Observable<ThemeData> = Observable.just(ThemeData(0))
            override fun lastThemeOnStatus(vpnState: VpnState): ThemeData = ThemeData(0)
            override fun updateTheme(id: Int) = Unit
        }
    }
}
