/*
 * Posts and cancels one VPN-related notification, always under id 10, in reaction to reactive
 * streams. init must be called first. It stores the config that the risk subscriptions read, then
 * starts four subscriptions held in one CompositeDisposable. High- and low-risk events post the
 * notification when their stored preference is on. A connecting or connected VPN state, or a false
 * high-risk preference, cancels it. clear stops every subscription, and reset turns both
 * preferences back on.
 */
package com.anchorfree.notifications

import android.app.NotificationManager
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.vpn.RiskChangesObserver
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class NotificationProvider @Inject constructor(
    private val notificationFactory: NotificationFactory,
    private val vpn: Vpn,
    private val riskObserver: RiskChangesObserver,
    private val storage: Storage,
    private val notificationManager: NotificationManager
) {
    /**
     * Only read inside subscriptions that init starts after assigning it, so those reads never see
     * it uninitialized.
     */
    private lateinit var notificationProviderConfig: NotificationProviderConfig

    /**
     * Stored under its key with default true. The risk filter reads it on each event, so a change
     * applies from the next event.
     */
    var showHighRiskNotification by storage.boolean(KEY_SHOW_HIGH_RISK_NOTIFICATIONS, true)

    var showLowRiskNotification by storage.boolean(KEY_SHOW_LOW_RISK_NOTIFICATION, true)

    private val compositeDisposable = CompositeDisposable()

    private fun dismissNotifications() {
        // distinctUntilChanged runs before the filter, so repeated identical states cancel once.
        // For example, CONNECTING, CONNECTING, CONNECTED gives two cancels. Cancel errors are
        // logged and swallowed, so one failure does not end the subscription.
        compositeDisposable += vpn.observeConnectionStatus()
            .doOnNext { Timber.d("State changed $it") }
            .map { it.state }
            .distinctUntilChanged()
            .filter { it == VpnState.CONNECTED || it == VpnState.CONNECTING }
            .doOnNext { Timber.d("On dismiss off notification") }
            .flatMapCompletable {
                dismissVpnStateNotification()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .subscribe()
    }

    private fun dismissVpnStateNotification(): Completable {
        return Completable.fromAction {
            Timber.d("Dismiss notification")
            // Same id as the one used in notify, so this removes whichever risk notification is
            // showing.
            notificationManager.cancel(10)
        }
    }

    private fun showHighRiskNotification() {
        compositeDisposable += riskObserver.highRiskObservable
            .filter { showHighRiskNotification }
            .flatMapCompletable {
                Timber.d("Show high risk notification")
                // High- and low-risk notifications share id 10, so a later one replaces an earlier
                // one.
                showVpnStateNotification(
                    notificationProviderConfig.highRiskWifiDetectionConfig,
                    notificationProviderConfig.notificationConfigParser
                )
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .subscribe()
    }

    private fun showLowRiskNotification() {
        compositeDisposable += riskObserver.lowRiskObservable
            .filter { showLowRiskNotification }
            .flatMapCompletable {
                Timber.d("Show low risk notification")
                showVpnStateNotification(
                    notificationProviderConfig.lowRiskNotificationConfig,
                    notificationProviderConfig.notificationConfigParser
                )
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .subscribe()
    }

    private fun showVpnStateNotification(
        config: NotificationConfig,
        parser: NotificationConfigParser
    ): Completable = Completable.fromAction {
        val notification = notificationFactory.createNotification(
            config,
            parser
        )
        Timber.d("Call Android api to show notification for $notification")
        notificationManager.notify(
            10,
            notification
        )
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so init can add
     * new ones.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    fun init(config: NotificationProviderConfig) {
        // Clearing first keeps a repeated init from leaving duplicate subscriptions behind.
        clear()
        // Assigned before the subscriptions below start, because they read it.
        notificationProviderConfig = config
        // Every false value of the high-risk preference cancels the currently shown notification.
        compositeDisposable += storage.observeBoolean(KEY_SHOW_HIGH_RISK_NOTIFICATIONS, true)
            .filter { !it }
            .doOnNext { Timber.d("Close current notification") }
            .flatMapCompletable {
                dismissVpnStateNotification()
            }
            .subscribe()
        showHighRiskNotification()
        showLowRiskNotification()
        dismissNotifications()
    }

    fun reset(): Completable {
        return Completable.fromAction {
            // Writing true does not pass the false-only filter set up in init, so reset triggers
            // no cancel.
            showHighRiskNotification = true
            showLowRiskNotification = true
        }
    }

    companion object {
        const val KEY_SHOW_HIGH_RISK_NOTIFICATIONS =
            "com.anchorfree.notifications.NotificationProvider.show_notifications"
        const val KEY_SHOW_LOW_RISK_NOTIFICATION =
            "com.anchorfree.notifications.NotificationProvider.show_low_risk_notification"
    }
}
