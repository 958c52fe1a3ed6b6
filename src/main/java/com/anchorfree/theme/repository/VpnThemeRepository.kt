/*
 * Builds theme data from a stored theme id and the VPN connection state, both handed to
 * ThemeSelector. The id is kept in Storage under PREF_THEME_ID, with the selector's default used
 * when it is absent. updateTheme writes it, and later reads pick up the new value.
 */
package com.anchorfree.theme.repository

import com.anchorfree.architecture.repositories.ThemeData
import com.anchorfree.architecture.repositories.ThemeRepository
import com.anchorfree.architecture.repositories.ThemeSelector
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class VpnThemeRepository @Inject internal constructor(
    private val vpn: Vpn,
    private val storage: Storage,
    private val themeSelector: ThemeSelector,
) : ThemeRepository {

    override fun data(): Observable<ThemeData> {
        // combineLatest emits only after both sources have emitted once, then selects again
        // whenever the stored id or the connection status changes.
        return Observable.combineLatest(
            storage.observeInt(PREF_THEME_ID, themeSelector.defaultThemeId),
            vpn.observeConnectionStatus(),
            { themeId, status ->
                themeSelector.select(themeId, status.state)
            }
        )
    }

    override fun lastThemeOnStatus(vpnState: VpnState): ThemeData =
        themeSelector.select(storage.getValue(PREF_THEME_ID, themeSelector.defaultThemeId), vpnState)

    override fun updateTheme(id: Int) {
        storage.setValue(PREF_THEME_ID, id)
    }

    companion object {
        const val PREF_THEME_ID = "themeRepository:theme:id"
    }
}
