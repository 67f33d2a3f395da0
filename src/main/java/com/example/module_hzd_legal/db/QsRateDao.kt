/*
 * Works on the single QsRateBean row with id 0. Because insert ignores conflicts, callers insert
 * once to create it and then change it only through updateQsRateBean; later inserts are dropped.
 */
package com.example.module_hzd_legal.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QsRateDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertQsRate(qsRateBean: QsRateBean)

    @Query("select * from QsRateBean where id=0" )
    fun findQsRateBean(): QsRateBean


    @Query("update QsRateBean set totalNum1=:totalNum1,totalNum2=:totalNum2,correct1=:correct1,correct2=:correct2 where id=0")
    fun updateQsRateBean(totalNum1:Int,totalNum2: Int,correct1: Int,correct2: Int)

}
