package com.zaltabex.module_nemt.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** A diary entry: its photos as a JSON array of paths, its text and when it was written. */
@Entity(tableName = "study_diary")
class StudyDiaryEntity(
    var picPathStr: String,
    var content: String,
    @PrimaryKey val createTime: Long
) : Serializable
