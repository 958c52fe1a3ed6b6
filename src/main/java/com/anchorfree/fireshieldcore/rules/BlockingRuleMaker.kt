/*
 * Builds the rule data for one blocking category container, with both calls running on the IO
 * scheduler. getCategories reads the current VPN and blocking toggles once and tags every rule
 * name with one action. getCategoryRules fetches each rule's domains, writes them to a cache file
 * named after the rule, and pairs the name with that file's path.
 */
package com.anchorfree.fireshieldcore.rules

import com.anchorfree.androidcore.Files
import com.anchorfree.architecture.repositories.FireshieldCategoryContainer
import com.anchorfree.architecture.repositories.FireshieldToolsStorage
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.fireshieldcore.rules.data.FireshieldCategory
import com.anchorfree.fireshieldcore.rules.data.FireshieldCategoryRule
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.toObservable

class BlockingRuleMaker(
    private val category: FireshieldCategoryContainer,
    private val files: Files,
    private val connectionStorage: ConnectionStorage,
    private val fireshieldToolsStorage: FireshieldToolsStorage,
    private val appSchedulers: AppSchedulers,
    private val domainProvider: DomainProvider,
    private val actionOnVpn: String = "vpn",
    private val actionDefault: String = "bypass",
    private val actionBlock: String = "block_dns"
) : RuleMaker {

    override fun getCategories(): Single<List<FireshieldCategory>> {
        // first(false) takes only the current value, so a toggle stream that completes empty
        // counts as off.
        return connectionStorage.observeVpnOnToggle().first(false).zipWith(
            fireshieldToolsStorage.observeToggle(category).first(false),
            BiFunction { vpnOn: Boolean, websiteBlockingOn: Boolean ->
                val type = when {
                    // Blocking wins: with both toggles on, every category gets actionBlock rather
                    // than actionOnVpn.
                    websiteBlockingOn -> actionBlock
                    vpnOn -> actionOnVpn
                    else -> actionDefault
                }
                category.rules.map { FireshieldCategory(it, type) }
            }).subscribeOn(appSchedulers.io())
    }

    override fun getCategoryRules(): Single<List<FireshieldCategoryRule>> {
        // A rule whose getDomains completes empty is left out of the list, and results can arrive
        // in any order.
        return category.rules.toObservable()
            .flatMapMaybe { rule ->
                domainProvider.getDomains(rule)
                    .map { domains ->
                        val file = files.fileInCacheDir(rule)
                        // Opening the stream replaces earlier file contents, and use closes it
                        // even when the write throws.
                        file.outputStream().use {
                            it.write(domains.toByteArray())
                        }
                        file.absolutePath as String
                    }
                    .map { FireshieldCategoryRule(rule, it) }
            }
            .toList()
            .subscribeOn(appSchedulers.io())
    }
}
