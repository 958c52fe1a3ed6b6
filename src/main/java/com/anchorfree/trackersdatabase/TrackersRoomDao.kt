/*
 * Implements TrackerDataDao with Room queries on the TrackerData table. Methods that return rows
 * produce local model lists, which the overriding methods map to the interface types. The counting
 * and MIN queries override the interface methods directly. Room re-emits Observable queries
 * whenever the table changes, so inserts made through save and deletions made through
 * deleteOlderThan reach every subscriber.
 */
package com.anchorfree.trackersdatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.anchorfree.architecture.dao.TrackerDataDao
import com.anchorfree.architecture.data.TrackerData
import com.anchorfree.architecture.data.TrackerGraphData
import com.anchorfree.architecture.data.TrackerItemData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

@Dao
internal abstract class TrackersRoomDao : TrackerDataDao {

    /**
     * Returns one point for each detection at or after minTime, with no grouping.
     */
    @Query(
        "\n" +
            "        SELECT detectedDate AS date,\n" +
            "        wasBlocked AS wasBlocked\n" +
            "        FROM TrackerData\n" +
            "        WHERE detectedDate >= :minTime\n" +
            "        "
    )
    abstract fun graphData(minTime: Long): Observable<List<TrackerGraphRoomModel>>
    override fun observeGraphData(minTime: Long): Observable<List<TrackerGraphData>> =
        graphData(minTime).map { it.toDataList() }

    /**
     * For each domain, picks the row with its latest detectedDate and joins the number of rows for
     * that domain. Example: if a.com was detected at 10, 20 and 30, the result is one item with
     * lastDetectedDate 30, detectedCount 3 and the blocked flag of the row at 30. If two rows
     * share a domain's latest time, both appear. Results are ordered newest first, then most
     * detected, then blocked first, with at most 100 rows.
     */
    @Query(
        "\n" +
            "        SELECT t1.domain AS trackerDomain, " +
            "t1.detectedDate AS lastDetectedDate, " +
            "t1.wasBlocked AS wasBlocked, " +
            "t2.cnt AS detectedCount\n" +
            "        FROM TrackerData t1\n" +
            "        LEFT JOIN\n" +
            "        (SELECT domain, count(1) cnt FROM TrackerData GROUP BY 1) t2 " +
            "ON t1.domain = t2.domain\n" +
            "        WHERE detectedDate = (SELECT max(detectedDate) max_date\n" +
            "        FROM TrackerData t3 WHERE t1.domain = t3.domain)\n" +
            "        ORDER BY t1.detectedDate DESC, t2.cnt DESC, t1.wasBlocked DESC\n" +
            "        LIMIT 100\n" +
            "        "
    )
    abstract fun groupedTrackerItemList(): Observable<List<TrackerItemRoomModel>>
    override fun observeGroupedTrackerItemList(): Observable<List<TrackerItemData>> =
        groupedTrackerItemList().map { it.toDataList() }

    override fun observeTrackerDataStream(): Observable<List<TrackerData>> =
        observeAll().map { it.toDataList() }

    /**
     * Completable.fromAction runs the insert only when the Completable is subscribed. A null uid
     * makes Room generate a new key, and an existing uid replaces that row because of REPLACE.
     */
    override fun save(trackerData: TrackerData): Completable =
        Completable.fromAction {
            insert(
                TrackerEntity(
                    trackerData.uid,
                    trackerData.domain,
                    trackerData.detectedDate,
                    trackerData.wasBlocked
                )
            )
        }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(trackerEntity: TrackerEntity)

    @Query("SELECT * FROM TrackerData")
    abstract fun observeAll(): Observable<List<TrackerEntity>>

    @Query(
        "\n" +
            "        SELECT COUNT(*)\n" +
            "        FROM TrackerData\n" +
            "        WHERE wasBlocked = 1\n" +
            "        "
    )
    abstract override fun observeTotalBlockedCount(): Observable<Int>

    @Query(
        "\n" +
            "        SELECT COUNT(*)\n" +
            "        FROM TrackerData\n" +
            "        WHERE detectedDate >= :minTime\n" +
            "        "
    )
    abstract override fun observeDetectedCountFromDate(minTime: Long): Observable<Int>

    @Query(
        "\n" +
            "        SELECT COUNT(*)\n" +
            "        FROM TrackerData\n" +
            "        "
    )
    abstract override fun observeTotalDetectedCount(): Observable<Int>

    /**
     * The strict less-than keeps rows at exactly minTime, which matches the >= filters above. The
     * method returns the number of deleted rows.
     */
    @Query("\n        DELETE FROM TrackerData\n        WHERE detectedDate < :minTime\n        ")
    abstract override fun deleteOlderThan(minTime: Long): Int

    /**
     * On an empty table, MIN yields NULL rather than a number.
     */
    @Query("\n        SELECT MIN(detectedDate)\n        FROM TrackerData\n        ")
    abstract override fun observeOldestDetectedItem(): Observable<Long>

    @Query("\n        SELECT MIN(detectedDate)\n        FROM TrackerData\n        ")
    abstract override fun getOldestDetectedItem(): Maybe<Long>
}
