/*
 * Centred 320×300 dp dialog that outside touches do not close. The history button runs the
 * caller's callback and then closes the dialog; the dismiss button only closes it.
 */
package com.zaltabex.module_nemt.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.SizeUtils
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.databinding.DialogClockinBgBinding

class ClockinDialog(context: Context,val listener: ()->Unit) :
    Dialog(context, R.style.ResultDialog) {
    private val binding by lazy {
        DialogClockinBgBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.attributes?.apply {
            width = SizeUtils.dp2px(320f)
            height = SizeUtils.dp2px(300f)
            gravity = Gravity.CENTER
            this@ClockinDialog.window?.attributes = this
            this@ClockinDialog.setCanceledOnTouchOutside(false)
        }
        bindListener()
    }

    private fun bindListener() {
        binding.btnHistory.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            listener()
            dismiss()
        }
        binding.btnDismiss.setOnClickListener { dismiss() }
    }
}
