// Small working replacement for Android-PickerView's ArrayWheelAdapter (not served): the items of
// a WheelView.
package com.bigkoo.pickerview.adapter

class ArrayWheelAdapter<T>(private val items: List<T>) {
    val itemsCount: Int get() = items.size

    /**
     * An out-of-range index throws here, unlike the library, which returns an empty string.
     */
    fun getItem(index: Int): T = items[index]
}
