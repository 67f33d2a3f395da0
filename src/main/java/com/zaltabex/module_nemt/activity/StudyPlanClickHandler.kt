/*
 * Handles a plan action from MyStudyDiaryActivity according to its type string. "modify" opens
 * AddPlanDialog; its callback saves or updates the plan through the activity's model and then
 * reloads the activity's data. "countdown" uses the shared countdown helper. The handler reads the
 * activity's model, binding, type and loadAllData, so that activity must be set up before the
 * handler is called.
 */
package com.zaltabex.module_nemt.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.zaltabex.module_nemt.db.StudyPlanEntity
import com.zaltabex.module_nemt.dialog.AddPlanDialog
import com.zaltabex.module_nemt.dialog.StudyGoalDialog
import java.io.Serializable
import java.text.SimpleDateFormat

internal class StudyPlanClickHandler(private val activity: MyStudyDiaryActivity) :
    (String, StudyPlanEntity) -> Unit {
    override fun invoke(type: String, studyPlanEntity: StudyPlanEntity) {
        // Any other type string is ignored.
        if (type == "modify") {
            val dialog = AddPlanDialog(
                activity,
                studyPlanEntity
            ) { isNew, mStudyPlanEntity ->
                if (isNew) {
                    // The dialog's isNew flag decides between saving a new plan and modifying the
                    // existing one.
                    activity.model.saveStudyPlan(
                        activity,
                        mStudyPlanEntity
                    )
                } else {
                    activity.model.modifyStudyPlan(
                        activity,
                        mStudyPlanEntity
                    )
                }
                // Day 10 is appended to the date label so the text fits this full pattern. Text
                // that does not match makes parse throw a ParseException.
                @SuppressLint("SimpleDateFormat") val timeSimpleDateFormat =
                    SimpleDateFormat("yyyy年MM月dd日")
                val time = timeSimpleDateFormat.parse(
                    activity.binding.tvDate.text.toString() + "10日"
                )
                activity.loadAllData(activity.type!!, time!!)
            }
            dialog.show()
        } else if (type == "countdown") {
            countdown(activity, studyPlanEntity)
        }
    }

    companion object {
        /** Asks for the goal of studyPlanEntity (StudyGoalDialog), then studies it in LockStudyActivity. */
        fun countdown(activity: Context, studyPlanEntity: StudyPlanEntity) {
            val dialog =
                StudyGoalDialog(
                    activity,
                    studyPlanEntity.title
                ) // 需要弹窗并返回目标时间
            dialog.setDismissListener { _: String, time: Int ->
                val intent = Intent(
                    activity,
                    LockStudyActivity::class.java
                )
                // The cast selects the Serializable overload of putExtra.
                intent.putExtra("studyPlanEntity", studyPlanEntity as Serializable)
                intent.putExtra("time", time)
                activity.startActivity(intent)
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
