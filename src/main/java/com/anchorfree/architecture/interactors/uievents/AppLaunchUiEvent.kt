/*
 * Defines the UI events raised around app launch, onboarding and the opt-in screens, each able to
 * turn itself into a tracking event. Click events build their tracking payload with
 * buildUiClickEvent from placement, action and optional extra fields, while the plain objects keep
 * the base interface's default. The opt-in subclasses share one payload builder unless they
 * override it.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiClickEvent

sealed class AppLaunchUiEvent : BaseUiEvent {

    /**
     * Objects such as FetchUserUiEvent and PrivacyPolicyShown don't override this, so they get
     * whatever BaseUiEvent returns by default.
     */
    override fun asTrackableEvent(): UcrEvent? = super.asTrackableEvent()

    object FetchUserUiEvent : AppLaunchUiEvent()

    sealed class OptinPagesEvent(private val action: String, private val placement: String = "scn_optin", private val sku: String? = null, private val pageNumber: Int? = null) :
        AppLaunchUiEvent() {

        // Page numbers are zero-based; tracking reports them one-based.
        override fun asTrackableEvent(): UcrEvent? {
            // Missing values become empty strings: pageNumber 2 is sent as "3", but a null
            // pageNumber or sku is sent as "".
            return buildUiClickEvent(
                placement,
                action,
                pageNumber?.inc()?.toString().orEmpty(),
                sku.orEmpty()
            )
        }

        data class FirstOptinCloseClickedUiEvent(
            val placement: String = "scn_optin",
            val action: String = "btn_close",
            val pageNumber: Int = 0
        ) : OptinPagesEvent(action, placement = placement, pageNumber = pageNumber), FirstOptinCloseClickedEvent {

            /**
             * Sends only placement and action, so pageNumber is not tracked for this event.
             */
            override fun asTrackableEvent(): UcrEvent {
                return buildUiClickEvent(placement, action)
            }
        }

        // The parent receives sourceAction as its action, so tracking reports "btn_start_trial" by
        // default along with the sku and the one-based page number.
        data class FirstOptinStartTrialClickedUiEvent(val sku: String, val placement: String = "scn_optin", val sourceAction: String = "btn_start_trial", val notes: String = "", private val pageNumber: Int? = null, private val action: String) :
            OptinPagesEvent(sourceAction, placement = placement, pageNumber = pageNumber, sku = sku)
    }

    data class PurchaseCtaClickedUiEvent(
        val placement: String,
        val action: String,
        val sku: String,
        val notes: String = ""
    ) : AppLaunchUiEvent() {

        override fun asTrackableEvent(): UcrEvent {
            // The third slot carries notes here, where the opt-in events put the page number.
            return buildUiClickEvent(placement, action, notes, sku)
        }
    }


    data class OnboardingCloseClickedUiEvent(val placement: String, val action: String) : AppLaunchUiEvent() {

        override fun asTrackableEvent(): UcrEvent {
            return buildUiClickEvent(placement, action)
        }
    }
    /**
     * The action defaults to btn_sign_in, so callers need only supply the placement.
     */
    data class SignInClickedUiEvent(private val placement: String, private val action: String = "btn_sign_in") : AppLaunchUiEvent() {

        override fun asTrackableEvent(): UcrEvent {
            return buildUiClickEvent(placement, action)
        }
    }

    object PrivacyPolicyShown : AppLaunchUiEvent()

    object PrivacyPolicySkipped : AppLaunchUiEvent()

    object ConsumedRefreshUserStatus : AppLaunchUiEvent()
    object ConsumedPurchaseStatus : AppLaunchUiEvent()
    /**
     * Marker type implemented by FirstOptinCloseClickedUiEvent; being sealed, its implementations
     * must sit in this module and package.
     */
    sealed interface FirstOptinCloseClickedEvent
    data class SecondOptinCloseClickedUiEvent(val placement: String, val action: String) : AppLaunchUiEvent() {
        override fun asTrackableEvent(): UcrEvent {
            return buildUiClickEvent(placement, action)
        }
    }
}
