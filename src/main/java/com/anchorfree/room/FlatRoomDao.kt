/*
 * A Room DAO that implements createOrUpdate with the inherited insert calls. It runs replaceAll as
 * one transaction that reuses RoomDao's delete-then-write default.
 */
package com.anchorfree.room

import androidx.room.Transaction
import com.anchorfree.architecture.data.Identifiable

public interface FlatRoomDao<ENTITY : Identifiable<*>> : RoomDao<ENTITY>, RoomQueriesDao<ENTITY> {
    public override fun createOrUpdate(entity: ENTITY) {
        insert(entity)
    }

    public override fun createOrUpdate(entities: Collection<@JvmSuppressWildcards ENTITY>) {
        insert(entities)
    }

    @Transaction
    public override fun replaceAll(entities: Collection<@JvmSuppressWildcards ENTITY>) {
        super<RoomDao>.replaceAll(entities)
    }
}
