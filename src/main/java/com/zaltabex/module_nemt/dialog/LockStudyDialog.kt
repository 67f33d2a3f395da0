/*
 * Shows a fixed-size, centred dialog in one of two modes chosen by `type`. When `type` equals the
 * reminder title "温馨提示", it asks the student whether to keep going and offers keep and cancel
 * buttons, which report "continue" or "exit" to `listener`. Any other value is treated as a plan
 * name: the dialog becomes an application overlay window and shows only a confirm button that
 * closes it. The mode is checked twice, first in onCreate for the window type and then in initView
 * for the text and buttons, so both checks must stay in step.
 */
package com.zaltabex.module_nemt.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.databinding.DialogLockStudyBinding

class LockStudyDialog(
    context: Context,
    val type : String,
    val listener: ((String) -> Unit)? = null
) : Dialog(context, R.style.ResultDialog) {
    private val binding: DialogLockStudyBinding by lazy {
        DialogLockStudyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.apply {
            // The overlay window type lets the plan reminder appear above other apps, which on
            // Android requires the draw-over-other-apps permission.
            if (type != "温馨提示"){
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            }
            attributes?.apply {
                width = SizeUtils.dp2px(300F)
                height = SizeUtils.dp2px(186F)
                gravity = Gravity.CENTER
                // Reassigning the changed attributes to the window is what applies the 300×186 dp
                // size and centring.
                window?.attributes = this
                setCanceledOnTouchOutside(false)
            }
        }
        initView()
    }

    private fun initView() {
        binding.apply {
            if (type=="温馨提示"){
                tvTitle.text = "温馨提示"
                tvContent.text = "同学确定不努力再坚持一小会吗？"
                btnConfirm.hide()
                btnCancel.show()
                btnKeep.show()
            }else{
                tvTitle.text = "学习计划提醒"
                // A plan named "英语" is shown as "英语" in quotes followed by the starting notice.
                tvContent.text = "\"$type\"计划即将开始"
                btnConfirm.show()
                btnCancel.hide()
                btnKeep.hide()
            }
            // The dialog is dismissed before the listener runs.
            btnKeep.setOnClickListener {
                dismiss()
                listener?.invoke("continue")
            }
            btnCancel.setOnClickListener {
                dismiss()
                listener?.invoke("exit")
            }
            btnConfirm.setOnClickListener {
                dismiss()
            }

        }
    }
}
