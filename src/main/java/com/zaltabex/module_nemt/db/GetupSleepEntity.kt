package com.zaltabex.module_nemt.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The check-ins of one day "yyyy年MM月dd日": get-up and sleep time "HH:mm", empty when not checked in. */
@Entity(tableName = "getup_sleep")
class GetupSleepEntity(
    @PrimaryKey val date: String,
    var getupTime: String = "",
    var sleepTime: String = ""
)
