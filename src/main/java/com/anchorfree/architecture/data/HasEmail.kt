/*
 * An email address, which login and sign-up commands inherit.
 */
package com.anchorfree.architecture.data

interface HasEmail {
    val email: String
}
