/*
 * Room entity for table xuanbean holding a title, four flags A to D, a selection flag and a type
 * string.
 */
package com.example.module_hzd_legal.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "xuanbean")
data class XuanBean constructor(
    val title: String,
    val A: Boolean,
    val B: Boolean,
    val C: Boolean,
    val D: Boolean,
    val isSelect: Boolean,
    val type: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
) {
    /**
     * Shortcut constructor that sets isSelect to false and type to an empty string; id stays 0, so
     * Room generates it.
     */
    constructor(title: String, A: Boolean, B: Boolean, C: Boolean, D: Boolean) :
            this(title, A, B, C, D, false, "")
}
