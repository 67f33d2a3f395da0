/*
 * Wraps the platform Switch so that a Kotlin lambda, given the button and its new checked state,
 * serves as its checked-change listener.
 */
package com.zaltabex.module_nemt.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.Switch

class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Switch(context, attrs) {
    fun setSwitchCheckedChangeListener(listener: (CompoundButton, Boolean) -> Unit) = setOnCheckedChangeListener(listener)
}
