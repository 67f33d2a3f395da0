/*
 * Runs a locked study session for one study plan, either counting down from a set length or
 * counting up without limit, and writes the result back to the plan. A handler posts one tick per
 * second, and updateProgress reposts the next tick itself, so ticking is a single chain of delayed
 * messages. Pausing clears the handler's enabled flag, so the next tick is dropped and the chain
 * stops. The back button, the back key and the stop button all open the same dialog, which either
 * saves and closes the session or resumes ticking.
 */
package com.zaltabex.module_nemt.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.invisible
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.databinding.ActivityLockStudyBinding
import com.zaltabex.module_nemt.db.StudyPlanEntity
import com.zaltabex.module_nemt.dialog.LockStudyDialog
import com.zaltabex.module_nemt.model.NoteModel
import com.jtkj.common.constants.MyKVConstants
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.QuickClickUtils
import com.jtkj.common.utils.TimeUtils
import java.lang.ref.WeakReference

class LockStudyActivity : BaseViewModelActivity2<NoteModel, ActivityLockStudyBinding>() {

    companion object {
        private const val WHAT_UPDATE = 1
    }

    /**
     * Seconds counted in count-up mode, raised by one per tick.
     */
    private var countTime: Int = 0
    private var isTypeCountDownTime = false

    private val studyPlanEntity: StudyPlanEntity by lazy {
        intent.getSerializableExtra("studyPlanEntity") as StudyPlanEntity
    }

    /**
     * Length of a countdown session in ticks; -1 marks a count-up session.
     */
    private val studyTime: Int by lazy {
        intent.getIntExtra("time", 0)
    }

    /**
     * One instance serves both modes and all pause and resume calls, so removing WHAT_UPDATE on it
     * cancels the whole chain.
     */
    private val mHandler = UpdateProgressHandler(this)

    override fun createViewModel(): NoteModel = NoteModel()

    override fun createViewBinding() = ActivityLockStudyBinding.inflate(layoutInflater)

    override fun initView() {
        binding.run {
            // Marks this plan as in progress until onDestroy puts back -1.
            MyKVConstants.KEY_IS_NOW_STUDYING = studyPlanEntity.createTime

            // Only -1 selects count-up, so a missing extra, which reads as 0, selects countdown.
            isTypeCountDownTime = studyTime != -1

            if (isTypeCountDownTime) {     //倒计时方式学习
                pbStudyTime.show()
                rippleStudyTime.hide()
                binding.pbStudyTime.max = studyTime
            } else {                        //正计时方式学习
                pbStudyTime.hide()
                riddleBase.show()
                rippleStudyTime.show()
                rippleStudyTime.run {
                    setDuration(4000)
                    setStyle(Paint.Style.STROKE)
                    color = Color.parseColor("#ffffff")
                    setInterpolator(DecelerateInterpolator())
                    start()
                }
            }

            // random() on 0..10000 plus 20000 gives a value from 20000 to 30000 inclusive.
            tvCount.text =
                "当前有${(0..10000).random() + 20000}人与你一起学习"

            // Starts the chain; each later tick is posted from updateProgress.
            mHandler.sendEmptyMessageDelayed(WHAT_UPDATE, 1000)
            bindListener(this)
        }

    }

    private fun bindListener(binding: ActivityLockStudyBinding) {
        binding.run {
            ivBack.setOnClickListener(listener)
            tvPauseCountdowntime.setOnClickListener(listener)
            tvStopCountdowntime.setOnClickListener(listener)
        }
    }

    private val listener = View.OnClickListener { v ->
        when (v.id) {
            R.id.iv_back -> {
                showTipDialog()
            }

            R.id.tv_pause_countdowntime -> {
                if (QuickClickUtils.isFastClick()) return@OnClickListener

                // The button label doubles as the pause state: "暂停计时" is shown while running and
                // "继续计时" while paused.
                if ("暂停计时" == binding.tvPauseCountdowntime.text.toString()) {
                    binding.tvPauseCountdowntime.text = "继续计时"
                    mHandler.continueUpdateProgress(false)
                } else {
                    binding.tvPauseCountdowntime.text = "暂停计时"
                    mHandler.resumeUpdateProgress()
                }
            }

            R.id.tv_stop_countdowntime -> {
                showTipDialog()
            }

        }
    }

    private fun updateProgress() {
        if (isTypeCountDownTime) {     //倒计时方式学习
            // With studyTime 5, ticks at progress 0 to 3 repost, and the tick at progress 4
            // reaches 5, saves the plan and finishes.
            var curProcess = binding.pbStudyTime.progress + 1
            if (curProcess < binding.pbStudyTime.max) {
                mHandler.sendEmptyMessageDelayed(WHAT_UPDATE, 1000)
            } else {
                curProcess = binding.pbStudyTime.max
                mHandler.removeMessages(WHAT_UPDATE)
                studyPlanEntity.run {
                    isComplete = true
                    // Inside run this assigns the entity's studyTime, not the activity's read-only
                    // value.
                    studyTime = curProcess
                }
                model.modifyStudyPlan(this@LockStudyActivity, studyPlanEntity)
                ToastUtils.showShort("此学习计划已完成!")
                finish()
            }
            binding.pbStudyTime.progress = curProcess
            // Shows the ticks left, so 5 minus 3 shows 2 after the third tick.
            binding.tvTime.text = TimeUtils.msecToTime(studyTime - curProcess)
        } else {                     //正计时方式学习
            countTime++
            binding.tvTime.text = TimeUtils.msecToTime(countTime)
            mHandler.sendEmptyMessageDelayed(WHAT_UPDATE, 1000)
        }
    }

    override fun onBackPressed() {
        showTipDialog()
    }

    private fun showTipDialog() {
        // Ticks stop while the dialog is open; cancelling re-enables them, unless the timer was
        // paused, and posts a fresh tick in place of any still pending.
        mHandler.continueUpdateProgress(false)
        LockStudyDialog(this@LockStudyActivity, "温馨提示"
        ) { type ->
            if (type == "exit") {
                studyPlanEntity.run {
                    isComplete = true
                    // Saves the elapsed ticks for either mode, even when the countdown has not
                    // ended.
                    studyTime = if (isTypeCountDownTime) binding.pbStudyTime.progress else countTime
                }
                model.modifyStudyPlan(this@LockStudyActivity, studyPlanEntity)
                ToastUtils.showShort("此学习计划已完成!")
                finish()
            } else if ("暂停计时" == binding.tvPauseCountdowntime.text.toString()) {
                mHandler.resumeUpdateProgress()
            }
        }.show()
    }

    override fun onDestroy() {
        mHandler.removeMessages(WHAT_UPDATE)
        // Clears the in-progress marker set in initView.
        MyKVConstants.KEY_IS_NOW_STUDYING = -1
        super.onDestroy()
    }


    private inner class UpdateProgressHandler constructor(activity: LockStudyActivity) : Handler() {
        /**
         * Checked on every tick, so a disabled handler drops ticks without reposting them.
         */
        private var updateProgressEnabled = true
        private val mActivity =
            WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // Once the activity has been collected, ticks are ignored and the chain ends.
            val activity = mActivity.get()
            if (activity != null) {
                if (updateProgressEnabled) {
                    activity.updateProgress()
                }
            }
        }

        fun continueUpdateProgress(isEnabled: Boolean) {
            updateProgressEnabled = isEnabled
            if (isEnabled) {
                // Running shows the starting icon and hides the paused label. Pausing does the
                // reverse.
                binding.ivStatus.setImageResource(R.mipmap.icon_lock_study_starting)
                binding.tvStatus.invisible()
            } else {
                binding.ivStatus.setImageResource(R.mipmap.icon_lock_study_pausing)
                binding.tvStatus.show()
            }
        }

        /**
         * A tick that arrives while paused is dropped without reposting, so resuming posts a new
         * tick in place of any still pending: one chain runs.
         */
        fun resumeUpdateProgress() {
            continueUpdateProgress(true)
            removeMessages(WHAT_UPDATE)
            sendEmptyMessageDelayed(WHAT_UPDATE, 1000)
        }
    }
}
