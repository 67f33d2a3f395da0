// Small working replacement for Android-PickerView's TimePickerView (not served): a bottom dialog
// holding the builder's layout, whose WheelViews (year, month, day, hour, minute, second, in
// layout order) start at the current time.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import java.util.Calendar

class TimePickerView(private val builder: TimePickerBuilder) {
    private val dialog = Dialog(builder.context)
    private val view: View = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null)
    private val wheels = ArrayList<WheelView>()
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    /**
     * The day wheel always offers 1 to 31, unlike the library, which limits the days to the chosen
     * month's length.
     */
    private val ranges = arrayOf(1900..2100, 1..12, 1..31, 0..23, 0..59, 0..59)
    private val labels = arrayOf("年", "月", "日", "时", "分", "秒")

    init {
        builder.customListener?.customLayout(view)
        // Wheels are taken in layout order here, unlike the library, which finds them by their
        // view ids.
        collect(view)
        val now = Calendar.getInstance()
        wheels.take(6).forEachIndexed { i, wheel ->
            wheel.visibility = if (builder.type[i]) View.VISIBLE else View.GONE
            wheel.adapter = ArrayWheelAdapter(ranges[i].map { "$it${labels[i]}" })
            wheel.setTextSize(builder.textSize.toFloat())
            wheel.textColor = builder.textColorCenter
            wheel.currentItem = now.get(fields[i]) + (if (i == 1) 1 else 0) - ranges[i].first
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun collect(v: View) {
        if (v is WheelView) wheels.add(v)
        else if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    /** Hands the chosen time to the builder's listener. */
    fun returnData() {
        val values = wheels.take(6).mapIndexed { i, wheel -> ranges[i].first + wheel.currentItem }
        val calendar = Calendar.getInstance().apply {
            clear()
            set(values[0], values[1] - 1, 1)
            set(Calendar.DAY_OF_MONTH, minOf(values[2], getActualMaximum(Calendar.DAY_OF_MONTH)))
            set(Calendar.HOUR_OF_DAY, values[3])
            set(Calendar.MINUTE, values[4])
            set(Calendar.SECOND, values[5])
        }
        builder.listener.onTimeSelect(calendar.time, view)
    }
}
