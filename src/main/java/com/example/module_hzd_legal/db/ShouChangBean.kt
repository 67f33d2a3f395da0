/*
 * Room entity for table shouchang: each row holds a title, and Room generates its id on insert.
 */
package com.example.module_hzd_legal.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shouchang")
data class ShouChangBean (val title:String,@PrimaryKey(autoGenerate = true) val id: Int = 0) :java.io.Serializable
