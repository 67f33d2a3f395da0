/*
 * Binds one answer-option row of a question: the row's position picks a letter from A to D, which
 * becomes the head text, and the option string becomes the body text. When the question's answer
 * string contains that letter, the head gets the selected background and white text, and the
 * matching flag on the activity is set to true. Otherwise the head gets the normal style. The
 * binder only ever sets those flags, so clearing them between questions is up to the activity.
 */
package com.example.module_hzd_legal.activity

import android.graphics.Color
import com.example.module_hzd_legal.R
import com.example.module_hzd_legal.databinding.ItemOptionBinding
import com.example.module_hzd_legal.db.FakaoBean

/**
 * 选项绑定器
 */
internal class OptionBinder(private val question: FakaoBean,
                           private val activity: QsDetailResult2Activity
) : (ItemOptionBinding, String,Int) -> Unit {
    /**
     * Positions 0 to 3 map to options A to D, and any higher position binds nothing.
     */
    override fun invoke(itemViewHolder: ItemOptionBinding, itemData: String, position:Int) {
        // The four branches differ only in the letter and the flag they touch, so a change to one
        // style has to be repeated in all four.
        when (position) {
            0 -> {
                itemViewHolder.tvHead.text = "A"
                itemViewHolder.tvX.text = itemData
                question.apply {
                    // contains is a substring test, so a multi-letter answer marks several rows:
                    // answer "AC" selects positions 0 and 2 and sets activity.A and activity.C,
                    // while B and D keep the normal style.
                    if (this.answer.contains("A")) {
                        activity.A = true
                        itemViewHolder.tvHead.setBackgroundResource(R.mipmap.bg_dtk_sel)
                        itemViewHolder.tvHead.setTextColor(Color.WHITE)
                    } else {
                        // Both styles are set explicitly, so a row that was styled as selected
                        // before is put back to normal here.
                        itemViewHolder.tvHead.setBackgroundResource(R.mipmap.bg_xz_nor)
                        itemViewHolder.tvHead.setTextColor(Color.parseColor("#212121"))
                    }
                }
            }
            1 -> {
                itemViewHolder.tvHead.text = "B"
                itemViewHolder.tvX.text = itemData
                question.apply {
                    if (this.answer.contains("B")) {
                        activity.B = true
                        itemViewHolder.tvHead.setBackgroundResource(R.mipmap.bg_dtk_sel)
                        itemViewHolder.tvHead.setTextColor(Color.WHITE)
                    } else {
                        itemViewHolder.tvHead.setBackgroundResource(R.mipmap.bg_xz_nor)
                        itemViewHolder.tvHead.setTextColor(Color.parseColor("#212121"))
                    }
                }
            }
            2 -> {
                itemViewHolder.tvHead.text = "C"
                itemViewHolder.tvX.text = itemData
                question.apply {
                    if (this.answer.contains("C")) {
                        activity.C = true
                        itemViewHolder.tvHead.setBackgroundResource(R.mipmap.bg_dtk_sel)
                        itemViewHolder.tvHead.setTextColor(Color.WHITE)
                    } else {
                        itemViewHolder.tvHead.setBackgroundResource(R.mipmap.bg_xz_nor)
                        itemViewHolder.tvHead.setTextColor(Color.parseColor("#212121"))
                    }
                }
            }
            3 -> {
                itemViewHolder.tvHead.text = "D"
                itemViewHolder.tvX.text = itemData
                question.apply {
                    if (this.answer.contains("D")) {
                        activity.D = true
                        itemViewHolder.tvHead.setBackgroundResource(R.mipmap.bg_dtk_sel)
                        itemViewHolder.tvHead.setTextColor(Color.WHITE)
                    } else {
                        itemViewHolder.tvHead.setBackgroundResource(R.mipmap.bg_xz_nor)
                        itemViewHolder.tvHead.setTextColor(Color.parseColor("#212121"))
                    }
                }
            }
        }

    }
}
