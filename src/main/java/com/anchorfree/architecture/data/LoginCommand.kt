/*
 * Login input: an email, a password, and whether the login is anonymous.
 */
package com.anchorfree.architecture.data

interface LoginCommand : HasEmail, Credentials {
    override val email: String
    override val password: String
    val isAnonymous: Boolean
}
