package com.anchorfree.architecture.data

interface SignUpCommand {
    val email: String
    val password: String
    val passwordVerify: String
    val isMarketingConsentGiven: Boolean
}
