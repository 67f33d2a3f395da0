/*
 * A bottom-sheet dialog that lets the user pick either a date (year, month, day) or a time (hour,
 * minute) on scrolling wheels, and reports the choice through a callback. Depending on `type`,
 * either the date wheels or the time wheels are shown. Each wheel's selection listener updates a
 * cached suffixed string. Changing the year or month swaps the day wheel to a list of the right
 * length. Confirm hands the cached strings to `listener`, and only then dismisses the dialog.
 */
package com.zaltabex.module_nemt.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.view.WheelView
import com.zaltabex.module_nemt.R
import com.jtkj.common.utils.TimeUtils

/**
 * "date" shows the date wheels and any other `type` shows the time wheels. "countdownTime" also
 * starts at 01:00 and refuses 00:00. `listener` receives the strings with their unit suffixes
 * still attached.
 */
class StudyPlanTimeDialog(context: Context, val type: String, val listener: (String, String, String) -> Unit) : Dialog(context, R.style.ResultDialog) {

    private var btnCancel: Button? = null
    private var btnConfirm: Button? = null

    private var wvYear: WheelView? = null
    private var wvMonth: WheelView? = null
    private var wvDay: WheelView? = null

    private var wvHour: WheelView? = null
    private var wvMin: WheelView? = null

    private var yearValues = ArrayList<String>()
    private var monthValues = ArrayList<String>()
    private var dayValues = ArrayList<String>()

    /**
     * These are prebuilt day lists for 28, 29, 30 and 31-day months. `dayValues` always points at
     * one of them, chosen by the current year and month.
     */
    private var dayValues1 = ArrayList<String>()
    private var dayValues2 = ArrayList<String>()
    private var dayValues3 = ArrayList<String>()
    private var dayValues4 = ArrayList<String>()

    private var hourValues = ArrayList<String>()
    private var minValues = ArrayList<String>()
    private var wheelViewList = ArrayList<WheelView>()

    /**
     * These hold the currently selected entry of each wheel, suffix included. They are kept in
     * sync by the item-selected listeners and read on confirm.
     */
    private var yearValue = ""
    private var monthValue = ""
    private var dayValue = ""
    private var hourValue = ""
    private var minValue = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_custom_date, null)
        this.setContentView(view)

        // The dialog spans the full width, is 300dp tall and is pinned to the bottom. Tapping
        // outside it does not cancel it.
        if (window != null && window!!.attributes != null) {
            //设置弹窗属性
            val params = window!!.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = SizeUtils.dp2px(300f)
            params.gravity = Gravity.BOTTOM
            window!!.attributes = params
            setCanceledOnTouchOutside(false)
        }

        initView()
    }

    private fun initView() {
        btnCancel = findViewById(R.id.btnCancel)
        btnConfirm = findViewById(R.id.btnConfirm)
        wvYear = findViewById(R.id.year)
        wvMonth = findViewById(R.id.month)
        wvDay = findViewById(R.id.day)

        wvHour = findViewById(R.id.hour)
        wvMin = findViewById(R.id.min)

        // The `!!` here requires the inflated layout to contain all five wheel ids; otherwise it
        // throws.
        wheelViewList = arrayListOf(wvYear!!, wvMonth!!, wvDay!!, wvHour!!, wvMin!!)

        for (i in 1900..2100) {
            yearValues.add("${i}年")
        }
        for (i in 1..12) {
            // Values are zero-padded to two digits, so 7 becomes "07" plus its suffix. This lets
            // `indexOf` match padded date parts and lets `substring(0, 2)` parse the month back.
            monthValues.add(if (i < 10) "0$i" + "月" else "$i" + "月")
        }
        for (i in 1..28) {
            dayValues1.add(if (i < 10) "0$i" + "日" else "$i" + "日")
        }
        for (i in 1..29) {
            dayValues2.add(if (i < 10) "0$i" + "日" else "$i" + "日")
        }
        for (i in 1..30) {
            dayValues3.add(if (i < 10) "0$i" + "日" else "$i" + "日")
        }
        for (i in 1..31) {
            dayValues4.add(if (i < 10) "0$i" + "日" else "$i" + "日")
        }
        for (i in 0..23) {
            hourValues.add(if (i < 10) "0$i" + "时" else "$i" + "时")
        }
        for (i in 0..59) {
            minValues.add(if (i < 10) "0$i" + "分" else "$i" + "分")
        }
        for (wheelView in wheelViewList) {
            // The wheels are cyclic, which is why every selection listener reduces `index` modulo
            // the list size.
            wheelView.setCyclic(true)
            wheelView.setTextSize(18f)
            wheelView.setLineSpacingMultiplier(2.2f)
        }

        wvYear!!.adapter = ArrayWheelAdapter(yearValues);
        wvMonth!!.adapter = ArrayWheelAdapter(monthValues)

        wvHour!!.adapter = ArrayWheelAdapter(hourValues)
        wvMin!!.adapter = ArrayWheelAdapter(minValues)

        // 设置初始值
        // 初始化时显示的数据
        val timeStr = TimeUtils.dateString(System.currentTimeMillis())
        val dateArr = timeStr.split("-")
        // This picks the day list for today's month, e.g. February of a leap year gives 29 and
        // `dayValues2`. Any other count falls back to 31 days.
        val daysInMonth = TimeUtils.getMonthOfDay(dateArr[0].toInt(), dateArr[1].toInt())
        dayValues = when (daysInMonth) {
            28 -> dayValues1
            29 -> dayValues2
            30 -> dayValues3
            31 -> dayValues4
            else -> dayValues4
        }

        wvDay!!.adapter = ArrayWheelAdapter(dayValues)

        // In date mode the time wheels are hidden and the date wheels are preset to today's year,
        // month and day.
        if (type == "date") {
            wvHour!!.visibility=View.GONE
            wvMin!!.visibility=View.GONE

            //获取当前时间
            val timeStr = TimeUtils.dateString(System.currentTimeMillis())
            val dateArr = timeStr.split("-")
            yearValue = dateArr[0]+ "年"
            monthValue = dateArr[1] + "月"
            dayValue = dateArr[2]+ "日"
            wvYear!!.currentItem = yearValues.indexOf(yearValue)
            wvMonth!!.currentItem = monthValues.indexOf(monthValue)
            wvDay!!.currentItem = dayValues.indexOf(dayValue)

        } else {
            wvYear!!.visibility = View.GONE
            wvMonth!!.visibility = View.GONE
            wvDay!!.visibility = View.GONE

            // A countdown starts at one hour. Other time modes start at the current clock time,
            // split on ":" into hour and minute.
            if (type == "countdownTime") {
                hourValue = "01时"
                minValue = "00分"
            } else {
                val timeStr = TimeUtils.getTimeStr(System.currentTimeMillis())
                val timeArr = timeStr.split(":")
                hourValue = timeArr[0]+ "时"
                minValue = timeArr[1]+ "分"
            }
            wvHour!!.currentItem = hourValues.indexOf(hourValue)
            wvMin!!.currentItem = minValues.indexOf(minValue)
        }

        // The year can change February between 28 and 29 days, so the day list is recomputed here
        // just as in the month listener.
        wvYear!!.setOnItemSelectedListener { index ->
            yearValue = yearValues[index % yearValues.size]
            // `substring(0, 4)` strips the suffix from a year such as "2024年". It depends on
            // `monthValue` having already been set during initialisation.
            val daysInMonth = TimeUtils.getMonthOfDay(yearValue.substring(0, 4).toInt(), monthValue.substring(0, 2).toInt())
            dayValues = when (daysInMonth) {
                28 -> dayValues1
                29 -> dayValues2
                30 -> dayValues3
                31 -> dayValues4
                else -> dayValues4
            }
            wvDay!!.adapter = ArrayWheelAdapter(dayValues)
            // A day past the new month's end becomes its last day, as the wheel shows it.
            dayValue = dayValues[minOf(wvDay!!.currentItem, dayValues.size - 1)]
        }

        wvMonth!!.setOnItemSelectedListener { index ->
            monthValue = monthValues[index % monthValues.size]
            val daysInMonth = TimeUtils.getMonthOfDay(yearValue.substring(0, 4).toInt(), monthValue.substring(0, 2).toInt())
            dayValues = when (daysInMonth) {
                28 -> dayValues1
                29 -> dayValues2
                30 -> dayValues3
                31 -> dayValues4
                else -> dayValues4
            }
            wvDay!!.adapter = ArrayWheelAdapter(dayValues)
            // A day past the new month's end becomes its last day, as the wheel shows it.
            dayValue = dayValues[minOf(wvDay!!.currentItem, dayValues.size - 1)]
        }

        // The day and time listeners only record the selected entry; they have no effect on the
        // other wheels.
        wvDay!!.setOnItemSelectedListener { index -> dayValue = dayValues[index % dayValues.size] }

        wvHour!!.setOnItemSelectedListener { index -> hourValue = hourValues[index % hourValues.size] }

        wvMin!!.setOnItemSelectedListener { index -> minValue = minValues[index % minValues.size] }

        // 取消点击事件
        btnCancel!!.setOnClickListener { dismiss() }

        // 确定点击事件
        btnConfirm!!.setOnClickListener {
            // Date mode passes year, month and day, each still carrying its suffix.
            if (type == "date") {
                listener(yearValue, monthValue, dayValue)
            } else {
                // A zero-length countdown shows a toast and returns before `dismiss()`, leaving
                // the dialog open for another choice.
                if (type=="countdownTime" && hourValue == "00时" && minValue == "00分") {
                    ToastUtils.showShort("学习时间不能为0分钟")
                    return@setOnClickListener
                }
                // Time modes pass hour and minute, with an empty string in the third slot.
                listener(hourValue, minValue, "")
            }
             // The dialog is dismissed only after `listener` has returned.
             dismiss()
        }


    }
}
