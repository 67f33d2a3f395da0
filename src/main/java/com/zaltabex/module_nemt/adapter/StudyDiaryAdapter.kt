/*
 * Lists diary entries with date and weekday, time of day, the content with spaces and newlines
 * removed, and its character count. The date header appears only on the first entry of each day,
 * so entries from the same day must sit next to each other in the list.
 */
package com.zaltabex.module_nemt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.db.StudyDiaryEntity
import com.jtkj.common.utils.TimeUtils
import java.text.SimpleDateFormat

class StudyDiaryAdapter(
    studyDiaryList: MutableList<StudyDiaryEntity>?
) : BaseQuickAdapter<StudyDiaryEntity, BaseViewHolder>(R.layout.item_diary_note, studyDiaryList) {

    override fun convert(holder: BaseViewHolder, item: StudyDiaryEntity) {
        // The count uses the trimmed text, so "a b\nc" is shown as "abc" and counted as 3.
        val trim = item.content.replace(" ", "").replace("\n", "")
        holder.setText(R.id.tv_date, TimeUtils.getYMDString(item.createTime) + " " + TimeUtils.getWeekOfDate(SimpleDateFormat("yyyy-MM-dd").parse(TimeUtils.dateString(item.createTime))))
            .setText(R.id.tv_time, TimeUtils.getTimeStr(item.createTime))
            .setText(R.id.tv_content, trim)
            .setText(R.id.tv_word_count, trim.toCharArray().size.toString() + "字")

        // Each entry is compared with the previous item's day. A match hides the header with
        // setGone, so it takes no space; the first item always shows its date.
        if (holder.absoluteAdapterPosition > 0){
            val previousDate = TimeUtils.getYMDString(data[holder.adapterPosition - 1].createTime)
            val currentDate = TimeUtils.getYMDString(data[holder.adapterPosition].createTime)
            holder.setGone(R.id.tv_date, currentDate == previousDate)
        }else{
            holder.setGone(R.id.tv_date, false)
        }
    }

}
