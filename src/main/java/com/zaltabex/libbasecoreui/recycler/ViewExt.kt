/*
 * Visibility shortcuts: hide frees the view's space (GONE), invisible keeps it.
 */
package com.zaltabex.libbasecoreui.recycler

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
