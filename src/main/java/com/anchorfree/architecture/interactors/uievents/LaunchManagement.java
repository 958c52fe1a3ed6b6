package com.anchorfree.architecture.interactors.uievents;

/**
 * Read-only boolean flags about launch state: authorization, opt-ins, referral welcome, onboarding
 * and privacy policy.
 */
public interface LaunchManagement {
    boolean getShowAuthorization();
    boolean getLegacyUserCanUseTheApp();

    boolean getShowOptin();

    boolean getSecondOptinShown();

    boolean getMarketingOptIn();

    boolean getShowReferralWelcome();

    boolean getOnboardingShown();

    boolean getShowPrivacyPolicy();

    boolean isAuthorizationShown();
}
