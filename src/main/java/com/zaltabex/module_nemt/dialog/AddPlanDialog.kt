/*
 * Dialog for adding a new study plan or editing an existing one, built from a study-content field,
 * a date field and a time field. onCreate fills the fields, either from the current time or from
 * the passed plan, and wires every clickable view to one shared click listener. Confirm parses the
 * date and time text back into a timestamp. In add mode it stores a new plan only if no plan
 * exists at that exact time; in edit mode it rewrites the passed plan. The content field is filled
 * from an EventBus event that reaches the dialog only between onStart and onStop.
 */
package com.zaltabex.module_nemt.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.activity.StudyGoalActivity
import com.zaltabex.module_nemt.databinding.DialogAddPlanBinding
import com.zaltabex.module_nemt.db.AppDatabase
import com.zaltabex.module_nemt.db.StudyPlanEntity
import com.jtkj.common.constants.MyEventBusConstants
import com.jtkj.common.utils.TimeUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A null studyPlanEntity selects add mode; a non-null one selects edit mode, and that same object
 * is changed in place. The listener gets true with a new entity when adding, or false with the
 * edited one.
 */
class AddPlanDialog(
    context: Context,
    val studyPlanEntity: StudyPlanEntity? = null,
    val listener: (isAdd: Boolean, studyPlanEntity: StudyPlanEntity) -> Unit
) :
    Dialog(context, R.style.ResultDialog) {
    private val binding by lazy {
        DialogAddPlanBinding.inflate(layoutInflater)
    }
    private val rxPermissions by lazy { RxPermissions(context as AppCompatActivity) }

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            R.id.btn_confirm -> {
                val content = binding.tvStudyContent.text.toString()
                // Splitting relies on the formats the picker callbacks write: three dash-separated
                // parts for the date and two colon-separated parts for the time.
                val dates = binding.tvDate.text.split("-")
                val times = binding.tvTime.text.split(":")
                // The parsing runs before the empty-content check, and toInt throws
                // NumberFormatException on any part that is not a plain integer.
                val time = TimeUtils.getTimeByDate(
                    dates[0].toInt(), dates[1].toInt(), dates[2].toInt(), times[0].toInt(), times[1].toInt()
                )
                // On empty content the dialog stays open, and nothing is stored or posted.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请先输入学习内容")
                    return@OnClickListener
                }

                // The change is posted once the listener has stored the plan, in both modes; a
                // plan refused as a duplicate posts nothing.
                if (studyPlanEntity == null) {
                    // Duplicate-time lookup runs off the main thread, one confirm at a time, so a
                    // second quick tap finds the plan the first one stored.
                    thread { synchronized(this@AddPlanDialog) {
                        val studyPlanDao =
                            AppDatabase.getInstance(context).studyPlanDao()
                        // A plan counts as a duplicate only when its timestamp is exactly equal; a
                        // null result means the time is free.
                        if (studyPlanDao.queryStudyPlanByTime(time) == null) {
                            // The listener, the event post, the dismiss and the duplicate toast
                            // all run on this worker thread, not on the main thread.
                            listener.invoke(true, StudyPlanEntity(content, time))
                            EventBus.getDefault()
                                .post(EventEntity(MyEventBusConstants.NOTIFY_STUDY_PLAN_CHANGED))
                            this@AddPlanDialog.dismiss()
                        } else ToastUtils.showShort("添加学习计划时间重复,请重新添加")
                    } }
                } else {
                    // Edit mode does no duplicate-time check and writes straight into the caller's
                    // entity.
                    studyPlanEntity.title = content
                    studyPlanEntity.createTime = time
                    listener.invoke(false, studyPlanEntity)
                    EventBus.getDefault()
                        .post(EventEntity(MyEventBusConstants.NOTIFY_STUDY_PLAN_CHANGED))
                    this@AddPlanDialog.dismiss()
                }
            }
            R.id.tv_study_content -> {
                // The chosen content comes back through onEvent, not through a result from this
                // call.
                context.startActivity(Intent(context, StudyGoalActivity::class.java))
            }
            R.id.tv_date -> {
                // Each year and month string has its last suffix character replaced by a dash, and
                // the day string loses its last character, giving the year-month-day text that
                // confirm splits on dashes.
                StudyPlanTimeDialog(context,"date") { year, month, day ->
                    binding.tvDate.text =  "${year.replace("年","-")}${month.replace("月","-")}${day.dropLast(1)}"
                }.show()
            }
            R.id.tv_time -> {
                // The third callback value goes unused. Hour "08时" and minute "30分" become
                // "08:30", which confirm splits into 8 and 30.
                StudyPlanTimeDialog(context,"time") { hour, minute, _ ->
                    binding.tvTime.text = "${hour.replace("时", ":")}${minute.replace("分", "")}"
                }.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The dialog is a centred 310 dp square. The modified attributes are assigned back to the
        // window so the size takes effect.
        window?.attributes?.apply {
            width = SizeUtils.dp2px(310f)
            height = SizeUtils.dp2px(310f)
            gravity = Gravity.CENTER
            this@AddPlanDialog.window?.attributes = this
            this@AddPlanDialog.setCanceledOnTouchOutside(false)
        }
        // Add mode pre-fills the current date and time. Edit mode shows the plan's createTime and
        // title.
        if (studyPlanEntity == null) {
            binding.tvDate.text = TimeUtils.dateString(System.currentTimeMillis())
            binding.tvTime.text = TimeUtils.getTimeStr(System.currentTimeMillis())
            binding.tvTitle.text = "添加计划"
            binding.btnConfirm.text = "添加计划"
        } else {
            binding.tvDate.text = TimeUtils.dateString(studyPlanEntity.createTime)
            binding.tvTime.text = TimeUtils.getTimeStr(studyPlanEntity.createTime)
            binding.tvStudyContent.text = studyPlanEntity.title
            binding.tvTitle.text = "修改计划"
            binding.btnConfirm.text = "修改计划"
        }
        bindListener(binding)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber is registered twice, so the guard covers a start
        // that follows no stop.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /** A dismissed dialog hears no more events; showing it again registers it anew. */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * All five views share one listener, which dispatches on the clicked view's id.
     */
    private fun bindListener(binding: DialogAddPlanBinding) {
        binding.btnCancel.setOnClickListener(onClickListener)
        binding.btnConfirm.setOnClickListener(onClickListener)
        binding.tvStudyContent.setOnClickListener(onClickListener)
        binding.tvDate.setOnClickListener(onClickListener)
        binding.tvTime.setOnClickListener(onClickListener)
    }

    /**
     * Runs on the main thread and reacts only to JUMP_TO_ADD_STUDY_PLAN_GOAL; other codes are
     * ignored. The data must be a String, or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventEntity: EventEntity) {
        when (eventEntity.code) {
            MyEventBusConstants.JUMP_TO_ADD_STUDY_PLAN_GOAL -> {
                binding.tvStudyContent.text = (eventEntity.data as String).trim()
            }
        }
    }
}
