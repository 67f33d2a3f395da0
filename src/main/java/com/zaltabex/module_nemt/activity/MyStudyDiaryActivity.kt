/*
 * Shows one of three month-by-month lists, chosen by the "type" extra: study plans, daily
 * getup/sleep check-ins, or diary entries. The matching adapter is attached to one RecyclerView in
 * initView, and loadAllData then asks NoteModel for the chosen month's range and pushes the
 * observed result into that adapter. The date label is both display and state: the month picker
 * writes it, and after adding a plan the label is parsed back into a Date to reload the same
 * month.
 */
package com.zaltabex.module_nemt.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.adapter.GetupSleepAdapter
import com.zaltabex.module_nemt.adapter.StudyDiaryAdapter
import com.zaltabex.module_nemt.adapter.StudyPlanMoreAdapter
import com.zaltabex.module_nemt.databinding.ActivityMyStudyDiaryBinding
import com.zaltabex.module_nemt.db.StudyPlanEntity
import com.zaltabex.module_nemt.dialog.AddPlanDialog
import com.zaltabex.module_nemt.model.NoteModel
import com.torvato.lib_base.member.MemberUtils
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date

class MyStudyDiaryActivity:BaseViewModelActivity2<NoteModel,ActivityMyStudyDiaryBinding>() {

    private lateinit var timeDialog:TimePickerView

    /**
     * Created on first use only; tapping a diary row passes that row's object as the "note" extra,
     * so each item must implement Serializable or the cast throws.
     */
    private val studyDiaryAdapter: StudyDiaryAdapter by lazy {
        StudyDiaryAdapter(null).apply {
            setOnItemClickListener { adapter, view, position ->
                this@MyStudyDiaryActivity.run {
                    val mIntent= Intent(this, StudyDiaryActivity::class.java)
                    mIntent.putExtra("note",adapter.data[position] as java.io.Serializable)
                    startActivity(mIntent)
                }

            }
        }
    }

    private val studyPlanAdapter:StudyPlanMoreAdapter by lazy {
        // A row opens AddPlanDialog to modify the plan, its start button StudyGoalDialog.
        StudyPlanMoreAdapter(null, StudyPlanClickHandler(this))
    }

    private val getupSleepAdapter: GetupSleepAdapter by lazy {
        GetupSleepAdapter(null)
    }

    /**
     * Must be present: initView and the reload paths dereference it with !!, so a missing extra
     * crashes at startup.
     */
    val type: String? by lazy {
        intent.getStringExtra("type")
    }

    private val getupSleepEntityList: MutableList<Triple<String, String, String>> by lazy {
        arrayListOf()
    }

    override fun createViewModel(): NoteModel {
        return NoteModel()
    }

    override fun createViewBinding(): ActivityMyStudyDiaryBinding {
        return ActivityMyStudyDiaryBinding.inflate(layoutInflater)
    }

    /**
     * Only a type of "学习计划" reveals the add-plan button; a type outside the three cases leaves the
     * list with no adapter.
     */
    override fun initView() {
        binding.run {
            tvDate.text = TimeUtils.getYearMonthStr(Date(System.currentTimeMillis()))
            myActionBar.setTitle(type)
            myActionBar.setLeftIconClick {
                this@MyStudyDiaryActivity.finish()
            }
            rvNoteList.run {
                layoutManager=LinearLayoutManager(this@MyStudyDiaryActivity,LinearLayoutManager.VERTICAL,false)
                // The guard keeps a repeated initView from stacking another decoration on the same
                // list.
                if (itemDecorationCount==0){
                    addItemDecoration(object : RecyclerView.ItemDecoration() {})
                }
                when(type){
                    "学习计划"->{
                        adapter = studyPlanAdapter
                        ivAddStudyPlan.visibility= View.VISIBLE
                    }
                    "打卡记录"->{
                        adapter=getupSleepAdapter
                    }
                    "我的日记"->{
                        adapter=studyDiaryAdapter
                    }

                }
            }
            // The picker is rebuilt on each tap; its select callback updates the label and reloads
            // the list for the picked month.
            tvDate.setOnClickListener {
                timeDialog = TimePickerBuilder(this@MyStudyDiaryActivity
                ) { date, v ->
                    tvDate.text= TimeUtils.getYearMonthStr(date)
                    loadAllData(type!!,date)
                }
                    .setLayoutRes(R.layout.layout_custom_date) { v ->
                        v.findViewById<View>(R.id.btnCancel).setOnClickListener { timeDialog.dismiss() }
                        v.findViewById<View>(R.id.btnConfirm)
                            .setOnClickListener {
                                // Fires the select callback above with the wheels' current value;
                                // cancel dismisses without reloading.
                                timeDialog.returnData()
                                timeDialog.dismiss()
                            }
                    } //自定义布局
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .setOutSideCancelable(false)
                    .setContentTextSize(18) // 设置滚轮文字大小
                    .isCenterLabel(false)
                    .setTextColorCenter(Color.parseColor("#131416")) // 设置选中项的颜色
                    .setLineSpacingMultiplier(2.2f) // 设置间距
                    .build()
                timeDialog.show()
            }
            ivAddStudyPlan.setOnClickListener {
                MemberUtils.checkFuncEnableV2(this@MyStudyDiaryActivity,"moduleUserFunc1Activity"){
                    // A true flag saves a new plan, false modifies an existing one; either way the
                    // month in tvDate is reloaded, rebuilt as a full date by appending "10日" to
                    // the label, so the label must keep the "yyyy年MM月" shape.
                    AddPlanDialog(this@MyStudyDiaryActivity, listener = { bl, studyPlanEntity ->
                        if(bl){
                            model.saveStudyPlan(this@MyStudyDiaryActivity,studyPlanEntity)
                        }else{
                            model.modifyStudyPlan(this@MyStudyDiaryActivity,studyPlanEntity)
                        }
                        loadAllData(type!!,SimpleDateFormat("yyyy年MM月dd日").parse(tvDate.text.toString()+"10日"))
                    }).show()
                }
            }
        }
        // The first load always uses the current month.
        loadAllData(type!!,Date(System.currentTimeMillis()))
    }

    fun loadAllData(type: String, date: Date){
        // Posted to the UI thread because it writes the label and attaches observers.
        runOnUiThread {
            val yearMonth=TimeUtils.getYearMonthStr(date)
            binding.tvDate.text = yearMonth
            when(type){
                "打卡记录"->{
                    // The month range is cut from the label text: year from characters 0 to 4,
                    // month from 5 to 7.
                    model.loadGetupSleepData(this@MyStudyDiaryActivity,TimeUtils.getMonthBeginTime(yearMonth.substring(0, 4), yearMonth.substring(5, 7), "10"),TimeUtils.getMonthEndTime(yearMonth.substring(0, 4), yearMonth.substring(5, 7), "10")).observe(this@MyStudyDiaryActivity){
                        // Date.year counts from 1900 and Date.month from 0, so both are shifted; a
                        // month index of 1 asks for the length of month 2.
                        val maxDayOfMonth= TimeUtils.getMonthOfDay(date.year+1900,date.month+1)
//               打卡日历 日统计
                        val getupSleepEntityList: MutableList<Triple<String, String, String>> = arrayListOf()
                        // Every day of the month gets a row, even with no check-in, so the
                        // calendar has no gaps.
                        for (i in 1 .. maxDayOfMonth){
                            // Pads single digits so the key matches stored dates: day 5 becomes
                            // "05", day 12 stays 12.
                            val day=if (i<10) "0${i}" else i
                            val t=it.firstOrNull { entity -> entity.date==TimeUtils.getYearMonthStr(date)+day+"日" }
                            // A day with no record gets empty getup and sleep times.
                            if (t==null){
                                getupSleepEntityList.add(Triple(TimeUtils.getYearMonthStr(date)+day+"日","",""))
                            }else{
                                getupSleepEntityList.add(Triple(TimeUtils.getYearMonthStr(date)+day+"日",t.getupTime,t.sleepTime))
                            }
                            getupSleepAdapter.setNewInstance(getupSleepEntityList)
                        }
                    }
                }
                "我的日记"->{
                    model.loadMonthStudyDiary(this@MyStudyDiaryActivity,TimeUtils.getMonthBeginTime(yearMonth.substring(0, 4), yearMonth.substring(5, 7), "10"),TimeUtils.getMonthEndTime(yearMonth.substring(0, 4), yearMonth.substring(5, 7), "10")).observe(this@MyStudyDiaryActivity) {
                        // Replaces the whole list with the month's diary entries.
                        studyDiaryAdapter.setList(it)
                    }
                }
                "学习计划"->{
                    model.loadStudyPlanData(this@MyStudyDiaryActivity,TimeUtils.getMonthBeginTime(yearMonth.substring(0, 4), yearMonth.substring(5, 7), "10"),TimeUtils.getMonthEndTime(yearMonth.substring(0, 4), yearMonth.substring(5, 7), "10")).observe(this@MyStudyDiaryActivity) {
                        // Replaces the whole list with the month's plans.
                        studyPlanAdapter.setList(it)
                    }
                }
            }
        }
    }
}
