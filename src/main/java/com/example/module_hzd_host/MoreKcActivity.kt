/*
 * Full-screen list of every course in kclist with a running number, title and image. The back view
 * finishes the screen, and a tap reuses openVideoList to open the course's videos.
 */
package com.example.module_hzd_host

import com.bumptech.glide.Glide
import com.example.module_hzd_host.databinding.ActivityMoreKcBinding
import com.example.module_hzd_host.databinding.ItemLegalStyle2MoreBinding
import com.example.module_hzd_host.entity.KcBean
import com.example.module_hzd_host.entity.kclist
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.viewModel.BaseViewModel
import com.zaltabex.libbasecoreui.recycler.bindAdapter

/**
 * @方法说明 更多课程: every course of kclist, numbered; a course opens its video list.
 */
class MoreKcActivity : BaseMvvmActivity<ActivityMoreKcBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.activity_more_kc

    override fun initBR(): Int = BR.data

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.rvList.bindAdapter<KcBean, ItemLegalStyle2MoreBinding> {
            onBindView { itemView, itemData, position ->
                itemView.tvNum.text = "${position + 1}"
                itemView.tvTitle.text = itemData.title
                Glide.with(itemView.ivPic).load(itemData.img).into(itemView.ivPic)
            }
            // Here the activity itself is the Context, where the course fragment goes through
            // mContext.
            onItemClick { _, itemData, _ -> openVideoList(itemData.vid) }
        }.setList(kclist)
    }
}
