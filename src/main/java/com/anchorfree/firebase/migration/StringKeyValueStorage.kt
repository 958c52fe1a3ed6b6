/*
 * Contract for a string key-value store, with a default migrate that copies a value from one key
 * to another.
 */
package com.anchorfree.firebase.migration

interface StringKeyValueStorage {

    fun putValue(key: String, value: String)

    fun getValue(key: String): String

    fun hasValue(key: String): Boolean

    fun migrate(from: String, to: String) {
        if (!hasValue(to) && hasValue(from)) {
            putValue(to, getValue(from))
        }
    }

    companion object {
        /**
         * DBStoreStringKeyValueStorage treats a stored value equal to this sentinel as absent.
         */
        const val EMPTY_VALUE = ""
    }
}
