/*
 * Turns a possibly null login throwable into a string resource id for a user-facing message. The
 * when block returns the first branch whose type check matches. Because a null receiver fails
 * every is-check, null ends up with the generic message, as does any unmatched type.
 */
package com.anchorfree.vpnintouch.screens.login

import androidx.annotation.StringRes
import com.anchorfree.architecture.repositories.OAuthLoginException
import com.anchorfree.firebase.AuthException
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.mapVpnException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import unified.vpn.sdk.NetworkException
import unified.vpn.sdk.NetworkRelatedException
import unified.vpn.sdk.PartnerApiException
import unified.vpn.sdk.VpnException

@StringRes
fun Throwable?.mapError(): Int {
    return when {
        // The content check picks the message: "USER_SUSPENDED" gives the suspended message, and
        // any other content gives the generic one.
        this is PartnerApiException -> {
            if (this.content == "USER_SUSPENDED") {
                R.string.screen_login_error_user_suspended
            } else {
                R.string.screen_login_error_generic_error
            }
        }
        // All three network exception types share the same network-error message.
        this is AuthException.AuthNetworkException ||
                this is NetworkException ||
                this is NetworkRelatedException -> {
            R.string.screen_login_error_network_error
        }
        this is AuthException.UserIsNotSetUpException -> {
            R.string.screen_login_error_not_created
        }
        this is AuthException.InvalidUserCredentialsException -> {
            // The cause decides here: a Firebase rate-limit cause gives the blocked message, and
            // any other cause means wrong credentials.
            if (cause is FirebaseTooManyRequestsException) {
                R.string.screen_login_blocked
            } else {
                R.string.screen_login_invalid_user
            }
        }
        this is FirebaseAuthInvalidCredentialsException -> {
            R.string.invalid_email_address
        }
        this is FirebaseAuthUserCollisionException -> {
            R.string.error_user_collision
        }
        // VPN errors are mapped by mapVpnException, which chooses the resource id itself.
        this is VpnException -> {
            mapVpnException(this)
        }
        // Any OAuth provider login failure maps to one message, whatever its details.
        this is OAuthLoginException -> {
            R.string.fail_to_login
        }
        else -> R.string.screen_login_error_generic_error
    }
}
