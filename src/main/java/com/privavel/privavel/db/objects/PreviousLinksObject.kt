package com.privavel.privavel.db.objects

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "previous_links_table",
    indices = [Index(value = ["id"], unique = true)])
/**
 * Nothing constrains link, so the same link can be stored repeatedly.
 */
data class PreviousLinksObject(@PrimaryKey(autoGenerate = true) val id:Int = 0,
                               val link: String)
