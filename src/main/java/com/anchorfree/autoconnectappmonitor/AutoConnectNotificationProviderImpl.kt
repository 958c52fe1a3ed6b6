/*
 * Builds the single notification that the auto-connect foreground service shows. It takes the
 * first time-wall panel data. When the panel is enabled, the notification shows the time left and
 * the time-wall settings. Otherwise it is the default app-launch notification, whose flag is true
 * for elite accounts or when the security permission is granted.
 */
package com.anchorfree.autoconnectappmonitor

import android.app.Notification
import com.anchorfree.architecture.data.TimeWallPanelData
import com.anchorfree.architecture.data.TimeWallSettings
import com.anchorfree.architecture.enforcers.AppAccessPermissionChecker
import com.anchorfree.architecture.notification.AppNotificationFactory
import com.anchorfree.architecture.notification.TimeWallNotificationFactory
import com.anchorfree.architecture.repositories.TimeWallRepository
import com.anchorfree.architecture.repositories.UserAccountRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AutoConnectNotificationProviderImpl @Inject constructor(
    private val notificationFactory: AppNotificationFactory,
    private val timeWallNotificationFactory: TimeWallNotificationFactory,
    private val timeWallRepository: TimeWallRepository,
    private val userAccountRepository: UserAccountRepository,
    private val appAccessPermissionChecker: AppAccessPermissionChecker
) : AutoConnectNotificationProvider {

    private fun createDefaultNotification(): Single<Notification> {
        return userAccountRepository.isElite()
            .map { accountIsElite ->
                accountIsElite || appAccessPermissionChecker.isSecurityPermissionGranted()
            }
            .firstOrError()
            .onErrorReturnItem(false)
            .map { permissionIsGranted ->
                notificationFactory.createAppLaunchServiceNotification(permissionIsGranted)
            }
    }

    /**
     * Only reached when the panel is enabled. The notification is built eagerly when this runs,
     * and a failed settings cast surfaces as an error of the outer Single through flatMap.
     */
    private fun createTimeWallNotification(data: TimeWallPanelData): Single<Notification> {
        return Single.just(
            timeWallNotificationFactory.createAutoConnectNotification(
                timeLeft = data.timeLeft,
                settings = data.settings as TimeWallSettings.TimeWallEnabled
            )
        )
    }

    override fun autoConnectNotification(): Single<Notification> {
        // Only the first emission is used, and an empty stream errors, which makes the service
        // stop itself.
        return timeWallRepository.notificationDataStream().firstOrError()
            .flatMap { data ->
                if (data.isPanelEnabled) {
                    createTimeWallNotification(data)
                } else {
                    createDefaultNotification()
                }
            }
    }
}
