@file:JvmName("TestIndicatorChecks")

package com.anchorfree.architecture

/**
 * True when the code runs under a test runner (JUnit on the class path).
 */
fun isTesting(): Boolean {
    return try {
        Class.forName("org.junit.Test")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

/**
 * True only in the antivirus app; this app is not it.
 */
fun isAuraAv(): Boolean = false
