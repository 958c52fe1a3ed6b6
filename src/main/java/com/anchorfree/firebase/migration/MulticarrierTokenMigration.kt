/*
 * Performs a one-time move of single-carrier data in Storage to a multi-carrier layout. The first
 * migrateToken call copies the legacy access token to a key suffixed with the carrier. If the
 * available-carriers map is empty, it then seeds the map from the stored Firebase project and
 * user. Finally it sets a persisted completion flag, so every later call, for any carrier, does
 * nothing.
 */
package com.anchorfree.firebase.migration

import com.anchorfree.architecture.data.AvailableCarriers
import com.anchorfree.architecture.data.AvailableCarriersJsonAdapter
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.firebase.FirebaseProject
import com.anchorfree.firebase.FirebaseProjectJsonAdapter
import com.anchorfree.kraken.client.User
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject

class MulticarrierTokenMigration @Inject constructor(
    private val keyValueStorage: StringKeyValueStorage,
    storage: Storage
) : TokenMigration {

    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private var migrationComplete: Boolean by storage.boolean(KEY_MIGRATION_COMPLETE, false)
    private var app: String by storage.string("fb_selected_app", "")
    /**
     * The key is built once, when this object is created, from the stored selected app; for
     * example, app "a" reads "fb_user_a".
     */
    private var firebaseProject: FirebaseProject by storage.json("fb_user_$app", FirebaseProject.empty(), FirebaseProjectJsonAdapter(moshi))
    private var availableCarriers: AvailableCarriers by storage.json(
        PREF_KEY_AVAILABLE_CARRIERS,
        AvailableCarriers.empty,
        AvailableCarriersJsonAdapter(moshi)
    )
    private var user: User by storage.json(PREF_KEY_USER_STATUS, User(), moshi.adapter(User::class.java))

    override fun migrateToken(carrier: String) {
        if (!migrationComplete) {
            // For example, carrier "x" gives "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN.x"; a token
            // already stored under that key is kept.
            val newKey = "$KEY_OLD_TOKEN.$carrier"
            keyValueStorage.migrate(KEY_OLD_TOKEN, newKey)
            if (availableCarriers.carriers.isEmpty()) {
                // Only an empty map is replaced, so carriers already recorded survive; the new map
                // holds a single entry keyed by the project.
                availableCarriers = AvailableCarriers(mapOf(firebaseProject.project to user))
            }
            migrationComplete = true
        }
    }

    companion object {
        private const val KEY_MIGRATION_COMPLETE = "com.anchorfree.firebase.migration.MulticarrierTokenMigration.MIGRATION_COMPLETE"
        private const val KEY_FB_APP = "fb_selected_app"
        private const val KEY_OLD_TOKEN = "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN"
        const val PREF_KEY_USER_STATUS = "user_status"
        private const val PREF_KEY_AVAILABLE_CARRIERS = "com.anchorfree.firebaseauth.FirebaseUserAccountRepository.available_carriers"
    }
}
