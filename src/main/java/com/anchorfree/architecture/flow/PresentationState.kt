/*
 * A UiState together with an optional Throwable.
 */
package com.anchorfree.architecture.flow

interface PresentationState {
    val state: UiState
    val t: Throwable?
}
