/*
 * Declares the study_plan queries: a blocking insert, update and single-plan lookup, Flows that
 * re-emit when the table changes, and one blocking month read for callers that need a list at
 * once.
 */
package com.zaltabex.module_nemt.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface StudyPlanDao {
    @Insert
    fun insert(studyPlanEntity: StudyPlanEntity)

    @Update
    fun update(studyPlanEntity: StudyPlanEntity)

    @Query("select * from study_plan")
    fun loadAllStudyPlan(): Flow<List<StudyPlanEntity>>

    @Query("select * from study_plan where createTime between :begin and :end order by createTime")
    fun loadStudyPlanByMonth(begin: Long, end: Long): Flow<List<StudyPlanEntity>>

    @Query("select * from study_plan where createTime between :begin and :end order by createTime")
    fun loadStudyPlanByMonth2(begin: Long, end: Long): List<StudyPlanEntity>

    /**
     * Matches createTime to the millisecond and gives null when no plan matches.
     */
    @Query("select * from study_plan where createTime = :time limit 1")
    fun queryStudyPlanByTime(time: Long): StudyPlanEntity?
}
