/*
 * Defines a closed set of authentication failures as IOExceptions, each optionally wrapping a
 * cause.
 */
package com.anchorfree.firebase

import java.io.IOException

/**
 * The private constructor means only the nested classes below can extend it.
 */
sealed class AuthException private constructor(cause: Throwable?) : IOException(cause) {
    class UnknownException(cause: Throwable? = null) : AuthException(cause)
    class AuthNetworkException(cause: Throwable? = null) : AuthException(cause)
    class UserIsNotSetUpException(cause: Throwable? = null) : AuthException(cause)
    class InvalidUserCredentialsException(cause: Throwable? = null) : AuthException(cause)
}
