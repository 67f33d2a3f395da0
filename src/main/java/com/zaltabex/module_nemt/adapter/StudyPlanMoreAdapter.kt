/*
 * Lists study plans, with a date header shown only on the first plan of each day. An unfinished
 * plan shows its scheduled time: gray before that time, and red with a red clock once it has
 * passed. A finished plan shows its studied duration, a status icon and the finish mark. A row tap
 * reports "modify" and the button reports "countdown". Both views are disabled for finished plans,
 * so these actions fire only for unfinished ones.
 */
package com.zaltabex.module_nemt.adapter

import android.graphics.Color
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.db.StudyPlanEntity
import com.jtkj.common.utils.TimeUtils
import java.text.SimpleDateFormat

class StudyPlanMoreAdapter(
    studyPlanEntityList: MutableList<StudyPlanEntity>?,
    val listener:(String, StudyPlanEntity) -> Unit
): BaseQuickAdapter<StudyPlanEntity, BaseViewHolder>(R.layout.item_my_study_plan, studyPlanEntityList) {

    override fun convert(holder: BaseViewHolder, item: StudyPlanEntity) {
        holder.setText(R.id.tv_date, TimeUtils.getYMDString(item.createTime) + " " + TimeUtils.getWeekOfDate(SimpleDateFormat("yyyy-MM-dd").parse(TimeUtils.dateString(item.createTime))))
            .setText(R.id.tv_title, item.title)
            .setText(R.id.btn_start_lock_study, if(item.isComplete) "完成" else "开始")
            .setText(R.id.tv_time, if(item.isComplete) TimeUtils.msecToTime2(item.studyTime) else TimeUtils.getTimeStr(item.createTime))
            .setImageResource(R.id.iv_time, if(item.isComplete) R.mipmap.icon_plan_status else if(item.createTime < System.currentTimeMillis()) R.mipmap.icon_time_red else R.mipmap.icon_time_gray)
            .setTextColor(R.id.tv_time, if(!item.isComplete && item.createTime < System.currentTimeMillis()) Color.parseColor("#E8323C") else Color.parseColor("#999999"))
            .setVisible(R.id.iv_finish, item.isComplete)
            .setEnabled(R.id.btn_start_lock_study, !item.isComplete)
            .setEnabled(R.id.cl_study_plan, !item.isComplete)

        // The header is hidden when the previous plan falls on the same day. Same-day plans must
        // therefore be adjacent, and position 0 always shows its date.
        if(holder.absoluteAdapterPosition > 0){
            val previousDate = TimeUtils.getYMDString(data[holder.adapterPosition - 1].createTime)
            val currentDate = TimeUtils.getYMDString(data[holder.adapterPosition].createTime)
            holder.setGone(R.id.tv_date, currentDate == previousDate)
        }else{
            holder.setGone(R.id.tv_date, false)
        }

        holder.getView<ConstraintLayout>(R.id.cl_study_plan).setOnClickListener {
            listener("modify", item)
        }

        holder.getView<Button>(R.id.btn_start_lock_study).setOnClickListener {
            listener("countdown", item)
        }
    }
}
