// Small working replacement for Android-PickerView's WheelView (not served): a scrolling wheel of
// the adapter's items, built on the framework NumberPicker.
package com.contrarywind.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.NumberPicker
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    fun interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    var adapter: ArrayWheelAdapter<*>? = null
        set(value) {
            field = value
            displayedValues = null
            minValue = 0
            maxValue = maxOf(0, (value?.itemsCount ?: 1) - 1)
            displayedValues = value?.let { a -> Array(a.itemsCount) { a.getItem(it).toString() } }
        }

    var currentItem: Int
        get() = value
        set(index) {
            value = index
        }

    fun setCyclic(cyclic: Boolean) {
        wrapSelectorWheel = cyclic
    }

    /** Size in sp. */
    override fun setTextSize(size: Float) {
        super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics))
    }

    /** The framework wheel keeps its own spacing. */
    fun setLineSpacingMultiplier(multiplier: Float) {}

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        setOnValueChangedListener { _, _, newVal -> listener.onItemSelected(newVal) }
    }
}
