/*
 * Four UI states: idle, in progress, success, or error.
 */
package com.anchorfree.architecture.flow

enum class UiState {
    IDLE,
    IN_PROGRESS,
    SUCCESS,
    ERROR
}
