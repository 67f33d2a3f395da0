/*
 * Room data access for the shouchang table: single-row lookup, insert, a live newest-first list,
 * and deletion, all keyed by title.
 */
package com.example.module_hzd_legal.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ShouChangDao {
    /**
     * The argument goes straight into LIKE, so any % or _ it holds acts as a wildcard; with
     * several matches only one row comes back.
     */
    @Query("SELECT * FROM shouchang where title like :name")
    fun findByName( name: String): ShouChangBean?

    @Insert
    fun insertSC(shouChangBean: ShouChangBean)

    /**
     * The Flow emits again whenever the table changes.
     */
    @Query("SELECT * FROM shouchang ORDER BY id DESC")
    fun findAllCollectList(): Flow<List<ShouChangBean>>

    @Query("DELETE FROM shouchang where title like :name")
    fun deleteByName(name: String)
}
