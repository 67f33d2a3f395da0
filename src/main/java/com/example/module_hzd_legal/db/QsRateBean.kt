/*
 * Room entity holding two totals and two correct counts in one row. The ignored constructor gives
 * every count a default of 0, and Room reads rows through the primary constructor.
 */
package com.example.module_hzd_legal.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "QsRateBean")
data class QsRateBean(
     val totalNum1:Int,
     val totalNum2:Int,
     val correct1:Int,
     val correct2:Int,
    @PrimaryKey
    val id:Int=0,
) {
    // Always creates the single row with id 0
    @Ignore
    constructor(
        totalNum1: Int = 0,
        totalNum2: Int = 0,
        correct1: Int = 0,
        correct2: Int = 0
    ) : this(totalNum1, totalNum2, correct1, correct2, 0)
}
