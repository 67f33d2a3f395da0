package com.example.module_hzd_legal.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Wall-clock milliseconds, so values can jump when the device clock changes.
 */
internal object CurrentTimeMillisFunction : Lambda<Long>(0), Function0<Long> {
    override fun invoke(): Long = System.currentTimeMillis()
}
