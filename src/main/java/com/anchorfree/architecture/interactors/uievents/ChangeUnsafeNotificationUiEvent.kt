/*
 * A BaseUiEvent that holds a single Boolean show flag and is compared by value.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiEvent

data class ChangeUnsafeNotificationUiEvent(val show: Boolean) : BaseUiEvent
