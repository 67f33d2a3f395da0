/*
 * Lists the articles of zixunlist with title and cover image, filled once when the view is built.
 * Tapping an article hands its article_link to whichever app answers ACTION_VIEW for that URI.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.example.module_hzd_host.databinding.FragmentLegalZixunBinding
import com.example.module_hzd_host.databinding.ItemLegalStyle3Binding
import com.example.module_hzd_host.entity.ZiXun
import com.example.module_hzd_host.entity.zixunlist
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.viewModel.BaseViewModel
import com.zaltabex.libbasecoreui.recycler.bindAdapter

/**
 * @方法说明 资讯: the articles of zixunlist; an article opens its link.
 */
class LegalZixunFragment : BaseMvvmFragment<FragmentLegalZixunBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.fragment_legal_zixun

    override fun initBR(): Int = BR.data

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvList.bindAdapter<ZiXun, ItemLegalStyle3Binding> {
            onBindView { itemView, itemData, _ ->
                itemView.tvTitle.text = itemData.title
                // Loading into a recycled image view replaces any earlier request for that view,
                // so a reused row does not keep the previous article's cover.
                Glide.with(itemView.ivPic).load(itemData.cover).into(itemView.ivPic)
            }
            // The link is parsed as it stands, and its scheme decides which app can open it.
            onItemClick { _, itemData, _ -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(itemData.article_link))) }
        }.setList(zixunlist)
    }
}
