/*
 * Compares two throwables structurally: same class, same top stack frame, then recursively the
 * same checks on their causes.
 */
package com.anchorfree.errors

fun isEqualTo(t1: Throwable?, t2: Throwable?): Boolean {
    return when {
        (t1 == null) xor (t2 == null) -> false
        t1 == null && t2 == null -> true // because both null
        else -> {
            when {
                t1!!::class.java != t2!!::class.java -> false
                t1.stackTrace[0] != t2.stackTrace[0] -> false
                else -> {
                    // Messages are not compared, and the recursion ends when both causes are null.
                    isEqualTo(t1.cause, t2.cause)
                }
            }
        }
    }
}
