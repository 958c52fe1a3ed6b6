/*
 * Sealed set of interactor events for sign-in, sign-up, OAuth, password reset, field validation
 * and sign-out; a `when` over it can be exhaustive. Several data classes also implement
 * `LoginCommand`, `SignUpCommand`, `HasEmail` or `EmailValidationEvent`, so the event itself can
 * be handed on as that command. The payload-free objects mark a step, such as a result being
 * consumed.
 */
package com.anchorfree.architecture.interactors.events

import com.anchorfree.architecture.data.HasEmail
import com.anchorfree.architecture.data.LoginCommand
import com.anchorfree.architecture.data.SignUpCommand
import com.anchorfree.architecture.interactors.uievents.InteractorEvent
import com.anchorfree.architecture.repositories.OAuthSocialProvider
import com.anchorfree.architecture.validation.EmailValidationEvent

sealed class SigningInterEvent : InteractorEvent {
    object AuthorizationFlowShownInterEvent : SigningInterEvent()

    /**
     * `isAnonymous` defaults to false, so building this from form fields gives a non-anonymous
     * login unless set.
     */
    data class SignInClickedInterEvent(
        override val email: String,
        override val password: String,
        override val isAnonymous: Boolean = false
    ) : SigningInterEvent(),
        LoginCommand

    data class OauthClickedInterEvent(val socialProviderWith: OAuthSocialProvider) : SigningInterEvent()

    /**
     * Marketing consent defaults to false, so it is only true when the caller passes it
     * explicitly.
     */
    data class SignUpClickedInterEvent(
        override val email: String,
        override val password: String,
        override val passwordVerify: String,
        override val isMarketingConsentGiven: Boolean = false
    ) : SigningInterEvent(), SignUpCommand

    data class PasswordResetClickedInterEvent(
        override val email: String
    ) : SigningInterEvent(), HasEmail

    /**
     * Sent after a result has been handled; they carry no data.
     */
    object SignInResultConsumedInterEvent : SigningInterEvent()
    object SignUpResultConsumedInterEvent : SigningInterEvent()
    object ResetResultConsumedInterEvent : SigningInterEvent()

    data class EmailValidationInterEvent(override val email: String) : SigningInterEvent(), EmailValidationEvent
    data class PasswordValidationInterEvent(val password: String) : SigningInterEvent()

    /**
     * Defaults to false, so a plain sign-out keeps authorization unless the caller asks for a
     * reset.
     */
    data class SignOutClickedInterEvent(val shouldResetAuthorization: Boolean = false) : SigningInterEvent()
    object SignOutActionConsumedInterEvent : SigningInterEvent()
}
