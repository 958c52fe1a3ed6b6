/*
 * Generic Room DAO base; Room generates the SQL for each annotated method in every DAO that
 * extends this interface with a concrete entity.
 */
package com.anchorfree.room

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.anchorfree.architecture.data.Identifiable

/**
 * The entity-level writes every Room DAO of this kind shares; Room generates their bodies.
 */
public interface RoomQueriesDao<ENTITY : Identifiable<*>> {

    /**
     * REPLACE deletes a conflicting row and inserts the new one; the returned Long is the row id
     * of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insert(entity: ENTITY): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insert(entities: Collection<@JvmSuppressWildcards ENTITY>)

    /**
     * IGNORE skips rows that conflict with an existing key and leaves the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public fun insertIgnore(entities: Collection<@JvmSuppressWildcards ENTITY>)

    /**
     * Delete and update match rows by primary key; an entity with no matching row changes nothing.
     */
    @Delete
    public fun remove(entity: ENTITY)

    @Delete
    public fun remove(entities: Collection<@JvmSuppressWildcards ENTITY>)

    @Update
    public fun update(entity: ENTITY)

    @Update
    public fun update(entities: Collection<@JvmSuppressWildcards ENTITY>)
}
