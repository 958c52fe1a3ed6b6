/*
 * Defines one logging callback taking a level, an optional throwable, a tag, a message and format
 * arguments. EMPTY is a ready implementation that discards every call.
 */
package com.anchorfree.kraken

interface LogDelegate {
    fun log(level: Int, throwable: Throwable?, tag: String, message: String, vararg args: Any)

    companion object {
        val EMPTY: LogDelegate =
            object : LogDelegate {
                override fun log(
                    level: Int,
                    throwable: Throwable?,
                    tag: String,
                    message: String,
                    vararg args: Any,
                ) {
                }
            }
    }
}
