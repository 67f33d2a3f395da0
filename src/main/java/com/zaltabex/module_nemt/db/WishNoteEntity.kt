/*
 * Stores one note per createTime, grouped by the type string it was saved under.
 */
package com.zaltabex.module_nemt.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "wish_note")
class WishNoteEntity(
    val type: String,
    var content: String,
    @PrimaryKey val createTime: Long
) : Serializable
