/*
 * Checks InstalledAppsDb in two ways. The first is an in-memory database written through the raw
 * Room DAO and read through the wrapper DAO from InstalledAppsDbModule. The second is a database
 * file built by hand with raw SQL at schema version 2, which Room then opens with MIGRATION_2_3.
 * The first test covers replacing inserts, the filtered stream and its order, update, remove and
 * deleteAll. The second checks that a version-2 row survives the migration and reads isVpnBlocked
 * as false.
 */
package com.anchorfree.installedappdatabase

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

@RunWith(AppTestRunner::class)
class InstalledAppsDbTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The icon URI embeds the package name, so the stored Uri can be checked against the row it
     * belongs to.
     */
    private fun app(packageName: String, title: String, onLaunch: Boolean) = InstalledAppEntity(
        packageName = packageName,
        isVpnConnectedOnLaunch = onLaunch,
        title = title,
        iconUri = Uri.parse("android.resource://$packageName/1"),
    )

    @Test
    fun insertsQueriesAndDeletesThroughTheGeneratedDatabase() {
        val db = Room.inMemoryDatabaseBuilder(context, InstalledAppsDb::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = InstalledAppsDbModule.provideInstalledAppsDao(db)
        val roomDao = db.dao()

        // Inserted in the order b, a, c, which is not the order expected when reading back.
        roomDao.insert(listOf(app("b.app", "beta", true), app("a.app", "Alpha", true), app("c.app", "gamma", false)))
        // A second insert of the same package replaces the row.
        roomDao.insert(app("c.app", "Gamma", true))

        val flagged = dao.isVpnConnectedOnLaunchAppsStream().blockingFirst()
        // Only flagged apps appear, and c.app is among them because the replacing insert set its
        // flag. The order is neither insertion order nor case-sensitive title order, where Gamma
        // would come before beta.
        assertEquals(listOf("Alpha", "beta", "Gamma"), flagged.map { it.title })
        // The Uri comes back from the table equal to the one stored.
        assertEquals(Uri.parse("android.resource://a.app/1"), flagged.first().iconUri)

        // Clears a.app's flag through the wrapper's Completable.
        dao.updateApp(app("a.app", "Alpha", false)).blockingAwait()
        // Matches b.app although the title differs, so removal goes by package.
        roomDao.remove(app("b.app", "ignored", true))
        assertEquals(listOf("c.app"), dao.isVpnConnectedOnLaunchAppsStream().blockingFirst().map { it.packageName })

        // After deleteAll, the sorted stream of all apps is empty.
        roomDao.deleteAll()
        assertTrue(dao.installedAppsSortedStream().blockingFirst().isEmpty())
        db.close()
    }

    @Test
    fun migrationFrom2To3KeepsRows() {
        val name = "migration-test.db"
        // Deletes any file left by an earlier run, so the test always starts from the hand-built
        // version-2 schema.
        context.deleteDatabase(name)
        // Creates the version-2 table with package as primary key and no isVpnBlocked column. use
        // closes the handle before Room opens the file.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null).use { v2 ->
            v2.execSQL(
                "CREATE TABLE `AutoConnectAppEntity` (`package` TEXT NOT NULL, " +
                    "`isVpnConnectedOnLaunch` INTEGER NOT NULL, `title` TEXT NOT NULL, " +
                    "`iconUri` TEXT NOT NULL, PRIMARY KEY(`package`))"
            )
            v2.insert("AutoConnectAppEntity", null, ContentValues().apply {
                put("package", "kept.app")
                put("isVpnConnectedOnLaunch", 1)
                put("title", "Kept")
                put("iconUri", "android.resource://kept.app/1")
            })
            // Setting user_version to 2 is what makes Room run MIGRATION_2_3 when it opens the
            // file.
            v2.version = 2
        }

        val db = Room.databaseBuilder(context, InstalledAppsDb::class.java, name)
            .addMigrations(InstalledAppsDb.MIGRATION_2_3)
            .allowMainThreadQueries()
            .build()
        // Room opens the file lazily, so the migration runs on this first query.
        val rows = db.dao().isVpnConnectedOnLaunchList(true).blockingFirst()

        assertEquals(listOf("kept.app"), rows.map { it.packageName })
        // The column that is absent from the version-2 table reads false for the old row.
        assertFalse(rows.single().isVpnBlocked)
        assertEquals(3, db.openHelper.readableDatabase.version)
        db.close()
    }
}
