package com.jtkj.common.utils

import android.os.SystemClock

/**
 * All callers share one timestamp. Rejected clicks leave it unchanged, so the 500 ms window always
 * counts from the last accepted click.
 */
object QuickClickUtils {
    private var lastClickTime = 0L

    /** True for a click within 500 ms of the previous accepted one. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500) return true
        lastClickTime = now
        return false
    }
}
