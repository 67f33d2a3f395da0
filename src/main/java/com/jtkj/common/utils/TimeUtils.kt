/*
 * Formats and computes times in the device's default time zone and locale, building a new
 * formatter on each call. Months are passed 1-based, and calendarOf turns them into Calendar's
 * 0-based month. calendarOf also clears every field first, so seconds and milliseconds come out as
 * zero.
 */
package com.jtkj.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {
    /** "yyyy-MM-dd" of a time in milliseconds. */
    fun dateString(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))

    /** "yyyy年MM月" */
    fun getYearMonthStr(date: Date): String = SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(date)

    /** "yyyy年MM月dd日" */
    fun getYMDString(time: Long): String = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date(time))

    /** "HH:mm" */
    fun getTimeStr(time: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))

    /** "yyyy-MM-dd HH:mm": equal for every moment of one minute. */
    fun getDetailTime2(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))

    fun getWeekOfDate(date: Date): String {
        val calendar = Calendar.getInstance().apply { time = date }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array. A Wednesday gives 4 − 1 = 3, which is 星期三.
        return arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** Seconds as "HH:mm:ss". */
    fun msecToTime(seconds: Int): String = String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /** Seconds as a study duration, e.g. "学习1小时05分20秒". */
    fun msecToTime2(seconds: Int): String = String.format(Locale.getDefault(), "学习%d小时%02d分%02d秒", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    fun getMonthOfDay(year: Int, month: Int): Int = Calendar.getInstance().run {
        // clear() drops the current time's fields, so only the year, the month and day 1 are set.
        // February gives 29 in a leap year and 28 otherwise.
        clear()
        set(year, month - 1, 1)
        getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun calendarOf(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0) = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day, hour, minute)
    }

    /** First moment of the month that the date year-month-day lies in. */
    fun getMonthBeginTime(year: String, month: String, day: String): Long =
        calendarOf(year.toInt(), month.toInt(), day.toInt()).apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

    /** Last millisecond of the month that the date year-month-day lies in. */
    fun getMonthEndTime(year: String, month: String, day: String): Long =
        calendarOf(year.toInt(), month.toInt(), day.toInt()).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }.timeInMillis - 1

    fun getTimeByDate(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long = calendarOf(year, month, day, hour, minute).timeInMillis

    /**
     * Reads today's year, month and day from now, then rebuilds them with the time set to
     * 00:00:00.000.
     */
    fun getCurrentDayBeginTime(): Long = Calendar.getInstance().run { calendarOf(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH)).timeInMillis }

    fun getCurrentDayEndTime(): Long = getCurrentDayBeginTime() + 24 * 3600 * 1000L - 1

    /** Whether now lies between startHour:startMinute and endHour:endMinute (both included) of today. */
    fun atTheCurrentTime(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int): Boolean {
        val now = Calendar.getInstance().run { get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE) }
        // Compares minutes since midnight, so 8:30 to 17:00 becomes 510..1020. When the start is
        // later than the end, the range is empty and the result is false.
        return now in startHour * 60 + startMinute..endHour * 60 + endMinute
    }

    /** Days from the date start to the date end, both "yyyy-MM-dd" (negative once end has passed). */
    fun getIntervalDays(start: String, end: String): Int {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Dividing by a day's milliseconds and rounding lets a 23- or 25-hour day still count as
        // one day. parse throws ParseException for text that does not fit the pattern.
        return Math.round((format.parse(end)!!.time - format.parse(start)!!.time) / 86400000.0).toInt()
    }
}
