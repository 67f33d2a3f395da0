// Small working replacement for Android-PickerView's TimePickerBuilder (not served): collects the
// options of a TimePickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class TimePickerBuilder(internal val context: Context, internal val listener: OnTimeSelectListener) {
    internal var layoutRes = 0
    internal var customListener: CustomListener? = null
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var outSideCancelable = true
    internal var textSize = 18
    internal var textColorCenter = Color.BLACK

    fun setLayoutRes(res: Int, customListener: CustomListener) = apply {
        layoutRes = res
        this.customListener = customListener
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    fun setType(type: BooleanArray) = apply { this.type = type }

    fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }

    fun setContentTextSize(size: Int) = apply { textSize = size }

    /** Labels are part of each item here. */
    fun isCenterLabel(isCenterLabel: Boolean) = this

    fun setTextColorCenter(color: Int) = apply { textColorCenter = color }

    /**
     * The multiplier is ignored here, unlike the library, which applies it to the wheels' line
     * spacing.
     */
    fun setLineSpacingMultiplier(multiplier: Float) = this

    fun build() = TimePickerView(this)
}
