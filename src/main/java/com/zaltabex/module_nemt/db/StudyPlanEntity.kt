package com.zaltabex.module_nemt.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** A study plan: its goal, the moment it is due, whether it was studied and for how many seconds. */
@Entity(tableName = "study_plan")
class StudyPlanEntity(
    var title: String,
    var createTime: Long,
    var isComplete: Boolean = false,
    var studyTime: Int = 0,
    @PrimaryKey(autoGenerate = true) var id: Long = 0
) : Serializable
