/*
 * Shows one wish note per row: its content, and its createTime turned into text by
 * TimeUtils.getYMDString, in the order of the list passed in.
 */
package com.zaltabex.module_nemt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jtkj.common.utils.TimeUtils
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.db.WishNoteEntity

class WishNoteAdapter(noteList: MutableList<WishNoteEntity>?) :
    BaseQuickAdapter<WishNoteEntity, BaseViewHolder>(R.layout.item_wish_note, noteList) {
    override fun convert(holder: BaseViewHolder, item: WishNoteEntity) {
        holder.setText(R.id.tv_content, item.content).setText(R.id.tv_date, TimeUtils.getYMDString(item.createTime))
    }
}
