/*
 * Defines the events a login screen can emit, as one sealed hierarchy that handlers can match
 * exhaustively. Sign-in, sign-up and password-reset events carry the entered credentials through
 * the LoginCommand, SignUpCommand and HasEmail interfaces. Events that override asTrackableEvent
 * turn their placement and action into a click event built by buildUiClickEvent. The payload-free
 * objects carry no data of their own.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.data.HasEmail
import com.anchorfree.architecture.data.LoginCommand
import com.anchorfree.architecture.data.SignUpCommand
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.repositories.OAuthSocialProvider
import com.anchorfree.architecture.validation.EmailValidationEvent
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiClickEvent

sealed class LoginUiEvent : BaseUiEvent {

    data class OauthClickedUiEvent(
        val placement: String,
        val action: String,
        val socialProviderWith: OAuthSocialProvider
    ) : LoginUiEvent() {
        /**
         * Only placement and action are tracked, so socialProviderWith never reaches the click
         * event.
         */
        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement = placement, action = action)
    }

    data class CloseClickedUiEvent(val placement: String) : LoginUiEvent() {
        /**
         * The action is fixed, so every close click reports "btn_close" under the given placement.
         */
        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement = placement, action = "btn_close")
    }

    data class SignInClickedUiEvent(
        private val placement: String?,
        private val action: String?,
        override val email: String,
        override val password: String,
        override val isAnonymous: Boolean = false,
        val notes: String = ""
    ) : LoginUiEvent(), LoginCommand {
        override fun asTrackableEvent(): UcrEvent? {
            // A null placement or action yields null instead of a click event; for example,
            // placement "login" with a null action returns null.
            val placementValue = placement ?: return null
            val actionValue = action ?: return null

            // Notes default to an empty string and are passed through unchanged.
            return buildUiClickEvent(placement = placementValue, action = actionValue, notes = notes)
        }
    }

    data class SignUpClickedUiEvent(
        private val placement: String?,
        private val action: String?,
        override val email: String,
        override val password: String,
        override val passwordVerify: String,
        override val isMarketingConsentGiven: Boolean = false,
        val trackMarketingConsent: Boolean = false
    ) : LoginUiEvent(), SignUpCommand {
        override fun asTrackableEvent(): UcrEvent? {

            val placementValue = placement ?: return null
            val actionValue = action ?: return null

            // With the flag set, notes hold a small JSON object, for example
            // {"selected_consent":true} when consent was given.
            return if (trackMarketingConsent) {
                buildUiClickEvent(
                    placement = placementValue,
                    action = actionValue,
                    notes = """{"selected_consent":$isMarketingConsentGiven}"""
                )
            } else {
                buildUiClickEvent(placement = placementValue, action = actionValue)
            }
        }
    }

    data class PasswordResetClickedUiEvent(
        val placement: String?,
        val action: String?,
        override val email: String
    ) : LoginUiEvent(), HasEmail {
        override fun asTrackableEvent(): UcrEvent? {
            // The same null rule as sign-in applies here.
            val placementValue = placement ?: return null
            val actionValue = action ?: return null

            return buildUiClickEvent(placement = placementValue, action = actionValue)
        }
    }

    data class EmailValidationUiEvent(override val email: String) : LoginUiEvent(), EmailValidationEvent

    data class PasswordValidationUiEvent(val password: String) : LoginUiEvent()

    /**
     * Being singletons, these three objects are all equal only to themselves.
     */
    object SignInResultConsumedUiEvent : LoginUiEvent()

    object SignUpResultConsumedUiEvent : LoginUiEvent()

    object ResetResultConsumedUiEvent : LoginUiEvent()
}
