/*
 * Declares the app's record of per-install facts: which dialogs, promos and onboarding screens
 * were shown, the ad id, the store currency, launch and click counts, and trial-step timestamps.
 * Most facts come as a setter paired with either a synchronous getter or an Observable stream, so
 * callers can react to changes. Some setters take a Boolean defaulting to true, which lets the
 * same call either mark or clear a flag, while setters without an argument can only mark one.
 */
package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable

@Suppress("UnnecessaryAbstractClass")
interface AppInfoRepository {

    val isLegacyUser: Boolean
    fun setLegacyUser(isLegacyUser: Boolean)

    val isFirstLaunch: Boolean

    fun wasVpnSystemSettingsDialogShown(): Boolean

    fun wasOnboardingShown(): Boolean

    fun setVpnSystemSettingsDialogShown()

    fun setOnboardingShown()

    fun wasSettingsFeatureShown(): Boolean

    fun setSettingsFeatureShown()

    fun getGoogleAdId(): String
    fun setGoogleAdId(googleAdId: String)

    val firstConnectTime: Long
    fun setFirstConnectTime(timestamp: Long)

    val installationTime: Long

    fun observeFirstOptinShown(): Observable<Boolean>

    fun setFirstOptinShown(isShown: Boolean = true)

    fun observeSecondOptinShown(): Observable<Boolean>

    fun setSecondOptinShown()

    fun observeOnboardingShown(): Observable<Boolean>

    fun observeAutoProtectConnection(defaultConnections: Int = 0): Observable<Int>

    fun setAutoProtectConnectionNumber(connectionNr: Int)

    fun observeFeedbackDialogShown(): Observable<Boolean>

    fun setFeedbackDialogShown()

    fun observeAuthorizationShown(): Observable<Boolean>

    fun setAuthorizationShown(value: Boolean = true)

    fun observeReferralWelcomeShown(): Observable<Boolean>

    fun setReferralWelcomeShown()

    fun observeWinbackShown(): Observable<Boolean>

    fun setWinbackShown(value: Boolean = true)

    /**
     * Despite the get prefix, these three trial-step readers return streams, not values.
     */
    fun getFirstStepTrialShownTime(): Observable<Long>

    fun setFirstStepTrialShown(time: Long)

    fun getSecondStepTrialShownTime(): Observable<Long>

    fun setSecondStepTrialShown(time: Long)

    fun getThirdStepTrialShownTime(): Observable<Long>

    fun setThirdStepTrialShown(time: Long)

    fun surveyReportedForVpnSessionIdStream(): Observable<String>

    /**
     * Takes the whole session data, whereas the matching stream emits plain Strings.
     */
    fun setSurveyReportedForVpnSession(vpnSessionData: VpnSessionRepository.VpnSessionData)

    fun isWhatIsNewShown(): Boolean

    fun setWhatIsNewShown(value: Boolean = true)

    fun isNewVlPromoShown(): Boolean

    fun setNewVlPromoShown()

    fun getPlayStoreCurrency(): String
    fun setPlayStoreCurrency(playStoreCurrency: String)

    /**
     * This is the only member here that changes the click count; isClickCountOverThreshold is
     * read-only.
     */
    fun incrementUiClickCount()

    val appLaunchCount: Int
    val isClickCountOverThreshold: Boolean
}
