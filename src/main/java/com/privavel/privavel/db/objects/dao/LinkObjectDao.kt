/*
 * Room DAO for links_table: insert, read all rows, update the row whose primary key matches, and
 * delete by id; every method is a blocking, non-suspending call.
 */
package com.privavel.privavel.db.objects.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.privavel.privavel.db.objects.LinkObject

@Dao
interface LinkObjectDao {

    @Insert
    fun insert(entity: LinkObject)

    @Query("SELECT * FROM links_table")
    fun getAllEntities():List<LinkObject>

    @Update
    fun updateEntity(entity: LinkObject)

    @Query("DELETE FROM links_table WHERE id = :id")
    fun deleteEntityById(id:Int)

}
