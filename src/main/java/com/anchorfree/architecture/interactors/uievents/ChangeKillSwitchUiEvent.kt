/*
 * A BaseUiEvent that carries one Boolean enabled flag and is compared by value.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiEvent

data class ChangeKillSwitchUiEvent(
    val enabled: Boolean
) : BaseUiEvent
