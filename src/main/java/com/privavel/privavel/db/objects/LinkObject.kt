/*
 * Row of links_table: an id of 0 lets Room assign a new key on insert, and login, password,
 * loginType and checked default to empty or false.
 */
package com.privavel.privavel.db.objects

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "links_table")
data class LinkObject(@PrimaryKey(autoGenerate = true) val id:Int = 0,
                             val link: String,
                             val login: String = "",
                             val password: String = "",
                             val loginType: String = "",
                             val checked:Boolean = false)
