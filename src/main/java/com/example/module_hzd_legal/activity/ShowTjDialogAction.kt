/*
 * Shows a submit dialog whose button opens the result screen and closes the detail activity.
 */
package com.example.module_hzd_legal.activity

import com.example.module_hzd_legal.dialog.TJDialog

internal class ShowTjDialogAction(private val activity: QsDetailActivity) : () -> Unit {
    override fun invoke() {
        showDialog()
    }

    /** 显示提交对话框，点击按钮后打开结果页 */
    private fun showDialog() {
        // Each call builds a new dialog, so repeated calls show separate dialogs.
        TJDialog(activity).also { tjDialog ->
            tjDialog.setOnGongshiBtnClickListener(
                OpenResultAction(activity))
            tjDialog.show()
        }
    }
}
