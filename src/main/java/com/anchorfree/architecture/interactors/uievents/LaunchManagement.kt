/*
 * Read-only Boolean flags about launch: authorization, legacy users, opt-in, referral welcome,
 * onboarding and privacy policy, each as one property.
 */
package com.anchorfree.architecture.interactors.uievents

interface LaunchManagement {
    val showAuthorization: Boolean
    val legacyUserCanUseTheApp: Boolean

    val showOptin: Boolean

    val secondOptinShown: Boolean

    val marketingOptIn: Boolean

    val showReferralWelcome: Boolean

    val onboardingShown: Boolean

    val showPrivacyPolicy: Boolean

    val isAuthorizationShown: Boolean
}
