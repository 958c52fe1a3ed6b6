/*
 * Room DAO that serves InstalledAppDao from the AutoConnectAppEntity table. Reads return
 * Observables of entity lists, which are then widened to InstalledApp lists. Writes are wrapped in
 * Completable.fromAction, so they run only when a caller subscribes. A full replacement goes
 * through replaceSync into replaceAll, which Room runs as one transaction.
 */
package com.anchorfree.installedappdatabase

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.anchorfree.architecture.dao.InstalledAppDao
import com.anchorfree.architecture.data.InstalledApp
import com.anchorfree.room.FlatRoomDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
internal abstract class InstalledAppRoomDao : InstalledAppDao, FlatRoomDao<InstalledAppEntity> {

    /**
     * Unlike toEntity, this always builds new entities, even for inputs that already are entities.
     */
    open fun replaceSync(packages: Collection<InstalledApp>) = replaceAll(
        packages.map {
            InstalledAppEntity(
                packageName = it.packageName,
                isVpnConnectedOnLaunch = it.isVpnConnectedOnLaunch,
                isVpnBlocked = it.isVpnBlocked,
                title = it.title,
                iconUri = it.iconUri,
            )
        }
    )

    @Transaction
    override fun replaceAll(collection: Collection<InstalledAppEntity>) {
        super.replaceAll(collection)
    }

    /**
     * CASE compares orderBy against column names given as text. Any other value yields NULL for
     * every row, which leaves the order unspecified. For example, 'title' sorts case-sensitively,
     * unlike the UPPER(title) queries below.
     */
    @Query(
        """
        SELECT *
        FROM AutoConnectAppEntity
        ORDER BY CASE :orderBy
            WHEN 'package' THEN `package`
            WHEN 'isVpnConnectedOnLaunch' THEN `isVpnConnectedOnLaunch`
            WHEN 'isVpnBlocked' THEN `isVpnBlocked`
            WHEN 'title' THEN `title`
            WHEN 'iconUri' THEN `iconUri`
        END
    """
    )
    abstract override fun all(orderBy: String): Observable<List<InstalledAppEntity>>

    @Query(
        """
        SELECT *
        FROM AutoConnectAppEntity
        WHERE isVpnConnectedOnLaunch = :isVpnConnectedOnLaunchList
        ORDER BY UPPER(title)
    """
    )
    /**
     * With the default of true, this lists the apps marked to connect the VPN on launch; false
     * lists the rest. Both are sorted case-insensitively by title.
     */
    abstract fun isVpnConnectedOnLaunchList(
        isVpnConnectedOnLaunchList: Boolean = true,
    ): Observable<List<InstalledAppEntity>>

    @Query(
        """
        SELECT *
        FROM AutoConnectAppEntity
        WHERE isVpnBlocked = :isVpnIgnored
        ORDER BY UPPER(title)
    """
    )
    /**
     * Despite the parameter name, this filters the isVpnBlocked column.
     */
    abstract fun isVpnIgnoredList(
        isVpnIgnored: Boolean = true,
    ): Observable<List<InstalledAppEntity>>

    @Query(
        """DELETE FROM AutoConnectAppEntity"""
    )
    @Transaction
    abstract override fun deleteAll()

    @Query(
        """
        SELECT *
        FROM AutoConnectAppEntity
        ORDER BY UPPER(title)
    """
    )
    abstract fun allSortedByTitle(): Observable<List<InstalledAppEntity>>

    /**
     * This no-argument overload is distinct from the interface's all(orderBy).
     */
    fun all() = allSortedByTitle()

    override fun installedAppsSortedStream(): Observable<List<InstalledApp>> {
        return all().map { it.toDataList() }
    }

    override fun isVpnConnectedOnLaunchAppsStream(): Observable<List<InstalledApp>> {
        return isVpnConnectedOnLaunchList().map { it.toDataList() }
    }

    override fun isVpnIgnoredAppsStream(): Observable<List<InstalledApp>> {
        return isVpnIgnoredList().map { it.toDataList() }
    }

    /**
     * The database work runs on whichever thread subscribes.
     */
    override fun replace(packages: Collection<InstalledApp>): Completable {
        return Completable.fromAction { replaceSync(packages) }
    }

    /**
     * Entity inputs are passed on as they are; other apps are copied through toEntity.
     */
    override fun updateAll(packages: Collection<InstalledApp>): Completable {
        return Completable.fromAction {
            update(packages.map { it.toEntity() })
        }
    }

    override fun updateApp(app: InstalledApp): Completable {
        return Completable.fromAction {
            update(app.toEntity())
        }
    }
}
