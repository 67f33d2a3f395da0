/*
 * Sets the window's status bar colour from a colour string. Color.parseColor throws
 * IllegalArgumentException for a string it cannot read.
 */
package com.jtkj.common.utils

import android.app.Activity
import android.graphics.Color

object MyStatusBarUtils {
    /** Colours the status bar, e.g. "#ffffff" or "#00000000" for a transparent one. */
    fun setStatusBar(activity: Activity, color: String) {
        activity.window.statusBarColor = Color.parseColor(color)
    }
}
