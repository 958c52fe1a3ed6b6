package com.anchorfree.architecture.ui

import androidx.core.os.bundleOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the owner's savedInstanceState under the property's name; defaultValue until
 * set. onChange runs after each write.
 */
fun <T> HasSaveInstanceState.savedState(
    defaultValue: T,
    onChange: () -> Unit = {}
): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return if (savedInstanceState.containsKey(property.name)) {
            savedInstanceState.get(property.name) as T
        } else {
            defaultValue
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        savedInstanceState.putAll(bundleOf(property.name to value))
        onChange()
    }
}
