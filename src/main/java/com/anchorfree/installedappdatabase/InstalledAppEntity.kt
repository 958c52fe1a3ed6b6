/*
 * Room row for one installed app, keyed by package name, which also serves as the InstalledApp and
 * Identifiable<String> value that callers read. The table name and column strings must match the
 * literal SQL written in InstalledAppRoomDao and in the database migration.
 */
package com.anchorfree.installedappdatabase

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.anchorfree.architecture.data.Identifiable
import com.anchorfree.architecture.data.InstalledApp

@Entity(
    tableName = InstalledAppEntity.TABLE_NAME
)
data class InstalledAppEntity(
    @PrimaryKey
    @ColumnInfo(name = COL_PACKAGE)
    override val packageName: String,

    @ColumnInfo(name = COL_IS_VPN_CONNECTED_ON_LAUNCH)
    override val isVpnConnectedOnLaunch: Boolean = false,

    @ColumnInfo(name = COL_IS_VPN_BLOCKED)
    override val isVpnBlocked: Boolean = false,

    @ColumnInfo(name = COL_TITLE)
    override val title: String,

    @ColumnInfo(name = COL_ICON_URI)
    override val iconUri: Uri,
) : InstalledApp, Identifiable<String> {

    /**
     * Identity is the package name, so it matches the primary key.
     */
    override val id: String
        get() = packageName
    /**
     * Getters without backing fields, so no columns hold them: every row reports this fixed path
     * and a size of zero.
     */
    override val path: String
        get() = "not available"
    override val size: Long
        get() = 0

    companion object {

        /**
         * Differs from the class name; the queries and MIGRATION_2_3 spell this table name out
         * literally.
         */
        const val TABLE_NAME = "AutoConnectAppEntity"
        const val COL_PACKAGE = "package"
        const val COL_IS_VPN_CONNECTED_ON_LAUNCH = "isVpnConnectedOnLaunch"
        const val COL_IS_VPN_BLOCKED = "isVpnBlocked"
        const val COL_TITLE = "title"
        const val COL_ICON_URI = "iconUri"
    }
}
