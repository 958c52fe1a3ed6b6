/*
 * A BaseUiEvent that carries a single Boolean pause flag, with data-class equality.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiEvent

data class ChangePauseUiEvent(
    val pause: Boolean
) : BaseUiEvent
