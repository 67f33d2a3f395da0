/*
 * Stores wrong-answer records that are in practice found by type. The update rewrites every row
 * with that type, and the list Flow re-emits on each table change, sorted by the date text
 * descending.
 */
package com.example.module_hzd_legal.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ErrorQsDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(errorQsBean: ErrorQsBean)


    @Query("update ErrorQsBean set date=:date,titleListStr=:titleListStr,errorNum=:errorNum where type=:type")
    fun updateErrorQsBean(date:String,titleListStr:String,errorNum:Int,type:String)


    @Query("select * from ErrorQsBean order by date desc")
    fun findAllErrorList(): Flow<List<ErrorQsBean>>

    /**
     * Blocking call; if several rows share a type, the first row returned, the latest date, is
     * used.
     */
    @Query("select * from ErrorQsBean where type=:type order by date desc")
    fun findErrorQsByType(type:String): ErrorQsBean
}
