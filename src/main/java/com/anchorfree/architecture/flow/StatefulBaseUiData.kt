/*
 * Base UI data holding a UiState and an optional Throwable, which subclasses can build from an
 * ActionStatus or copy from another instance.
 */
package com.anchorfree.architecture.flow

open class StatefulBaseUiData(
    val uiState: UiState = UiState.IDLE,
    val throwable: Throwable? = null
) : BaseUiData {

    constructor(actionStatus: ActionStatus) : this(
        uiState = actionStatus.state,
        throwable = actionStatus.t
    )

    /**
     * Copies only these two fields, so any data a subclass adds to state is not carried over.
     */
    constructor(state: StatefulBaseUiData) : this(
        uiState = state.uiState,
        throwable = state.throwable
    )

    /**
     * This is not a data class, so the text is written by hand.
     */
    override fun toString(): String {
        return "StatefulBaseUiData(uiState=$uiState, throwable=$throwable)"
    }
}
