/*
 * Shows one row per day from a Triple of date, wake-up time and sleep time. An empty time shows
 * "未打卡" in pink, and a filled one is shown as-is in gray. Each time field is handled on its own,
 * so a day can show one missing and one recorded.
 */
package com.zaltabex.module_nemt.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltabex.module_nemt.R
import com.jtkj.common.utils.TimeUtils
import java.text.SimpleDateFormat

class GetupSleepAdapter(dateList: MutableList<Triple<String, String, String>>?): BaseQuickAdapter<Triple<String, String, String>, BaseViewHolder>(R.layout.item_getup_sleep,dateList) {
    override fun convert(holder: BaseViewHolder, item: Triple<String, String, String>) {
        // Characters 0–3, 5–6 and 8–9 are read as year, month and day and rejoined with dashes, so
        // any separator works. For example, a value shaped yyyy.MM.dd becomes yyyy-MM-dd. A first
        // string shorter than 10 characters throws here.
        holder.setText(R.id.tv_date, item.first + " " + TimeUtils.getWeekOfDate(SimpleDateFormat("yyyy-MM-dd").parse(item.first.substring(0, 4) + "-" + item.first.substring(5, 7) + "-" + item.first.substring(8, 10))))

        val tvGetupTime = holder.getView<TextView>(R.id.tv_getup_time)

        //没打卡
        if(TextUtils.isEmpty(item.second)){
            tvGetupTime.text = "未打卡"
            tvGetupTime.setTextColor(Color.parseColor("#FFB7B7"))
        }else{
            tvGetupTime.text = item.second
            tvGetupTime.setTextColor(Color.parseColor("#999999"))
        }

        val tvSleepTime = holder.getView<TextView>(R.id.tv_sleep_time)

        //没打卡
        if(TextUtils.isEmpty(item.third)){
            tvSleepTime.text = "未打卡"
            tvSleepTime.setTextColor(Color.parseColor("#FFB7B7"))
        }else{
            tvSleepTime.text = item.third
            tvSleepTime.setTextColor(Color.parseColor("#999999"))
        }
    }
}
