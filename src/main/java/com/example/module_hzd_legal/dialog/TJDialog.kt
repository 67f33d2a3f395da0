/*
 * Full-width dialog with a cancel and a confirm control: cancel only closes it, while confirm runs
 * the callback set via setOnGongshiBtnClickListener and then closes. The callback is looked up
 * only when confirm is tapped, so it may be set before or after show(). If no callback was set,
 * confirm simply closes the dialog. onCreate gives the window full width and a fixed height,
 * centred on screen.
 */
package com.example.module_hzd_legal.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.example.module_hzd_legal.R
import com.example.module_hzd_legal.databinding.DialogTjBinding
import com.torvato.lib_base.utils.DensityUtils.dp2px

@SuppressLint("InvalidWakeLockTag", "SetTextI18n")
class TJDialog(

    context: Context
) :
    Dialog(
        context,
        R.style.DigitalNumDialog

    ) {

    /**
     * Lazy, so inflation happens on first use in onCreate, once the dialog's layoutInflater
     * exists.
     */
    private val binding: DialogTjBinding by lazy {
        DialogTjBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until the setter runs; the ?. call skips it when unset.
     */
    private var onGongshiBtnClickListener: (() -> Unit)? = null
    private var onPPTBtnClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The attributes are changed and then reassigned, so the window picks up the new size and
        // gravity.
        window?.let { window ->
            window.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // A fixed 297 dp, turned into pixels for the device density.
                height = dp2px(context,297)
                gravity = Gravity.CENTER
                window.attributes = this
            }
        }

        // An outside tap closes the dialog and does not run the callback.
        setCanceledOnTouchOutside(true)




        binding.ivQx.setOnClickListener {
            dismiss()
        }

        // The callback is invoked before dismiss(), while the dialog is still showing.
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
