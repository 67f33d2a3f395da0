/*
 * Read-only queries over the fakao question table. Each Flow re-emits when the table changes, and
 * the random orders reshuffle on every emission. The numbered variants run identical SQL.
 */
package com.example.module_hzd_legal.db

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FakaoDao {

    @Query("select * from fakao ORDER BY RANDOM()")
    fun findRandomList(): Flow<List<FakaoBean>>
    @Query("select * from fakao ORDER BY RANDOM()")
    fun findRandomList2(): Flow<List<FakaoBean>>

    @Query("select * from fakao where classify=:classify order by id")
    fun getListByClassify(classify:String):Flow<List<FakaoBean>>

    @Query("select DISTINCT classify from fakao order by classify")
    fun findTypeList():Flow<List<String>>
    @Query("select DISTINCT classify from fakao order by classify")
    fun findTypeList2():Flow<List<String>>

    @Query("select * from fakao where question=:question")
    fun getBeanByQuestionWithFlow(question:String):Flow<FakaoBean>

    /**
     * Blocking exact-text lookup; if several rows share a question, only the first row SQLite
     * returns is used.
     */
    @Query("select * from fakao where question=:question")
    fun getBeanByQuestion(question:String):FakaoBean
}
