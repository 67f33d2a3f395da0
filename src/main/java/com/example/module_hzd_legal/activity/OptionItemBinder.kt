/*
 * Binds one answer-option row of the question screen. The row's position picks the letter A to D,
 * and the option text is shown with "<br />" tags removed. If a stored answer row is present, the
 * letter badge is styled as chosen or not from it. The stored row is read through a shared holder
 * that QsDetailActivity re-points after each tap, so a rebind always reflects the latest stored
 * choice. A chosen option also sets the activity's matching flag to true.
 */
package com.example.module_hzd_legal.activity

import android.graphics.Color
import com.example.module_hzd_legal.R
import com.example.module_hzd_legal.databinding.ItemOptionBinding
import com.example.module_hzd_legal.db.XuanBean
import kotlin.jvm.internal.Ref

/**
 * The holder is read on every bind, so replacing its element and rebinding is enough to restyle
 * the rows.
 */
class OptionItemBinder(private val question: Ref.ObjectRef<XuanBean?>, private val activity : QsDetailActivity):
    (ItemOptionBinding, String, Int) -> Unit {

    /**
     * Called by the adapter for each row, with index 0 to 3 mapped to A to D. When the holder's
     * element is null, the badge style is left untouched.
     */
    override fun invoke(binding: ItemOptionBinding, data: String, index: Int) {
        when (index) {
            0 -> {
                binding.tvHead.text = "A"
                // Every "<br />" is removed, so "x<br />y" shows as "xy".
                binding.tvX.text = data.replace("<br />", "")

                if (question.element != null) {
                    // Chosen options are only ever set to true here; guiwei in the activity clears
                    // them before moving on. Example: for a stored row with A and C set, rows 0
                    // and 2 get a white letter on bg_xz_sel, and rows 1 and 3 get a dark letter on
                    // bg_xz_nor.
                    if (question.element!!.A) {
                        activity.A = true

                        binding.tvHead.setBackgroundResource(R.mipmap.bg_xz_sel)
                        binding.tvHead.setTextColor(Color.WHITE)
                    } else {

                        binding.tvHead.setBackgroundResource(R.mipmap.bg_xz_nor)
                        binding.tvHead.setTextColor(Color.parseColor("#212121"))
                    }
                }

            }
            1 -> {
                binding.tvHead.text = "B"
                binding.tvX.text = data.replace("<br />", "")

                if (question.element != null) {

                    if (question.element!!.B) {
                        activity.B = true

                        binding.tvHead.setBackgroundResource(R.mipmap.bg_xz_sel)
                        binding.tvHead.setTextColor(Color.WHITE)
                    } else {

                        binding.tvHead.setBackgroundResource(R.mipmap.bg_xz_nor)
                        binding.tvHead.setTextColor(Color.parseColor("#212121"))
                    }
                }
            }
            2 -> {
                binding.tvHead.text = "C"
                binding.tvX.text = data.replace("<br />", "")

                if (question.element != null) {


                    if (question.element!!.C) {
                        activity.C = true

                        binding.tvHead.setBackgroundResource(R.mipmap.bg_xz_sel)
                        binding.tvHead.setTextColor(Color.WHITE)
                    } else {

                        binding.tvHead.setBackgroundResource(R.mipmap.bg_xz_nor)
                        binding.tvHead.setTextColor(Color.parseColor("#212121"))
                    }

                }
            }
            3 -> {
                binding.tvHead.text = "D"
                binding.tvX.text = data.replace("<br />", "")

                if (question.element != null) {


                    if (question.element!!.D) {
                        activity.D = true

                        binding.tvHead.setBackgroundResource(R.mipmap.bg_xz_sel)
                        binding.tvHead.setTextColor(Color.WHITE)
                    } else {

                        binding.tvHead.setBackgroundResource(R.mipmap.bg_xz_nor)
                        binding.tvHead.setTextColor(Color.parseColor("#212121"))
                    }

                }
            }

            else -> {

            }

        }

    }

}
