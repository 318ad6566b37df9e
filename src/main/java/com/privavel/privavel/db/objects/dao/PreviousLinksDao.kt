/*
 * Room DAO for previous_links_table with the same insert, update, delete-by-id and read-all
 * operations as the links DAO; deleting an id that has no row removes nothing.
 */
package com.privavel.privavel.db.objects.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.privavel.privavel.db.objects.PreviousLinksObject

@Dao
interface PreviousLinksDao {

    @Insert
    fun insert(entity: PreviousLinksObject)

    @Update
    fun updateEntity(entity: PreviousLinksObject)

    @Query("DELETE FROM previous_links_table WHERE id = :id")
    fun deleteEntityById(id: Int)

    @Query("SELECT * FROM previous_links_table")
    fun getAllEntities(): List<PreviousLinksObject>
}
