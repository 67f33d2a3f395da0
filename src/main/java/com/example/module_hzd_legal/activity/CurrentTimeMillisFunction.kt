/*
 * Supplies the current wall-clock time in milliseconds as a function value.
 */
package com.example.module_hzd_legal.activity

internal object CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
