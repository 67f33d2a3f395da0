/*
 * Lists the values of one date part and marks a single selected row by its text color.
 */
package com.zaltabex.module_nemt.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltabex.module_nemt.R

/** The values of one date part in a row; the chosen one is highlighted. */
class CountdownDateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_countdown_date) {
    /**
     * Starts at 0, so the first row shows as selected before any call.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        // Selection is compared by layoutPosition, so it follows the row index, not the item text.
        val selected = holder.layoutPosition == selectedPosition
        holder.setText(R.id.tv_date, item)
            .setTextColor(R.id.tv_date, if (selected) Color.parseColor("#131416") else Color.parseColor("#BBBBBB"))
    }

    /**
     * Rebinds only the old and new rows: moving from 2 to 5 redraws row 2 unmarked and row 5
     * marked.
     */
    fun notifyPostionChanged(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }
}
