/*
 * Converts dp to whole pixels using the screen density. Adding 0.5 rounds the result, so 10 dp at
 * density 2.75 becomes 28 px.
 */
package com.torvato.lib_base.utils

import android.content.Context

object DensityUtils {
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
