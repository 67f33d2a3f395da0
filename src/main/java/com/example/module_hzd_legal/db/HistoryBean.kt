package com.example.module_hzd_legal.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * id defaults to 0 so that Room assigns it; updates locate rows by title.
 */
@Entity(tableName = "HistoryBean")
data class HistoryBean(
    val title:String,
    val date:String,
    val totalNum:Int,
    val correctNum:Int,
    @PrimaryKey(autoGenerate = true)
    val id:Int=0,
):Serializable
