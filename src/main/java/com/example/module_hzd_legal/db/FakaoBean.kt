package com.example.module_hzd_legal.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * id is not generated, so every inserted row must supply its own.
 */
@Entity(tableName = "fakao")
data class FakaoBean(
    @PrimaryKey
    val id:Int,
    val create_time:String,
    val classify: String,
    val question: String,
    val options: String,
    val answer: String,
    val info: String,
    val f_scd:String,
    val status: Int = 0
):Serializable
