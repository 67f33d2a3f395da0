/*
 * Shows the courses of kclist as a two-column grid of titles and cover images, filled once when
 * the view is built. Tapping a course starts BilibiliVideoList1Activity through openVideoList, and
 * the "more" view opens MoreKcActivity. openVideoList is shared with MoreKcActivity, so both
 * screens hand the course over the same way: a single "vid" extra.
 */
package com.example.module_hzd_host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.example.module_hzd_host.databinding.FragmentLegalKechengBinding
import com.example.module_hzd_host.databinding.ItemLegalStyle4Binding
import com.example.module_hzd_host.entity.KcBean
import com.example.module_hzd_host.entity.kclist
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_video.BilibiliVideoList1Activity
import com.zaltabex.libbasecoreui.recycler.bindAdapter

/**
 * @方法说明 课程: the courses of kclist; a course opens its video list, "更多课程" all of them numbered.
 */
class LegalKechengFragment : BaseMvvmFragment<FragmentLegalKechengBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.fragment_legal_kecheng

    override fun initBR(): Int = BR.data

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.tvMore.setOnClickListener { navigateTo(MoreKcActivity::class.java) }
        // Two items per row, so the courses at positions 0 and 1 share the first row.
        binding.rvList.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvList.bindAdapter<KcBean, ItemLegalStyle4Binding> {
            onBindView { itemView, itemData, _ ->
                itemView.tvTitle.text = itemData.title
                Glide.with(itemView.ivPic).load(itemData.img).into(itemView.ivPic)
            }
            // Only the course's vid travels to the video list; its title and image stay behind.
            onItemClick { _, itemData, _ -> mContext.openVideoList(itemData.vid) }
        }.setList(kclist)
    }
}

/** Opens the video list of the course [vid]. */
fun Context.openVideoList(vid: String) =
    startActivity(Intent(this, BilibiliVideoList1Activity::class.java).putExtra("vid", vid))
