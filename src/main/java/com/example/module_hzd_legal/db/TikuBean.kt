/*
 * Room entity for table QuestionBank; id is not generated, so each row must arrive with its own
 * unique id.
 */
package com.example.module_hzd_legal.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "QuestionBank")
data class TikuBean (
    @PrimaryKey(autoGenerate = false)
    var id: Int,
    var create_time: Int,
    var status: Int,
    var title: String,
    var question: String,
    var option_list: String,
    var answer_list: String,
    var info: String,
) :java.io.Serializable
