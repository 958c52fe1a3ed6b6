/*
 * Implements StringKeyValueStorage on top of the app's Storage, and returns EMPTY_VALUE for keys
 * that were never set.
 */
package com.anchorfree.firebase.migration

import com.anchorfree.architecture.storage.Storage
import javax.inject.Inject

class DBStoreStringKeyValueStorage @Inject constructor(
    private val storage: Storage
) : StringKeyValueStorage {

    override fun putValue(key: String, value: String) {
        storage.setValue(key, value)
    }

    override fun getValue(key: String): String {
        return storage.getValue(key, StringKeyValueStorage.EMPTY_VALUE)
    }

    override fun hasValue(key: String): Boolean {
        // A key that holds EMPTY_VALUE counts as absent, the same as a key that was never written.
        return getValue(key) != StringKeyValueStorage.EMPTY_VALUE
    }

    override fun migrate(from: String, to: String) {
        // Copies only when the target is unset and the source is set, so an existing target value
        // is never overwritten.
        if (!hasValue(to) && hasValue(from)) {
            putValue(to, getValue(from))
        }
    }
}
