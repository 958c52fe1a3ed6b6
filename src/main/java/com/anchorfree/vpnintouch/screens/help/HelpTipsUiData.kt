/*
 * Immutable snapshot of the help screen, holding the loaded tips, the load state and an optional
 * error.
 */
package com.anchorfree.vpnintouch.screens.help

import com.anchorfree.architecture.flow.StatefulBaseUiData
import com.anchorfree.architecture.flow.UiState

data class HelpTipsUiData (
    val tips: List<HelpTip> = emptyList(),
    val state: UiState = UiState.IDLE,
    val t: Throwable? = null
) : StatefulBaseUiData(state, t)
