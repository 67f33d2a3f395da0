/*
 * Receives question indexes. Each emit looks the question up in the activity's alltilist, fills
 * the counter and the question text, and builds a fresh option adapter tied to that question
 * through OptionBinder.
 */
package com.example.module_hzd_legal.activity

import com.example.module_hzd_legal.databinding.ItemOptionBinding
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the question at each index the review screen moves to: "n/total", the question text and
 * its options, the right ones marked by OptionBinder.
 */
internal class ChangsizeCollector(private val activity: QsDetailResult2Activity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // An index past either end of the list is ignored, and the screen stays as it was.
        val bean = activity.alltilist.getOrNull(value) ?: return
        // Index 0 of 20 questions reads "1/20".
        activity.binding.tvTiShu.text = "${value + 1}/${activity.sum}"
        activity.binding.tvQuestion.text = bean.question
        // "A. x# B. y#" yields ["A. x", "B. y"]: each piece is trimmed, and empty pieces are
        // dropped.
        val options = bean.options.split("#").map { it.trim() }.filter { it.isNotEmpty() }
        activity.adapter = ViewBindAdapter<String, ItemOptionBinding>(ItemOptionBinding::inflate, OptionBinder(bean, activity))
        activity.binding.rvItem.adapter = activity.adapter
        activity.adapter?.setList(options)
    }
}
