/*
 * Shows one pair per row. First goes to the title text and second to the count text, both exactly
 * as given with no formatting.
 */
package com.zaltabex.module_nemt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltabex.module_nemt.R

/** Earlier goals: the goal and how often it was planned ("3次"). */
class StudyGoalAdapter(goalList: MutableList<Pair<String, String>>?) :
    BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_study_goal, goalList) {
    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        holder.setText(R.id.tv_title, item.first).setText(R.id.tv_count, item.second)
    }
}
