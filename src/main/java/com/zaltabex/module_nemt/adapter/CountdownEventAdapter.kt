/*
 * Binds each countdown event to a row showing its name, its date with weekday, and the day
 * interval from today to that date. Taps are forwarded to the listener with one of four action
 * strings: "modify", "top", "delete" or "detail". The adapter changes nothing itself, so the
 * caller decides what each string does.
 */
package com.zaltabex.module_nemt.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.db.CountdownEventEntity
import com.jtkj.common.utils.TimeUtils
import java.text.SimpleDateFormat

class CountdownEventAdapter(
    countdownEventEntityList: MutableList<CountdownEventEntity>,
    val listener:(String, CountdownEventEntity) -> Unit
): BaseQuickAdapter<CountdownEventEntity, BaseViewHolder>(R.layout.item_countdown_event, countdownEventEntityList){
    override fun convert(holder: BaseViewHolder, item: CountdownEventEntity) {
        // The date must be "yyyy-MM-dd"; an empty one is not parsed, because parse would throw, and
        // the row shows only the name.
        holder.setText(R.id.tv_title, item.name)
        if(TextUtils.isEmpty(item.date)) holder.setText(R.id.tv_date, "").setText(R.id.tv_days, "")
        else holder.setText(R.id.tv_date, item.date + " " + TimeUtils.getWeekOfDate(SimpleDateFormat("yyyy-MM-dd").parse(item.date)))
            .setText(R.id.tv_days, TimeUtils.getIntervalDays(TimeUtils.dateString(System.currentTimeMillis()), item.date).toString())

        // Listeners are reassigned on every bind, so a recycled row always reports its current
        // item rather than the one it showed before.
        holder.getView<ImageView>(R.id.iv_edit).setOnClickListener {
            listener("modify", item)
        }

        holder.getView<ImageView>(R.id.iv_top).setOnClickListener {
            listener("top", item)
        }

        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            listener("delete", item)
        }

        // A tap anywhere else on the row reports "detail", which keeps it separate from the three
        // icon actions.
        holder.getView<ConstraintLayout>(R.id.cl_countdown_event).setOnClickListener {
            listener("detail", item)
        }
    }
}
