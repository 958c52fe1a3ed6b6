/*
 * Forwards theme requests to ThemeRepository. themeStream is the repository's data stream, accept
 * stores the chosen theme id, and lastThemeOnStatus returns the repository's theme for a VPN
 * state.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.interactors.events.ChangeThemeInterEvent
import com.anchorfree.architecture.repositories.ThemeData
import com.anchorfree.architecture.repositories.ThemeRepository
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ThemeInteractor @Inject constructor(
    private val themeRepository: ThemeRepository
) {

    val themeStream: Observable<ThemeData> = themeRepository.data()

    fun accept(uiEvent: ChangeThemeInterEvent) {
        themeRepository.updateTheme(uiEvent.id)
    }

    fun lastThemeOnStatus(vpnState: VpnState): ThemeData {
        return themeRepository.lastThemeOnStatus(vpnState)
    }
}
