/*
 * Room database over the links and previous-links tables at schema version 1; Room generates the
 * implementation, and each abstract accessor returns the DAO for one table.
 */
package com.privavel.privavel.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.privavel.privavel.db.objects.LinkObject
import com.privavel.privavel.db.objects.PreviousLinksObject
import com.privavel.privavel.db.objects.dao.LinkObjectDao
import com.privavel.privavel.db.objects.dao.PreviousLinksDao

@Database(entities = [LinkObject::class, PreviousLinksObject::class], version = 1)
abstract class DataBase: RoomDatabase() {

    abstract fun linkObjectDao(): LinkObjectDao
    abstract fun previousLinksDao(): PreviousLinksDao
}
