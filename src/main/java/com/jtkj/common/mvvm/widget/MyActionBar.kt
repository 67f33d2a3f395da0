/*
 * Builds the bar in code as a FrameLayout holding two TextViews. The back text is pinned to the
 * start edge at full height, and the title is centred. When the context is an Activity, tapping
 * back finishes it by default.
 */
package com.jtkj.common.mvvm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The screens' title bar: a back control on the left and the title in the middle.
 */
class MyActionBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val back = TextView(context).apply {
        text = "‹ 返回"
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // This padding is in pixels, so its visual size changes with screen density.
        setPadding(32, 0, 32, 0)
        gravity = Gravity.CENTER
    }
    private val title = TextView(context).apply {
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    init {
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        (context as? android.app.Activity)?.let { activity -> back.setOnClickListener { activity.finish() } }
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    fun setLeftIconClick(listener: () -> Unit) {
        // This replaces the default finish, so the listener must close the screen itself if that
        // is wanted.
        back.setOnClickListener { listener() }
    }
}
