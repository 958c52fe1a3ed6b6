/*
 * The single event, which asks the help view model to load tips.
 */
package com.anchorfree.vpnintouch.screens.help

import com.anchorfree.architecture.flow.BaseUiEvent

sealed class HelpTipsUiEvent : BaseUiEvent {
    object LoadTipsUiEvent : HelpTipsUiEvent()
}
