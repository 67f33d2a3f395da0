/*
 * Only the status bar colour is changed; no other window setting is touched.
 */
package com.torvato.lib_base.utils

import android.app.Activity
import android.graphics.Color

object BaseUtils {
    /** Makes the status bar see-through. */
    fun setStatusBarLucency(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
