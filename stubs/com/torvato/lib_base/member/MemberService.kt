// Stand-in for the membership/billing service (not rebuilt): it always answers "not a member".
// Only a test's own call may make one, through `member`.
package com.torvato.lib_base.member

import android.content.Context

object MemberService {
    internal var member = false

    fun isMember(context: Context, funcName: String): Boolean = member
}
