/*
 * Immutable bundle of app-launch flags plus the user refresh status, compared by value as a data
 * class.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.ActionStatus

data class AppLaunchPortableData(
    val userRefreshed: ActionStatus,
    val isSignedIn: Boolean,
    val showOptin: Boolean,
    val onboardingShown: Boolean,
    val shouldShowPrivacyPolicy: Boolean,
)
