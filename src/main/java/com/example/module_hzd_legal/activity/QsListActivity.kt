/*
 * Lists the categories of one question bank and lets the user open a category's questions. start
 * passes the screen title, and that title both heads the action bar and chooses the source. "历年真题"
 * reads model.findLnztTypeList, while any other title, or none, reads findZjlxTypeList. The chosen
 * flow is collected for the screen's lifetime, and each list it emits replaces the adapter's
 * contents. The banner ad loaded here is destroyed in onDestroy.
 */
package com.example.module_hzd_legal.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.example.module_hzd_legal.databinding.ActivityQsListBinding
import com.example.module_hzd_legal.databinding.ItemQsTypeBinding
import com.example.module_hzd_legal.model.QsModel
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.MyStatusBarUtils
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.member.MemberUtils
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The categories of the question bank, for "历年真题" or "章节练习"; a tap opens their practice. */
class QsListActivity : BaseViewModelActivity2<QsModel, ActivityQsListBinding>() {

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"

        fun start(context: Context, title: String) {
            context.startActivity(Intent(context, QsListActivity::class.java).putExtra(EXTRA_TITLE, title))
        }
    }

    override fun createViewModel(): QsModel = QsModel(this)

    override fun createViewBinding(): ActivityQsListBinding = ActivityQsListBinding.inflate(layoutInflater)

    override fun initView() {
        val title = intent.getStringExtra(EXTRA_TITLE)
        MyStatusBarUtils.setStatusBar(this, "#ffffff")
        binding.myActionBar.setTitle(title)
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer)

        val adapter = binding.rvQsCategories.bindAdapter<String, ItemQsTypeBinding> {
            onBindView { itemView, itemData, _ ->
                itemView.tvTitle.text = itemData
            }
            onItemClick { _, itemData, _ ->
                MemberUtils.checkFuncEnableV2(this@QsListActivity, "moduleUserFunc1Activity") {
                    // The category's name itself becomes the "type" extra.
                    startActivity(Intent(this@QsListActivity, QsDetailActivity::class.java).putExtra("type", itemData))
                }
            }
        }
        (if (title == "历年真题") model.findLnztTypeList() else model.findZjlxTypeList())
            .onEach { adapter.submitList(it) }
            .launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner ad that initView loaded.
        AdUtils.getInstance().destroyBannerAd()
    }
}
