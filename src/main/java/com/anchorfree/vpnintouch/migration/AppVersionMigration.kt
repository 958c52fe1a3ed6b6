/*
 * Copies settings from the old-format preferences into the current Storage and repositories once,
 * guarded by a persisted flag. migrate reads each old value through PrevVersionPreferences and
 * writes it under a new Storage key or through a repository call. The flag is set only after every
 * step, so a run that throws partway leaves it false and the whole copy repeats on the next call.
 */
package com.anchorfree.vpnintouch.migration

import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.repositories.AppInfoRepository
import com.anchorfree.architecture.repositories.CurrentLocationRepository
import com.anchorfree.architecture.storage.Storage
import javax.inject.Inject

class AppVersionMigration @Inject constructor(
    private val storage: Storage,
    private val appInfoRepository: AppInfoRepository,
    private val prevVersionPreferences: PrevVersionPreferences,
    private val currentLocationRepository: CurrentLocationRepository
) {

    /**
     * Backed by storage under MIGRATED_TO_3_0_0 and false until migrate finishes; once true,
     * migrate does nothing.
     */
    @Deprecated("Must be deleted in 3.1.0")
    private var migratedTo_3_0_0: Boolean by storage.boolean(MIGRATED_TO_3_0_0)

    fun migrate() {
        val currentSource = prevVersionPreferences
        if (!this.migratedTo_3_0_0) {
            if (currentSource.isTutorialFinished) {
                appInfoRepository.setOnboardingShown()
            }
            if (currentSource.isTrialScreenShowed) {
                appInfoRepository.setFirstOptinShown()
            }
            val storage = storage
            // Stored inverted: old prefs where unsafe-network notifications were on give false
            // here.
            storage.setValue(
                "com.anchorfree.vpnintouch.never_show_notification_unsafe",
                (!currentSource.showNotificationOnNewNetwork)
            )
            storage.setValue("com.anchorfree.vpnintouch.key_was_rate_flow_completed", currentSource.isAppRated)
            storage.setValue("com.anchorfree.vpnintouch.not_now_delay_timestamp", currentSource.rateNotNowTimestamp)
            storage.setValue("com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_off_while_sleep", currentSource.stopVpnOnSleep)
            // Passing null as the default means a missing country key skips the location step
            // entirely.
            val selectedCountry = currentSource.getSelectedCountry(null)
            if (selectedCountry != null) {
                // blockingAwait holds the calling thread until the repository write completes and
                // rethrows its error, which leaves the flag unset.
                currentLocationRepository.setCurrentLocation(ServerLocation(selectedCountry)).blockingAwait()
            }
            // When the old file has no use_downcount entry, 5 is written.
            storage.setValue("com.anchorfree.vpnintouch.use_downcount", currentSource.useDownCounter(5))
            this.migratedTo_3_0_0 = true
        }
    }

    private companion object {
        @Deprecated("Must be deleted in 3.1.0")
        const val MIGRATED_TO_3_0_0 = "com.anchorfree.vpnintouch.migration.MIGRATED_TO_3_0_0"
    }
}
