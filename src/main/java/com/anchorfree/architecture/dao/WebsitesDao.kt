package com.anchorfree.architecture.dao

import com.anchorfree.architecture.data.WebsiteData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

/**
 * The websites fireshield blocked. Dates are epoch milliseconds.
 */
interface WebsitesDao {
    fun observeAll(): Observable<List<WebsiteData>>

    fun save(websiteData: WebsiteData): Completable

    fun getAllUnblockedDomains(): Maybe<List<String>>

    fun observeLastBlockedSite(): Observable<WebsiteData>

    fun observeOldestBlockedDate(): Observable<Long>

    fun getOldestBlockedDate(): Maybe<Long>

    fun observeBlockedCount(): Observable<Int>

    fun observeBlockedCountFromDate(minTime: Long): Observable<Int>

    /**
     * Returns the number of rows updated.
     */
    fun update(domain: String, isBlockingOn: Boolean): Int

    /**
     * Returns the number of rows deleted.
     */
    fun deleteOlderThan(minTime: Long): Int

    fun observeWebsiteInfo(domain: String): Observable<WebsiteData>
}
