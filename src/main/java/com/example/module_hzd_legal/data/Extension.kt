/*
 * Formats a Double with exactly one decimal digit, e.g. 3.14 gives "3.1".
 */
package com.example.module_hzd_legal.data

import java.text.DecimalFormat

fun Double.format():String{
    val df= DecimalFormat("0.0")
    return df.format(this)
}
