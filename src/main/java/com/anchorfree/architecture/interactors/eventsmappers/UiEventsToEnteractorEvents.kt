/*
 * Translates UI-layer events into the matching interactor events, one extension function per UI
 * event family, so UI code never builds interactor events itself. Each function is a single when
 * expression that maps a UI subtype to an interactor singleton or to a new instance carrying the
 * same fields. Mappers with no else branch must cover every subtype at compile time. Mappers with
 * an else branch instead throw EventMapException at runtime for any subtype they do not list.
 */
package com.anchorfree.architecture.interactors.eventsmappers

import com.anchorfree.architecture.interactors.events.BillingProductsInterEvent
import com.anchorfree.architecture.interactors.events.ConnectionInterEvent
import com.anchorfree.architecture.interactors.events.LocationInterEvent
import com.anchorfree.architecture.interactors.events.PurchaseInterEvent
import com.anchorfree.architecture.interactors.events.RateDialogInterEvent
import com.anchorfree.architecture.interactors.events.SigningInterEvent
import com.anchorfree.architecture.interactors.events.UserDataInterEvent
import com.anchorfree.architecture.interactors.uievents.AppLaunchUiEvent
import com.anchorfree.architecture.interactors.uievents.ConnectionUiEvent
import com.anchorfree.architecture.interactors.uievents.EventMapException
import com.anchorfree.architecture.interactors.uievents.LocationsUiEvent
import com.anchorfree.architecture.interactors.uievents.LoginUiEvent
import com.anchorfree.architecture.interactors.uievents.ProfileUiEvent
import com.anchorfree.architecture.interactors.uievents.PurchaseUiEvent
import com.anchorfree.architecture.interactors.uievents.RateUsUiEvent
import com.anchorfree.architecture.interactors.uievents.SignOutClickedUiEvent

/**
 * This when has no else branch, so the compiler requires it to cover every LocationsUiEvent
 * subtype; a new subtype stops the build until it is mapped here. The chosen location is passed on
 * unchanged.
 */
fun LocationsUiEvent.toLocationInterEvent(): LocationInterEvent =
    when (this) {
        is LocationsUiEvent.LoadLocationsUiEvent -> LocationInterEvent.LoadLocationsInterEvent
        is LocationsUiEvent.LocationChangedUiEvent -> LocationInterEvent.LocationChangedInterEvent(location)
    }

/**
 * Like the location mapper, this has no fallback branch, so both rate-us cases must stay covered
 * for the code to compile.
 */
fun RateUsUiEvent.toRateDialogInteractorEvent(): RateDialogInterEvent =
    when (this) {
        is RateUsUiEvent.CheckRateUsActionUiEvent -> RateDialogInterEvent.CheckRateUsActionInterEvent
        is RateUsUiEvent.RateUsConsumedUiEvent -> RateDialogInterEvent.RateUsConsumedInterEvent
    }

/**
 * Click events pass their reason through unchanged, and the toggle event also passes isSmartVpn.
 * Any subtype not listed reaches the else branch and throws EventMapException instead of being
 * silently dropped.
 */
fun ConnectionUiEvent.toConnectionInteractorEvent(): ConnectionInterEvent =
    when (this) {
        is ConnectionUiEvent.ConnectVpnClickedUiEvent -> ConnectionInterEvent.ConnectVpnClickedInterEvent(reason)
        is ConnectionUiEvent.DisconnectVpnClickedUiEvent -> ConnectionInterEvent.DisconnectVpnClickedInterEvent(reason)
        is ConnectionUiEvent.ToggleVpnClickedUiEvent -> ConnectionInterEvent.ToggleVpnClickedInterEvent(reason, isSmartVpn)
        is ConnectionUiEvent.ErrorMessageDismissed -> ConnectionInterEvent.ErrorMessageDismissedInter
        is ConnectionUiEvent.StopSmartVpnClickUiEvent -> ConnectionInterEvent.StopSmartVpnClickInterEvent
        // This branch and the next have no "is", so they match by equality against those exact
        // values rather than by type.
        ConnectionUiEvent.AutoStartUiEvent -> ConnectionInterEvent.AutoStartInterEvent
        ConnectionUiEvent.AnimationFinished -> ConnectionInterEvent.AnimationFinishedInter
        is ConnectionUiEvent.TryConnectVpnClickedUiEvent -> ConnectionInterEvent.TryConnectVpnClickedInterEvent
        else -> throw EventMapException(this)
    }

/**
 * PurchaseUiEvent is split across this mapper and toBillingProductsInteractorEvent. Each throws
 * for the subtypes the other handles, so callers must send each event to the correct one. For
 * example, VendorClickUiEvent passed here throws EventMapException.
 */
fun PurchaseUiEvent.toPurchaseInteractorEvent(): PurchaseInterEvent =
    when (this) {
        is PurchaseUiEvent.PurchaseClickUiEvent -> PurchaseInterEvent.PurchaseClickInterEvent(placement, product, countryCode)
        is PurchaseUiEvent.PurchaseCompleteConsumed -> PurchaseInterEvent.PurchaseCompleteConsumedInter
        is PurchaseUiEvent.PurchaseErrorConsumed -> PurchaseInterEvent.PurchaseErrorConsumedInter
        else -> throw EventMapException(this)
    }

/**
 * This mapper handles product loading, vendor and restore events. The purchase click and purchase
 * result events belong to toPurchaseInteractorEvent and throw here.
 */
fun PurchaseUiEvent.toBillingProductsInteractorEvent(): BillingProductsInterEvent =
    when (this) {
        is PurchaseUiEvent.ProductsLoadErrorConsumed -> BillingProductsInterEvent.ProductsLoadErrorConsumedInter
        is PurchaseUiEvent.VendorClickUiEvent -> BillingProductsInterEvent.VendorClickInterEvent(vendor)
        is PurchaseUiEvent.RestoreActionConsumedUiEvent -> BillingProductsInterEvent.RestoreActionConsumedInterEvent
        is PurchaseUiEvent.RestorePurchaseClickedUiEvent -> BillingProductsInterEvent.RestorePurchaseClickedInterEvent(placement, action)
        else -> throw EventMapException(this)
    }

/**
 * This when has no else branch, so every LoginUiEvent subtype must be listed. Credentials and the
 * consent flag are forwarded field by field in the same order, and the sign-up password and its
 * confirmation both pass through without being checked here.
 */
fun LoginUiEvent.toSigningInteractorEvent(): SigningInterEvent =
    when (this) {
        is LoginUiEvent.OauthClickedUiEvent -> SigningInterEvent.OauthClickedInterEvent(socialProviderWith)
        is LoginUiEvent.CloseClickedUiEvent -> SigningInterEvent.AuthorizationFlowShownInterEvent
        is LoginUiEvent.SignUpClickedUiEvent ->
            SigningInterEvent.SignUpClickedInterEvent(
                email,
                password,
                passwordVerify,
                isMarketingConsentGiven
            )
        is LoginUiEvent.SignInClickedUiEvent -> SigningInterEvent.SignInClickedInterEvent(email, password, isAnonymous)
        is LoginUiEvent.PasswordResetClickedUiEvent -> SigningInterEvent.PasswordResetClickedInterEvent(email)
        is LoginUiEvent.ResetResultConsumedUiEvent -> SigningInterEvent.ResetResultConsumedInterEvent
        is LoginUiEvent.SignUpResultConsumedUiEvent -> SigningInterEvent.SignUpResultConsumedInterEvent
        is LoginUiEvent.SignInResultConsumedUiEvent -> SigningInterEvent.SignInResultConsumedInterEvent
        is LoginUiEvent.EmailValidationUiEvent -> SigningInterEvent.EmailValidationInterEvent(email)
        is LoginUiEvent.PasswordValidationUiEvent -> SigningInterEvent.PasswordValidationInterEvent(password)
    }

/**
 * SignOutClickedUiEvent is matched by type through its top-level import, not as a nested
 * ProfileUiEvent member. Any other profile event throws EventMapException.
 */
fun ProfileUiEvent.toSigningInteractorEvent(): SigningInterEvent =
    when (this) {
        is SignOutClickedUiEvent -> SigningInterEvent.SignOutClickedInterEvent(shouldResetAuthorization)
        is ProfileUiEvent.SignOutActionConsumedUiEvent -> SigningInterEvent.SignOutActionConsumedInterEvent
        else -> throw EventMapException(this)
    }

/**
 * Only the user fetch and the refresh-status acknowledgement are mapped. Any other app-launch
 * event throws EventMapException.
 */
fun AppLaunchUiEvent.appLaunchToUserDataInteractorEvent(): UserDataInterEvent =
    when (this) {
        is AppLaunchUiEvent.FetchUserUiEvent -> UserDataInterEvent.FetchUserInterEvent
        is AppLaunchUiEvent.ConsumedRefreshUserStatus -> UserDataInterEvent.ConsumedRefreshUserStatusInter
        else -> throw EventMapException(this)
    }
