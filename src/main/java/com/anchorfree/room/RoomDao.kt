/*
 * A generic Room DAO contract. replaceAll calls deleteAll and then writes every entity through
 * createOrUpdate, and the bulk createOrUpdate loops over the single-entity form.
 */
package com.anchorfree.room

import androidx.room.Transaction
import com.anchorfree.architecture.data.Identifiable
import io.reactivex.rxjava3.core.Observable

public interface RoomDao<ENTITY : Identifiable<*>> {

    @Transaction
    public fun all(query: String): Observable<List<ENTITY>>

    public fun createOrUpdate(entity: ENTITY)

    @Transaction
    public fun createOrUpdate(entities: Collection<@JvmSuppressWildcards ENTITY>) {
        entities.forEach {
            createOrUpdate(it)
        }
    }

    @Transaction
    public fun deleteAll()

    @Transaction
    public fun replaceAll(entities: Collection<@JvmSuppressWildcards ENTITY>) {
        // The delete runs first, so an empty collection leaves no rows from before.
        deleteAll()
        createOrUpdate(entities)
    }
}
