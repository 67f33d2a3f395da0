/*
 * DAO for the XuanBean table, whose rows are found by classify or by exact question text.
 * findByType streams matches as a Flow, and findByTypeNoFlow returns them once with a blocking
 * call. Both update queries rewrite the four flags, and the second also sets isSelect, on every
 * row whose question equals title.
 */
package com.example.module_hzd_legal.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SelectDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSS(xuanBean: XuanBean)

    @Query("select * from XuanBean where classify=:type")
    fun findByType(type: String): Flow<List<XuanBean>>

    @Query("select * from XuanBean where classify=:type")
    fun findByTypeNoFlow(type: String): List<XuanBean>


    @Query("select * from XuanBean order by create_time desc")
    fun findAllSStList(): Flow<List<XuanBean>>

    @Query("update XuanBean set flag1=:flag1,flag2=:flag2,flag3=:flag3,flag4=:flag4 where question=:title")
    fun updateByQuestion(title:String,flag1:Boolean,flag2:Boolean,flag3:Boolean,flag4:Boolean)

    @Query("update XuanBean set flag1=:flag1,flag2=:flag2,flag3=:flag3,flag4=:flag4,isSelect=:isSelect where question=:title")
    fun updateByQuestion2(title:String,flag1:Boolean,flag2:Boolean,flag3:Boolean,flag4:Boolean,isSelect:Boolean)


    @Query("select * from XuanBean where question=:question" )
    fun findByquestion(question:String): XuanBean

    /**
     * Substring match: deletes every row whose classify contains name anywhere, e.g. name "ab"
     * also removes rows classified "xaby".
     */
    @Query("DELETE from XuanBean where classify LIKE '%' || :name || '%' " )
    fun deleteByName( name:String)
}
