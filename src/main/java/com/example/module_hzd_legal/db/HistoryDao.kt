/*
 * Keeps one history record per title in practice: callers look a row up by title, then insert or
 * update. The update rewrites every row with that title, and the list Flow is sorted by the date
 * string descending.
 */
package com.example.module_hzd_legal.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(historyBean: HistoryBean)



    @Query("update HistoryBean set date=:date,totalNum=:totalNum,correctNum=:correctNum where title=:title")
    fun updateHistoryBean(date:String,totalNum:Int,correctNum:Int,title:String)


    @Query("select * from HistoryBean order by date desc")
    fun findAllHistoryList(): Flow<List<HistoryBean>>

    /**
     * Blocking call; when titles repeat, the first row, the latest date, is returned.
     */
    @Query("select * from HistoryBean where title=:title order by date desc")
    fun findHistoryByTitle(title:String): HistoryBean
}
