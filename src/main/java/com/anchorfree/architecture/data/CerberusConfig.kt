/*
 * Immutable value holding a code version, product name and five service URLs.
 */
package com.anchorfree.architecture.data

data class CerberusConfig(
    val codeVersion: Int,
    val productName: String,
    val signUpServiceUrl: String,
    val otpServiceUrl: String,
    val authServiceUrl: String,
    val paymentServiceUrl: String,
    val suiteServiceUrl: String
)
