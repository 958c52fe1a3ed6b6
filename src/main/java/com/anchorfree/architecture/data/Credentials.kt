/*
 * Holds a password; login and sign-up commands both extend it.
 */
package com.anchorfree.architecture.data

interface Credentials {
    val password: String
}
