/*
 * When isMember returns false for funcName, block does not run and a short toast asks the user to
 * become a member.
 */
package com.torvato.lib_base.member

import android.content.Context
import android.widget.Toast

/**
 * The membership gate in front of the paid functions: the block runs for a member only.
 */
object MemberUtils {
    fun checkFuncEnableV2(context: Context, funcName: String, block: () -> Unit) {
        if (MemberService.isMember(context, funcName)) {
            block()
        } else {
            Toast.makeText(context, "开通会员后即可使用该功能", Toast.LENGTH_SHORT).show()
        }
    }
}
