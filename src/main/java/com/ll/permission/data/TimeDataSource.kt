/*
 * Records, per tag, when a permission was last denied, as System.currentTimeMillis in a private
 * preferences file. getTime returns 0 for a tag that has never been stored.
 */
package com.ll.permission.data

import android.content.Context

/** The last denial time per tag, kept in SharedPreferences. */
object TimeDataSource {
    private fun prefs(context: Context) =
        context.getSharedPreferences("permission_denied_time", Context.MODE_PRIVATE)

    suspend fun getTime(context: Context, tag: String): Long = prefs(context).getLong(tag, 0L)

    fun updateTime(context: Context, tag: String) {
        prefs(context).edit().putLong(tag, System.currentTimeMillis()).apply()
    }
}
