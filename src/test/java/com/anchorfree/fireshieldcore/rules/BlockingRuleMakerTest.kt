/*
 * Builds a BlockingRuleMaker for the websites category, with every toggle on and a domain list
 * supplied by a lambda. It then feeds the maker's categories and rule files into the VPN SDK's
 * FireshieldConfig builder and checks the categorization JSON that FireshieldConfigProvider
 * produces. Each category becomes a block entry, and each rule becomes a file-backed rule, so the
 * JSON shows what the maker's output turns into on the engine side.
 */
package com.anchorfree.fireshieldcore.rules

import com.anchorfree.androidcore.Files
import com.anchorfree.architecture.repositories.FireshieldCategoryContainer
import com.anchorfree.architecture.repositories.FireshieldToolsStorage
import com.anchorfree.background.BackgroundTestKit
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import unified.vpn.sdk.FireshieldCategory
import unified.vpn.sdk.FireshieldCategoryRule
import unified.vpn.sdk.FireshieldConfig
import unified.vpn.sdk.FireshieldConfigProvider

/** A blocked fireshield category becomes DNS blocking rules in the engine's categorization. */
@RunWith(AppTestRunner::class)
class BlockingRuleMakerTest {

    private val kit = BackgroundTestKit()

    @Test
    fun aBlockedCategoryWritesTheDnsRulesTheEngineReceives() {
        // Delegates everything to FireshieldToolsStorage.EMPTY except observeToggle, which reports
        // every category as switched on.
        val websiteBlockingOn = object : FireshieldToolsStorage by FireshieldToolsStorage.EMPTY {
            override fun observeToggle(type: FireshieldCategoryContainer): Observable<Boolean> = Observable.just(true)
        }
        // The DomainProvider lambda supplies two newline-separated domains. Files over the kit
        // context and the kit's connection storage are passed straight through.
        val maker = BlockingRuleMaker(
            FireshieldCategoryContainer.WebsitesCategory, Files(kit.context), kit.connectionStorage,
            websiteBlockingOn, kit.schedulers, DomainProvider { Maybe.just("ads.example\nspy.example") }
        )
        val categories = maker.getCategories().blockingGet()
        // A category that is switched on yields exactly one category, of type block_dns.
        assertEquals(listOf("block_dns"), categories.map { it.type })
        val config = FireshieldConfig.Builder().apply {
            categories.forEach { addCategory(FireshieldCategory.Builder.block(it.name)) }
            maker.getCategoryRules().blockingGet().forEach { addCategoryRule(FireshieldCategoryRule.Builder.fromFile(it.name, it.filePath)) }
        }.build()

        // The categorization is produced with the kit's cache directory as the place given for
        // files.
        val categorization = FireshieldConfigProvider().provide(config, kit.context.cacheDir)

        val category = categorization.getJSONArray("categories").getJSONObject(0)
        assertEquals("websites", category.getString("category"))
        assertEquals("block_dns", category.getString("type"))
        // Blocked DNS lookups are answered with the loopback address.
        assertEquals("127.0.0.1", category.getString("dst-ip"))
        val rule = categorization.getJSONArray("rules").getJSONObject(0)
        // The rule's file holds exactly the provider's domains, newline included.
        assertEquals("ads.example\nspy.example", File(rule.getString("file")).readText())
    }
}
