/*
 * An event that carries only an integer theme id as an InteractorEvent.
 */
package com.anchorfree.architecture.interactors.events

import com.anchorfree.architecture.interactors.uievents.InteractorEvent

data class ChangeThemeInterEvent(val id: Int) : InteractorEvent
