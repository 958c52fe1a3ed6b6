/*
 * Scan modes; GENERAL is the only constant declared here.
 */
package com.anchorfree.architecture.data.av

enum class ScanMode {
    GENERAL
}
