/*
 * Immutable set of launch-flow flags implementing LaunchManagement; every flag defaults to false,
 * so a bare instance asks for nothing to be shown.
 */
package com.anchorfree.architecture.interactors.uievents

/**
 * Being a data class, changed states come from copy() rather than mutation.
 */
data class LaunchManagementContainer(
    override val showAuthorization: Boolean = false,
    override val showOptin: Boolean = false,
    override val showReferralWelcome: Boolean = false,
    override val showPrivacyPolicy: Boolean = false,
    override val isAuthorizationShown: Boolean = false,
    override val secondOptinShown: Boolean = false,
    override val onboardingShown: Boolean = false,
    override val legacyUserCanUseTheApp: Boolean = false,
    override val marketingOptIn: Boolean = false
) : LaunchManagement
