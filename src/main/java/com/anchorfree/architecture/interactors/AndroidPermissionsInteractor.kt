/*
 * Reports whether the security permission is granted and whether the app-access call to action
 * should show, combining account status with permission checks. A CTA click starts polling the
 * permission every 300 ms on the background scheduler. Once polling sees the grant, the click's
 * PendingIntent is sent and permissionRelay makes permissionStream read the state again. Events
 * come in through accept, and only AppAccessCtaClickUiEvent is acted on.
 */
package com.anchorfree.architecture.interactors

import android.app.PendingIntent
import androidx.annotation.VisibleForTesting
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.uievents.AppAccessUiData
import com.anchorfree.architecture.interactors.uievents.AppAccessUiEvent
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.toolkit.permissions.AndroidPermissions
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class AndroidPermissionsInteractor @Inject constructor(
    userAccountRepository: UserAccountRepository,
    private val androidPermissions: AndroidPermissions,
    val appSchedulers: AppSchedulers
) {

    private val upstream = PublishRelay.create<BaseUiEvent>()
    private val permissionRelay: Relay<Unit> = PublishRelay.create()

    /**
     * True for elite or business users, for whom the CTA is hidden.
     */
    private val userStatusStream: Observable<Boolean> = userAccountRepository.observeChanges()
        .map { it.userStatus }
        .map { it.isElite || it.isBusiness }

    /**
     * Each click reads the permission immediately and also starts a watch, and the relay adds one
     * more read when the watch sees the grant. The start item is read when the interactor is
     * built, not when it is subscribed.
     */
    private val permissionStream: Observable<Boolean> = upstream
        .ofType(AppAccessUiEvent.AppAccessCtaClickUiEvent::class.java)
        .map { watchForPermissions(it.onPermissionsGranted) }
        .mergeWith(permissionRelay)
        .map { androidPermissions.isSecurityPermissionGranted() }
        .startWithItem(androidPermissions.isSecurityPermissionGranted())

    /**
     * Emits nothing until the account stream has emitted once. Example: a user who is neither
     * elite nor business and lacks the permission gets isPermissionGranted false and
     * isAppAccessCtaVisible true, and a later grant hides the CTA.
     */
    val appAccess: Observable<AppAccessUiData> = Observable.combineLatest(
        userStatusStream,
        permissionStream,
        BiFunction { isEliteOrBusiness, isPermissionGranted ->
            AppAccessUiData(
                isPermissionGranted = isPermissionGranted,
                isAppAccessCtaVisible = !isEliteOrBusiness && !isPermissionGranted
            )
        }
    )

    @VisibleForTesting
    internal var permissionWatchDisposable: Disposable? = null

    fun accept(value: AppAccessUiEvent) {
        upstream.accept(value)
    }

    private fun stopPermissionPolling() {
        permissionWatchDisposable?.dispose()
        permissionWatchDisposable = null
    }

    // Polls the permission state until it is granted or the timeout elapses.
    private fun watchForPermissions(onPermissionsGranted: PendingIntent) {
        // A new click cancels any running watch, so only one poll runs at a time.
        permissionWatchDisposable?.dispose()
        permissionWatchDisposable = Observable.interval(
            300L,
            TimeUnit.MILLISECONDS,
            appSchedulers.background()
        )
            .map { androidPermissions.isSecurityPermissionGranted() }
            .doOnNext { Timber.d("#APP_ACCESS >> isGranted = $it") }
            .takeWhile { !it }
            .ignoreElements()
            .timeout(10, TimeUnit.MINUTES, appSchedulers.background())
            .subscribe({
                onPermissionsGranted.send()
                permissionRelay.accept(Unit)
                Timber.d("#APP_ACCESS >> SUCCESS!")
            }, {
                Timber.w(it, "#APP_ACCESS >> Failed to watch for permissions :: ${it.message}")
            })
    }
}
