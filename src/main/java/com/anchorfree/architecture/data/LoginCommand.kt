package com.anchorfree.architecture.data

interface LoginCommand {
    val email: String
    val password: String
    val isAnonymous: Boolean
}
