/*
 * Wraps a named boolean setting whose reads and writes pass straight through to lambdas supplied
 * by the caller, with no value cached here.
 */
package com.anchorfree.architecture.data.settings

class ActiveSwitch(
    val name: String,
    val trackingName: String,
    private val setter: (Boolean) -> Unit,
    private val getter: () -> Boolean
) {

    var state: Boolean
        get() = getter.invoke()
        set(value) = setter(value)
}
