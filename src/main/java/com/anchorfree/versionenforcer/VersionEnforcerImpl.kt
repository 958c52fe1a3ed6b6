/*
 * Decides whether to offer an optional app update or demand a required one. It compares versions
 * from UpdateRepository against the installed versionCode. The availability check re-runs each
 * time the stored "dialog shown" timestamp is emitted, and updateDialogShown writes that
 * timestamp, holding back the offer for 24 hours. The required check fails with
 * UpdateRequiredException when the installed build is too old.
 */
package com.anchorfree.versionenforcer

import android.content.Context
import com.anchorfree.architecture.enforcers.VersionEnforcer
import com.anchorfree.architecture.repositories.UpdateRepository
import com.anchorfree.architecture.storage.Storage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

class VersionEnforcerImpl(
    context: Context,
    private val storage: Storage,
    private val updateRepository: UpdateRepository
) : VersionEnforcer {

    /**
     * Reads and writes of this property go through storage under KEY_UPDATE_SHOWN_TS.
     */
    private var updateShownTs by storage.long(KEY_UPDATE_SHOWN_TS)

    private val appVersion: Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    override fun checkUpdateAvailable(): Observable<Boolean> {
        return storage.observeLong(KEY_UPDATE_SHOWN_TS)
            .map { ts ->
                val updateTs = ts + updateAvailableDialogInterval
                val currentTs = System.currentTimeMillis()
                Timber.v("checkUpdateAvailable: updateTs = $updateTs, currentTs = $currentTs")
                // Example: a dialog shown at ts = 1,000 gives updateTs = 86,401,000, so the
                // repository is asked only once the clock passes that.
                updateTs < currentTs
            }
            .switchMapSingle { showDialogNeeded ->
                if (showDialogNeeded) {
                    updateRepository.getUpdateAvailableVersion()
                } else {
                    // Int.MIN_VALUE can never exceed appVersion, so this path emits false without
                    // calling the repository.
                    Single.just(Int.MIN_VALUE)
                }
            }
            .map {
                Timber.v("available version = $it, appVersion = $appVersion")
                it > appVersion
            }
            .doOnNext {
                if (it) {
                    Timber.i("Update is available!")
                }
            }
    }

    override fun checkUpdateRequired(): Completable {
        return updateRepository.getUpdateRequiredVersion()
            .flatMapCompletable { version ->
                Timber.v("required version = $version, appVersion = $appVersion")
                // Strictly greater, so an app already at the required version completes normally.
                if (version > appVersion) {
                    Timber.w("Update is required!")
                    Completable.error(UpdateRequiredException())
                } else {
                    Completable.complete()
                }
            }
    }

    override fun updateDialogShown() {
        // Restarts the 24-hour window used by checkUpdateAvailable.
        updateShownTs = System.currentTimeMillis()
    }

    private companion object {
        val updateAvailableDialogInterval = TimeUnit.HOURS.toMillis(24)
        const val KEY_UPDATE_SHOWN_TS = "com.anchorfree.versionenforcer.VersionEnforcer.key_update_shown_ts"
    }
}
