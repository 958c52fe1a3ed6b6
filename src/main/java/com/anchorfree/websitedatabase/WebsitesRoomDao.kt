/*
 * Implements WebsitesDao over the WebsiteData table with Room queries and adapts entity-typed
 * results to WebsiteData. Observable queries re-emit whenever Room sees the table change, while
 * Maybe queries read once. Writes go through the REPLACE insert or through the update and delete
 * statements.
 */
package com.anchorfree.websitedatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.anchorfree.architecture.dao.WebsitesDao
import com.anchorfree.architecture.data.WebsiteData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

@Dao
abstract class WebsitesRoomDao : WebsitesDao {

    override fun observeAll(): Observable<List<WebsiteData>> {
        return observeAllWebsites().map { it.toDataList() }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(websiteEntity: WebsiteEntity)

    override fun save(websiteData: WebsiteData): Completable {
        // The action runs on each subscribe, not when save is called. Any WebsiteData is copied
        // into a new entity so Room can store it.
        return Completable.fromAction {
            insert(with(websiteData) { WebsiteEntity(domain, blockedDate, isBlockingEnabled) })
        }
    }

    /**
     * Room stores Boolean as 0 or 1, so this selects the domains whose blocking is turned off.
     */
    @Query("""
        SELECT domain
        FROM WebsiteData
        WHERE isBlockingEnabled = 0
        """)
    abstract override fun getAllUnblockedDomains(): Maybe<List<String>>

    @Query("""
        SELECT *
        FROM WebsiteData
        ORDER BY blockedDate DESC
        LIMIT 1
        """)
    abstract fun observeLastBlockedWebsite(): Observable<WebsiteEntity>

    override fun observeLastBlockedSite(): Observable<WebsiteData> {
        return observeLastBlockedWebsite().cast(WebsiteData::class.java)
    }

    /**
     * Runs the same query as getOldestBlockedDate, but this form keeps emitting as the table
     * changes, while the Maybe form reads once.
     */
    @Query("""
        SELECT MIN(blockedDate)
        FROM WebsiteData
        """)
    abstract override fun observeOldestBlockedDate(): Observable<Long>

    @Query("""
        SELECT MIN(blockedDate)
        FROM WebsiteData
        """)
    abstract override fun getOldestBlockedDate(): Maybe<Long>

    @Query("""
        SELECT *
        FROM WebsiteData
        ORDER BY blockedDate DESC
        """)
    abstract fun observeAllWebsites(): Observable<List<WebsiteEntity>>

    @Query("""
        SELECT * FROM WebsiteData
        WHERE domain = :domain
        """)
    abstract fun observeWebsiteInfoByDomain(domain: String): Observable<WebsiteEntity>

    @Query("SELECT COUNT(*) FROM WebsiteData")
    abstract override fun observeBlockedCount(): Observable<Int>

    /**
     * The bound is inclusive: with rows at 999, 1000 and 1500, minTime 1000 counts 2.
     */
    @Query("""
        SELECT COUNT(*)
        FROM WebsiteData
        WHERE blockedDate >= :minTime
        """)
    abstract override fun observeBlockedCountFromDate(minTime: Long): Observable<Int>

    @Query("""
        UPDATE WebsiteData
        SET isBlockingEnabled = :isBlockingOn
        WHERE domain = :domain
        """)
    /**
     * Returns the number of rows changed, so 0 means no row has that domain.
     */
    abstract override fun update(domain: String, isBlockingOn: Boolean): Int

    /**
     * The bound is strict, unlike the count above: deleteOlderThan(1000) removes the 999 row and
     * keeps 1000. It returns how many rows were deleted.
     */
    @Query("""
        DELETE FROM WebsiteData
        WHERE blockedDate < :minTime
        """)
    abstract override fun deleteOlderThan(minTime: Long): Int

    override fun observeWebsiteInfo(domain: String): Observable<WebsiteData> {
        return observeWebsiteInfoByDomain(domain).cast(WebsiteData::class.java)
    }
}
