/*
 * Accuracy levels for an update. PRECISE is the only constant.
 */
package com.anchorfree.architecture.repositories

enum class UpdateAccuracy {
    PRECISE
}
