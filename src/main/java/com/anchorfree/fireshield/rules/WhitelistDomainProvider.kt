/*
 * Supplies every whitelist regex valid at the current time as one newline-joined string, or
 * completes empty when there are none. The category argument is ignored.
 */
package com.anchorfree.fireshield.rules

import com.anchorfree.architecture.dao.FireshieldWhitelistDao
import com.anchorfree.fireshieldcore.rules.DomainProvider

import io.reactivex.rxjava3.core.Maybe

class WhitelistDomainProvider(private val fireshieldWhitelistDao: FireshieldWhitelistDao) : DomainProvider {

    override fun getDomains(category: String): Maybe<String> {
        return fireshieldWhitelistDao.loadResources(System.currentTimeMillis())
            .flatMapMaybe {
                // For example, regexes "a" and "b" become "a\nb".
                if (it.isEmpty()) Maybe.empty()
                else Maybe.just(it.joinToString("\n", transform = { data -> data.regex }))
            }
    }
}
