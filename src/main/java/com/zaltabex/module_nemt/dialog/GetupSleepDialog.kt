/*
 * Check-in dialog with a get-up image and a sleep image. Each tap is accepted only inside its own
 * time window and reports through the listener: true for get-up, false for sleep. The dialog is a
 * centred 300 dp square that outside touches do not close.
 */
package com.zaltabex.module_nemt.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.databinding.DialogGetupSleepBinding
import com.jtkj.common.utils.TimeUtils

class GetupSleepDialog(context: Context,val listener: (isGetup: Boolean)->Unit) :
    Dialog(context, R.style.ResultDialog) {
    private val binding by lazy {
        DialogGetupSleepBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.attributes?.apply {
            width = SizeUtils.dp2px(300f)
            height = SizeUtils.dp2px(300f)
            gravity = Gravity.CENTER
            this@GetupSleepDialog.window?.attributes = this
            this@GetupSleepDialog.setCanceledOnTouchOutside(false)
        }
        bindListener()
    }

    private fun bindListener() {
        binding.ivGetup.setOnClickListener {
            // The window passed here matches the toast text. Outside it, only the toast shows and
            // the listener is not called. A successful tap leaves the dialog open, so only ivClose
            // or the caller closes it.
            if (TimeUtils.atTheCurrentTime(5, 0, 11, 0)) listener(true)
            else ToastUtils.showShort("请在05:00~11:00点之间早起打卡")
        }
        binding.ivSleep.setOnClickListener {
            // Ending the window at 23:59 keeps it within one day, so it never has to wrap past
            // midnight.
            if (TimeUtils.atTheCurrentTime(20, 0, 23, 59)) listener(false)
            else ToastUtils.showShort("请在20:00~23:59点之间打卡睡觉")
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
