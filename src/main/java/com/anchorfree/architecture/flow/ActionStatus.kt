/*
 * Pairs a UiState with an optional Throwable to describe an action's progress, and the factories
 * build each state, with only error attaching a Throwable.
 */
package com.anchorfree.architecture.flow

data class ActionStatus(
    override val state: UiState = UiState.IDLE,
    override val t: Throwable? = null
) : PresentationState {

    companion object {
        fun idle() = ActionStatus()

        fun progress() = ActionStatus(UiState.IN_PROGRESS)

        fun success() = ActionStatus(UiState.SUCCESS)

        fun error(t: Throwable) = ActionStatus(UiState.ERROR, t)
    }
}
