/*
 * Holds a single flag: whether an email address was verified.
 */
package com.anchorfree.kraken.client

data class EmailVerificationResult(
    val isVerified: Boolean
)
