/*
 * Holds one process-wide value in memory only. The value is not persisted and is gone when the
 * process ends.
 */
package com.jtkj.common.constants

object MyKVConstants {
    /** createTime of the plan being studied now, -1 when none. */
    @JvmStatic
    var KEY_IS_NOW_STUDYING: Long = -1
}
