/*
 * Room entity for table ErrorQsBean; leaving id at 0 lets Room assign a new key on insert.
 */
package com.example.module_hzd_legal.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "ErrorQsBean")
data class ErrorQsBean(
    val date: String,
    val titleListStr:String,
    val errorNum:Int,
    val type:String,
    @PrimaryKey(autoGenerate = true)
    val id:Int=0,
):Serializable
