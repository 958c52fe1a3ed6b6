/*
 * Keeps app-level flags, counters and timestamps in a Storage key-value store and serves them
 * through the AppInfoRepository interface. Some values are delegated properties bound to storage
 * keys, so each read or write goes straight to storage. The rest call storage getValue, setValue
 * or the observe methods directly, so subscribers see the changes that setters write. Construction
 * runs the init block, which settles first-launch state, picks a click threshold once per install,
 * decides legacy status and adds one to the launch count, so each new instance counts as one
 * launch. Several setters write only once, storing a value only while the stored one is still its
 * sentinel of 0 or -1.
 */
package com.anchorfree.prefs

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.anchorfree.architecture.repositories.AppInfoRepository
import com.anchorfree.architecture.repositories.VpnSessionRepository
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.debugpreferenceconfig.DebugPreferences
import com.anchorfree.sdkextensions.randomInt
import io.reactivex.rxjava3.core.Observable
import java.util.Random
import javax.inject.Inject
import timber.log.Timber

/**
 * The random source is used only by init to pick the click threshold. It is not kept as a field,
 * so tests can pass a seeded Random for a predictable threshold.
 */
@SuppressLint("PublicImplementation")
class AppInfoPreferences @Inject constructor(
    private val storage: Storage,
    random: Random = Random(),
    private val debugPreferences: DebugPreferences
) : AppInfoRepository {

    @VisibleForTesting
    companion object {
        /**
         * Bounds passed to randomInt when the click threshold is chosen for an install.
         */
        const val MAX_CLICK_THRESHOLD = 41
        const val MIN_CLICK_THRESHOLD = 3

        /**
         * Values are stored under these exact strings, so renaming a key makes existing installs
         * read the default again.
         */
        const val KEY_ONBOARDING_SHOWN = "com.anchorfree.prefs.CommonPreferences.onboarding"
        const val KEY_REFERRAL_WELCOME_SHOWN = "appInfoPreferences.referral.welcome"
        const val KEY_FIRST_OPTIN_SHOWN = "com.anchorfree.prefs.CommonPreferences.first_optin"
        const val KEY_SECOND_OPTIN_SHOWN = "com.anchorfree.prefs.CommonPreferences.second_optin"

        const val KEY_PROMO_TV_APP_LAUNCH_NUMBER = "com.anchorfree.prefs.CommonPreferences.app_launch_count"
        const val KEY_IS_SETTINGS_FEATURE_SHOWN = "com.anchorfree.prefs.CommonPreferences.isSettingsFeatureShown"
        const val KEY_FIRST_LAUNCH = "com.anchorfree.prefs.CommonPreferences.first_launch"
        const val KEY_IS_LEGACY_USER = "com.anchorfree.prefs.CommonPreferences.is_legacy_user"
        const val KEY_FIRST_LAUNCH_TIME = "com.anchorfree.prefs.CommonPreferences.first_launch_time"
        const val KEY_CLICK_COUNT = "com.anchorfree.prefs.CommonPreferences.click_count"
        const val KEY_FIRST_CONNECT_TIME = "com.anchorfree.prefs.CommonPreferences.first_time_connect"
        const val KEY_IS_AUTHORIZATION_SHOWN = "com.anchorfree.prefs.CommonPreferences.isAuthorizationShown"
        const val KEY_CLICK_COUNT_THRESHOLD = "com.anchorfree.prefs.CommonPreferences.click_count_threshold"
        const val KEY_SURVEY_REPORTED_SESSION = "com.anchorfree.prefs.CommonPreferences.survey_reported_session"
        const val KEY_GOOGLE_AD_ID = "com.anchorfree.prefs.CommonPreferences.google_ad_id"
        const val KEY_FIRST_STEP_TRIAL_SHOWN = "com.anchorfree.prefs.CommonPreferences.first_step_trial_shown"
        const val KEY_SECOND_STEP_TRIAL_SHOWN = "com.anchorfree.prefs.CommonPreferences.second_step_trial_shown"
        const val KEY_THIRD_STEP_TRIAL_SHOWN = "com.anchorfree.prefs.CommonPreferences.third_step_trial_shown"
        const val KEY_PLAY_STORE_CURRENCY = "com.anchorfree.prefs.CommonPreferences.play_store_currency"

        const val KEY_NEW_VL_PROMO_SHOWN = "com.anchorfree.prefs.CommonPreferences.new_vl_promo"
        const val KEY_AUTO_PROTECT_CONNECTION_NUMBER = "com.anchorfree.prefs.CommonPreferences.auto_protect_connection_number"

        const val KEY_FEEDBACK_SHOWN = "com.anchorfree.prefs.CommonPreferences.feedback_shown"
        const val KEY_WINBACK_SHOWN = "com.anchorfree.prefs.CommonPreferences.winback_shown"
        const val KEY_WHAT_IS_NEW_SHOWN = "com.anchorfree.prefs.CommonPreferences.what_is_new_shown"

        const val KEY_VPN_SYSTEM_SETTINGS_DIALOG_SHOWN = "com.anchorfree.vpn_always_on.dialog_shown"
    }

    /**
     * When the key is absent, init overwrites the default of true. After that, setLegacyUser is
     * the only writer.
     */
    private var isLegacyUserPref: Boolean by storage.boolean(KEY_IS_LEGACY_USER, true)
    private var firstLaunch: Boolean by storage.boolean(KEY_FIRST_LAUNCH, true)

    /**
     * init treats 0 as "no launch recorded yet", and that is how it detects the first launch.
     */
    private var firstLaunchTime: Long by storage.long(KEY_FIRST_LAUNCH_TIME)
    private var clickCount: Int by storage.int(KEY_CLICK_COUNT)
    /**
     * 0 means no connection has been recorded. setFirstConnectTime writes only while the value is
     * still 0.
     */
    private var firstTimeConnectCache: Long by storage.long(KEY_FIRST_CONNECT_TIME, 0L)
    /**
     * Set only once, by init, when the key is missing. After that it stays the same across
     * launches.
     */
    private var clickCountThreshold: Int by storage.int(KEY_CLICK_COUNT_THRESHOLD)
    private var launchCount: Int by storage.int(KEY_PROMO_TV_APP_LAUNCH_NUMBER, 0)

    /**
     * -1 means the step has not been shown. The observer methods use the same -1 default, so
     * subscribers and these fields agree on "unset".
     */
    private var firstTrialStepShown: Long by storage.long(KEY_FIRST_STEP_TRIAL_SHOWN, -1L)
    private var secondTrialStepShown: Long by storage.long(KEY_SECOND_STEP_TRIAL_SHOWN, -1L)
    private var thirdTrialStepShown: Long by storage.long(KEY_THIRD_STEP_TRIAL_SHOWN, -1L)

    init {
        // Must run before the legacy check below, which reads firstLaunch. On a fresh install the
        // stored time is 0, so the current time is recorded. On later constructions the time is
        // non-zero, so firstLaunch turns false.
        if (firstLaunchTime == 0L) {
            firstLaunch = true
            firstLaunchTime = System.currentTimeMillis()
            // On a fresh install the what's-new screen is marked as already seen.
            setWhatIsNewShown(true)
            Timber.d("set settings tooltip shown because it is a first launch")
        } else {
            firstLaunch = false
        }

        // The exists check keeps a threshold that was already chosen. Without it, every launch
        // would pick a new random threshold.
        if (!storage.exists(KEY_CLICK_COUNT_THRESHOLD)) {
            clickCountThreshold = random.randomInt(MIN_CLICK_THRESHOLD, MAX_CLICK_THRESHOLD)
        }

        // Fresh install: firstLaunch is true, so the user is not legacy. Install that has a launch
        // time but no legacy key: firstLaunch is false, so the user is legacy.
        if (!storage.exists(KEY_IS_LEGACY_USER)) {
            isLegacyUserPref = !firstLaunch
        }

        // Reads through the appLaunchCount getter, which returns launchCount. The first
        // construction turns 0 into 1, and each later construction adds one more.
        setAppLaunchCount(appLaunchCount + 1)
    }

    /**
     * These delegates are declared after init, so Kotlin sets them up only after init has run.
     * init must not read these two properties.
     */
    private val newVlPromoShownPref: Boolean by storage.boolean(KEY_NEW_VL_PROMO_SHOWN)
    private val whatIsNewShownPref: Boolean by storage.boolean(KEY_WHAT_IS_NEW_SHOWN)

    override val installationTime: Long
        get() = firstLaunchTime

    /**
     * A non-null debug value overrides the stored one. Null falls back to storage.
     */
    override val isLegacyUser: Boolean
        get() = debugPreferences.debugConfig.isLegacyUser ?: isLegacyUserPref

    override val appLaunchCount: Int
        get() = launchCount

    override val isFirstLaunch: Boolean
        get() = firstLaunch

    /**
     * Strictly greater than. With a threshold of 3, this first becomes true on the 4th recorded
     * click.
     */
    override val isClickCountOverThreshold: Boolean
        get() = clickCount > clickCountThreshold

    override val firstConnectTime: Long
        get() = firstTimeConnectCache

    override fun isWhatIsNewShown(): Boolean {
        return whatIsNewShownPref
    }

    override fun setSecondOptinShown() {
        storage.setValue(KEY_SECOND_OPTIN_SHOWN, true)
    }

    override fun observeSecondOptinShown(): Observable<Boolean> {
        return storage.observeBoolean(KEY_SECOND_OPTIN_SHOWN)
    }

    override fun observeFirstOptinShown(): Observable<Boolean> {
        return storage.observeBoolean(KEY_FIRST_OPTIN_SHOWN)
    }

    override fun setFirstOptinShown(shown: Boolean) {
        storage.setValue(KEY_FIRST_OPTIN_SHOWN, shown)
    }

    override fun incrementUiClickCount() {
        // Reads and writes storage through the delegate, so each click is saved right away.
        clickCount++
    }

    /**
     * Not part of the interface. init calls it to save the increased launch count.
     */
    fun setAppLaunchCount(appLaunchCount: Int) {
        this.launchCount = appLaunchCount
    }

    override fun setLegacyUser(isLegacyUser: Boolean) {
        this.isLegacyUserPref = isLegacyUser
    }

    override fun getPlayStoreCurrency(): String {
        return storage.getValue(KEY_PLAY_STORE_CURRENCY, "")
    }

    override fun setPlayStoreCurrency(playStoreCurrency: String) {
        storage.setValue(KEY_PLAY_STORE_CURRENCY, playStoreCurrency)
    }

    override fun observeAutoProtectConnection(initValue: Int): Observable<Int> {
        return storage.observeInt(KEY_AUTO_PROTECT_CONNECTION_NUMBER, initValue)
    }

    override fun setAutoProtectConnectionNumber(number: Int) {
        storage.setValue(KEY_AUTO_PROTECT_CONNECTION_NUMBER, number)
    }

    /**
     * Write-once: the first non-zero timestamp wins. Passing 0 leaves the value unset.
     */
    override fun setFirstConnectTime(timestamp: Long) {
        if (firstTimeConnectCache == 0L) {
            firstTimeConnectCache = timestamp
        }
    }

    /**
     * Write-once: the first non-negative time wins. A negative startTime leaves the step unset, as
     * do the two setters below.
     */
    override fun setFirstStepTrialShown(startTime: Long) {
        if (firstTrialStepShown < 0L) {
            firstTrialStepShown = startTime
        }
    }

    override fun setSecondStepTrialShown(startTime: Long) {
        if (secondTrialStepShown < 0L) {
            secondTrialStepShown = startTime
        }
    }

    override fun setThirdStepTrialShown(startTime: Long) {
        if (thirdTrialStepShown < 0L) {
            thirdTrialStepShown = startTime
        }
    }

    /**
     * Uses the same -1 default as the field, so subscribers get -1 until the step is recorded.
     */
    override fun getFirstStepTrialShownTime(): Observable<Long> {
        return storage.observeLong(KEY_FIRST_STEP_TRIAL_SHOWN, -1L)
    }

    override fun getSecondStepTrialShownTime(): Observable<Long> {
        return storage.observeLong(KEY_SECOND_STEP_TRIAL_SHOWN, -1L)
    }

    override fun getThirdStepTrialShownTime(): Observable<Long> {
        return storage.observeLong(KEY_THIRD_STEP_TRIAL_SHOWN, -1L)
    }

    override fun setAuthorizationShown(shown: Boolean) {
        storage.setValue(KEY_IS_AUTHORIZATION_SHOWN, shown)
    }

    override fun observeAuthorizationShown(): Observable<Boolean> {
        return storage.observeBoolean(KEY_IS_AUTHORIZATION_SHOWN)
    }

    /**
     * Stores only the session id, replacing any earlier one.
     */
    override fun setSurveyReportedForVpnSession(sessionData: VpnSessionRepository.VpnSessionData) {
        storage.setValue(KEY_SURVEY_REPORTED_SESSION, sessionData.sessionId)
    }

    override fun surveyReportedForVpnSessionIdStream(): Observable<String> {
        // Empty strings are filtered out, so the default for an unset key never reaches
        // subscribers.
        return storage.observeString(KEY_SURVEY_REPORTED_SESSION, "")
            .filter { it.isNotEmpty() }
    }

    override fun setGoogleAdId(googleAdId: String) {
        storage.setValue(KEY_GOOGLE_AD_ID, googleAdId)
    }

    /**
     * Returns an empty string if no id was ever stored.
     */
    override fun getGoogleAdId(): String {
        return storage.getValue(KEY_GOOGLE_AD_ID, "")
    }

    override fun setNewVlPromoShown() {
        storage.setValue(KEY_NEW_VL_PROMO_SHOWN, true)
    }

    /**
     * Reads the stored flag through the delegate. setNewVlPromoShown writes the same key.
     */
    override fun isNewVlPromoShown(): Boolean {
        return newVlPromoShownPref
    }

    override fun wasVpnSystemSettingsDialogShown(): Boolean {
        return storage.getValue(KEY_VPN_SYSTEM_SETTINGS_DIALOG_SHOWN, false)
    }

    override fun setVpnSystemSettingsDialogShown() {
        storage.setValue(KEY_VPN_SYSTEM_SETTINGS_DIALOG_SHOWN, true)
    }

    override fun wasOnboardingShown(): Boolean {
        return storage.getValue(KEY_ONBOARDING_SHOWN, false)
    }

    override fun setOnboardingShown() {
        storage.setValue(KEY_ONBOARDING_SHOWN, true)
    }

    override fun observeOnboardingShown(): Observable<Boolean> {
        return storage.observeBoolean(KEY_ONBOARDING_SHOWN)
    }

    override fun setReferralWelcomeShown() {
        storage.setValue(KEY_REFERRAL_WELCOME_SHOWN, true)
    }

    override fun observeReferralWelcomeShown(): Observable<Boolean> {
        return storage.observeBoolean(KEY_REFERRAL_WELCOME_SHOWN)
    }

    override fun observeFeedbackDialogShown(): Observable<Boolean> {
        return storage.observeBoolean(KEY_FEEDBACK_SHOWN)
    }

    override fun setFeedbackDialogShown() {
        storage.setValue(KEY_FEEDBACK_SHOWN, true)
    }

    override fun observeWinbackShown(): Observable<Boolean> {
        // Unlike the other observeBoolean calls here, this one passes an explicit false default.
        return storage.observeBoolean(KEY_WINBACK_SHOWN, false)
    }

    override fun setWinbackShown(winbackShown: Boolean) {
        storage.setValue(KEY_WINBACK_SHOWN, winbackShown)
    }

    override fun wasSettingsFeatureShown(): Boolean {
        return storage.getValue(KEY_IS_SETTINGS_FEATURE_SHOWN, false)
    }

    override fun setSettingsFeatureShown() {
        storage.setValue(KEY_IS_SETTINGS_FEATURE_SHOWN, true)
    }

    /**
     * init also calls this on a fresh install.
     */
    override fun setWhatIsNewShown(isWhatIsNewShown: Boolean) {
        storage.setValue(KEY_WHAT_IS_NEW_SHOWN, isWhatIsNewShown)
    }
}
