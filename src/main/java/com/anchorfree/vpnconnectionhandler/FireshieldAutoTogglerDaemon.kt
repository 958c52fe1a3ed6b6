/*
 * Switches Fireshield categories on automatically once the VPN toggle is on. Website blocking is
 * turned on for every user, and tracker blocking only for users whose account is elite. Each
 * category is enabled only if its "ever enabled" flag in FireshieldToolsStorage is still false.
 * start drops any earlier subscription, stops early when both flags are already set, and otherwise
 * listens to the toggle and account streams together. It has no job trigger.
 */
package com.anchorfree.vpnconnectionhandler

import com.anchorfree.architecture.daemons.Daemon
import com.anchorfree.architecture.repositories.FireshieldCategoryContainer
import com.anchorfree.architecture.repositories.FireshieldToolsStorage
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.ConnectionStorage
import com.firebase.jobdispatcher.JobTrigger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject

class FireshieldAutoTogglerDaemon @Inject constructor(
    private val connectionStorage: ConnectionStorage,
    private val toolsStorage: FireshieldToolsStorage,
    private val userAccountRepository: UserAccountRepository,
    private val appSchedulers: AppSchedulers
) : Daemon {

    private val disposables = CompositeDisposable()

    /**
     * True only when both categories have been enabled at some point; then there is nothing left
     * to turn on.
     */
    private fun everythingIsAlreadyProcessed(): Boolean {
        return toolsStorage.websiteBlockingEverEnabled && toolsStorage.trackerBlockingEverEnabled
    }

    override fun start() {
        // Clearing first means a repeated start replaces the subscription instead of stacking a
        // second one.
        disposables.clear()
        if (everythingIsAlreadyProcessed()) {
            return
        }
        // combineLatest emits only after both streams have emitted once, and then again on every
        // change of either one.
        disposables += Observable.combineLatest(
            connectionStorage.observeVpnOnToggle(),
            userAccountRepository.observeChanges().map { user -> user.isElite },
            { connectionToggle, premiumUser -> VpnStateAndUserStatus(connectionToggle, premiumUser) }
        )
            .subscribeOn(appSchedulers.io())
            .subscribe { status ->
                if (status.vpnToggleOn && !toolsStorage.websiteBlockingEverEnabled) {
                    toolsStorage.enableToggle(FireshieldCategoryContainer.WebsitesCategory)
                }
                // For example, toggle on with a non-elite user enables only websites; trackers
                // follow later if the user becomes elite while the toggle is on.
                if (status.vpnToggleOn && status.premiumUser && !toolsStorage.trackerBlockingEverEnabled) {
                    toolsStorage.enableToggle(FireshieldCategoryContainer.TrackersCategory)
                }
            }
    }

    override val trigger: JobTrigger? = null

    class VpnStateAndUserStatus(
        val vpnToggleOn: Boolean,
        val premiumUser: Boolean
    )

    override val tag: String = this::class.java.name
}
