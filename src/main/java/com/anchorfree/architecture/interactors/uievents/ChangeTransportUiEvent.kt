/*
 * A BaseUiEvent that carries one transport String and compares equal when the strings match.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiEvent

data class ChangeTransportUiEvent(val transport: String) : BaseUiEvent
