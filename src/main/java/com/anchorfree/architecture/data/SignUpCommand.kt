/*
 * Sign-up input: an email, a password, its repeated entry, and marketing consent.
 */
package com.anchorfree.architecture.data

interface SignUpCommand : HasEmail, Credentials {
    override val email: String
    override val password: String
    val passwordVerify: String
    val isMarketingConsentGiven: Boolean
}
