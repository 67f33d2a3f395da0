/*
 * Read-only Room queries over QuestionBank: live lists by title or in random order, and single-row
 * lookups by question text.
 */
package com.example.module_hzd_legal.db

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TikuDao {
    /**
     * The title is wrapped in % on both sides for a substring match, so an empty title matches
     * every row.
     */
    @Query("select * from QuestionBank where title like '%'||:title||'%' ORDER BY id DESC")
    fun getListByTitle(title: String): Flow<List<TikuBean>>

    /**
     * The order is reshuffled each time the query re-runs.
     */
    @Query("select * from QuestionBank ORDER BY random()")
    fun getAllList(): Flow<List<TikuBean>>

    /**
     * Exact equality, unlike the LIKE match below.
     */
    @Query("SELECT * FROM QuestionBank WHERE question = :question")
    fun getBeanByQuestion(question: String): TikuBean?

    @Query("SELECT * FROM QuestionBank WHERE question like :name")
    fun getBeanByName(name: String): TikuBean?


}
