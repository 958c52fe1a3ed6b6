/*
 * Declares no members; EMPTY is its do-nothing instance.
 */
package com.anchorfree.architecture.storage

interface AppAppearanceStorage {

    companion object {
        // Stores nothing.
        val EMPTY: AppAppearanceStorage = object : AppAppearanceStorage {}
    }
}
