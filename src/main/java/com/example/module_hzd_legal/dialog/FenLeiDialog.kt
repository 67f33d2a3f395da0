/*
 * Full-width dialog with a cancel and a confirm control: cancel only closes it, while confirm runs
 * the callback stored by setOnGongshiBtnClickListener and then closes. The callback is read at
 * click time, so it can be set before or after show(). If it is never set, confirm just closes the
 * dialog. The window is sized in onCreate to full width and a fixed height, centred on screen.
 */
package com.example.module_hzd_legal.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.example.module_hzd_legal.R
import com.example.module_hzd_legal.databinding.DialogFenleiBinding
import com.torvato.lib_base.utils.DensityUtils.dp2px

@SuppressLint("InvalidWakeLockTag", "SetTextI18n")
class FenLeiDialog(

    context: Context
) :
    Dialog(
        context,
        R.style.DigitalNumDialog

    ) {

    /**
     * Lazy, so inflation waits until onCreate first touches it and the dialog's layoutInflater is
     * ready.
     */
    private val binding: DialogFenleiBinding by lazy {
        DialogFenleiBinding.inflate(layoutInflater)
    }

    /**
     * Null until the setter runs; invoked with ?. so an unset callback is skipped.
     */
    private var onGongshiBtnClickListener: (() -> Unit)? = null
    private var onPPTBtnClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The attributes are edited and then assigned back, so the window applies the new size and
        // gravity.
        window?.let { window ->
            window.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // A fixed 297 dp, converted to pixels for the current screen density.
                height = dp2px(context,297)
                gravity = Gravity.CENTER
                window.attributes = this
            }
        }

        // Tapping outside the window closes the dialog without running the callback.
        setCanceledOnTouchOutside(true)




        binding.ivQx.setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss(), so it executes while the dialog is still showing.
        binding.ivQd.setOnClickListener {
            onGongshiBtnClickListener?.invoke()
            dismiss()
        }

    }

    fun setOnGongshiBtnClickListener(GongshiBtnClickListener: () -> Unit) {
        this.onGongshiBtnClickListener = GongshiBtnClickListener
    }

    fun setPPTBtnClickListener(onPPTBtnClickListener: () -> Unit) {
        this.onPPTBtnClickListener = onPPTBtnClickListener
    }



}
