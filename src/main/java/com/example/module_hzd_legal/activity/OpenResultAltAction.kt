/*
 * Does the same as OpenResultAction: opens the result screen with the type and flag, then finishes
 * the detail activity.
 */
package com.example.module_hzd_legal.activity

import android.content.Intent

internal class OpenResultAltAction(private val activity: QsDetailActivity) : () -> Unit {
    override fun invoke() {
        openResult()
    }

    /** 打开结果页并关闭当前页；非真题时按章节练习处理 */
    private fun openResult() {
        activity.startActivity(
            Intent(activity, QsResultActivity::class.java)
                .putExtra("type", activity.qsType)
                .putExtra("isTypeZjlx", activity.alltilist!![0].f_scd != "\u771F\u9898")
        )
        activity.finish()
    }
}
