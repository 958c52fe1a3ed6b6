/*
 * A property delegate that ignores assignments equal to the current value and, after each accepted
 * change, passes the old and new values to doAfter.
 */
package com.anchorfree.sdkextensions

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> notEqual(
        initialValue: T,
        doAfter: (Value<T>) -> Unit = {}
): ReadWriteProperty<Any?, T> = object : ObservableProperty<T>(initialValue) {

    // Returning false vetoes the write, so assigning 5 over 5 leaves the field untouched and skips
    // doAfter.
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T) =
            oldValue != newValue

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        super.afterChange(property, oldValue, newValue)
        doAfter(Value(oldValue, newValue))
    }
}
