/*
 * Pairs a threat with the error from operating on it; a null error means success.
 */
package com.anchorfree.architecture.data.av

data class ThreatOperationResult(
    val threat: Threat,
    val error: Throwable? = null,
) {
    val isSuccess: Boolean
        get() = error == null
}
