/*
 * Collects a study goal and an optional countdown length, then passes the goal text and a duration
 * in seconds to the callback set by setDismissListener; -1 means count-up. A goal passed in locks
 * the text field. Tapping the timing-mode label opens a bottom picker. Choosing countdown there
 * opens StudyPlanTimeDialog, and its hour and minute strings are written into tvCountdownTime in a
 * fixed "小时/分钟" format. On start, btnStart parses that text back into seconds. Whether
 * tvCountdownTime is visible is the shared state that records which mode is chosen.
 */
package com.zaltabex.module_nemt.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.databinding.DialogStudyGoalBinding
import com.zaltabex.module_nemt.databinding.DialogStudyPlanWayBinding

class StudyGoalDialog(
    val mContext: Context,
    val goal : String
) : Dialog(mContext, R.style.ResultDialog) {
    private val binding: DialogStudyGoalBinding by lazy {
        DialogStudyGoalBinding.inflate(layoutInflater)
    }

    /**
     * This is set only through setDismissListener. While it is null, btnStart still checks the
     * goal but reports nothing.
     */
    private var listener : ((String,Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.apply {
            attributes?.apply {
                width = SizeUtils.dp2px(310F)
                height = SizeUtils.dp2px(260F)
                gravity = Gravity.CENTER
                window?.attributes = this
            }
        }
        initView()
    }

    private fun initView() {
        binding.apply {
            etContent.setText(goal)
            // A non-empty goal from the caller is shown read-only; only an empty one can be typed
            // in.
            etContent.isEnabled = goal.isEmpty()

            tvCountdownWay.setOnClickListener {
                // A new picker dialog is built on every tap and is drawn full width at the bottom
                // of the screen.
                val dialog = Dialog(mContext, R.style.ResultDialog)
                val wayBinding = DialogStudyPlanWayBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(wayBinding.root)
                dialog.window?.apply {
                    attributes?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = SizeUtils.dp2px(242F)
                        gravity = Gravity.BOTTOM
                        dialog.window?.attributes = this
                    }
                }
                wayBinding.apply {
                    // Count-up is preselected each time the picker opens, whatever mode is
                    // currently shown.
                    tvCount.isSelected = true
                    tvCount.setOnClickListener {
                        tvCount.isSelected = true
                        tvAnticount.isSelected = false
                    }
                    tvAnticount.setOnClickListener {
                        tvCount.isSelected = false
                        tvAnticount.isSelected = true
                    }
                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    btnConfirm.setOnClickListener {
                        if (tvCount.isSelected){
                            binding.tvCountdownWay.text = "正计时"
                            binding.tvInfoTitle.visibility = View.GONE
                            binding.tvCountdownTime.visibility = View.GONE
                            binding.ivArrow1.visibility = View.GONE
                        }else{
                            // For countdown, the label, visibility and time text change only
                            // inside the time dialog's callback, not when this confirm is tapped.
                            StudyPlanTimeDialog(mContext,"countdownTime"){hour,minute,_ ->
                                binding.tvCountdownWay.text = "倒计时"
                                binding.tvInfoTitle.visibility = View.VISIBLE
                                binding.tvCountdownTime.visibility = View.VISIBLE
                                binding.ivArrow1.visibility = View.VISIBLE
                                // Hour "01时" with minute "30分" becomes "01小时30分钟"; hour "00时"
                                // drops the hour part and leaves "30分钟".
                                binding.tvCountdownTime.text = "${if (hour=="00时") "" else hour.replace("时","小时")}${minute.replace("分","分钟")}"
                            }.show()
                        }
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }

            // Changes the countdown length with the same text format without touching the mode
            // views.
            tvCountdownTime.setOnClickListener {
                StudyPlanTimeDialog(mContext, "countdownTime") { hour, minute, _ ->
                    binding.tvCountdownTime.text = "${if (hour=="00时") "" else hour.replace("时","小时")}${minute.replace("分","分钟")}"
                }.show()
            }

            btnStart.setOnClickListener {
                val content = etContent.text.toString().trim()
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showShort("请先输入学习目标")
                    return@setOnClickListener
                }
                // A hidden time view means count-up mode.
                if (tvCountdownTime.visibility == View.GONE){
                    listener?.invoke(content,-1)
                }else{
                    // Text is either "HH小时MM分钟" or "MM分钟"; converted to seconds
                    val seconds = if (tvCountdownTime.text.toString().contains("小时")){
                        (tvCountdownTime.text.subSequence(0,2).toString().toInt() * 60 + tvCountdownTime.text.subSequence(4,6).toString().toInt())*60
                    }else{
                        // Minutes-only text uses its first two characters, so "30分钟" gives 30*60 =
                        // 1800 seconds.
                        tvCountdownTime.text.subSequence(0,2).toString().toInt() * 60
                    }
                    // For hour text such as "01小时30分钟", characters 0–2 give 01 and 4–6 give 30, so
                    // (1*60+30)*60 = 5400 seconds.
                    listener?.invoke(content,seconds)
                }
            }

            // Closes the dialog without calling the listener.
            ivDismiss.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The callback receives the trimmed goal and the seconds value; btnStart never calls dismiss
     * itself.
     */
    fun setDismissListener(listener : (String,Int) -> Unit){
        this.listener = listener
    }

}
