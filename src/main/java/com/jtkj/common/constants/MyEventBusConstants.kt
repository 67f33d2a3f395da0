/*
 * Each code is a distinct Int, so a receiver can switch on it.
 */
package com.jtkj.common.constants

/** Codes of the EventEntity messages sent over EventBus. */
object MyEventBusConstants {
    const val JUMP_TO_ADD_STUDY_PLAN_GOAL = 1001
    const val NOTIFY_STUDY_PLAN_CHANGED = 1002
}
