/*
 * Shows a banner ad, then turns each value the view model emits on currentType into a screen
 * launch, gated by a member check. On every resume it fills the two practice panels with question
 * counts and accuracy read from QsModel. The banner loaded in initView is released in onDestroy.
 */
package com.example.module_hzd_legal

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.example.module_hzd_legal.activity.QsDetailActivity
import com.example.module_hzd_legal.activity.QsListActivity
import com.example.module_hzd_legal.activity.QsSummaryActivity
import com.example.module_hzd_legal.data.format
import com.example.module_hzd_legal.databinding.FragmentLegalHomepageBinding
import com.example.module_hzd_legal.model.QsModel
import com.example.module_hzd_noterecord.activity.note.ContainerNoteActivity
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.viewModel.BaseViewModel

/**
 * @方法说明 法律首页
 */
class LegalHomePageFragment :
    BaseMvvmFragment<FragmentLegalHomepageBinding, BaseViewModel>() {
    /**
     * Lazy, so requireContext runs on first use in onResume, after the fragment is attached.
     */
    private val model by lazy {
        QsModel(requireContext())
    }

    override fun initLayout(): Int {
        return R.layout.fragment_legal_homepage
    }

    override fun initBR(): Int {
        return BR.data
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        //加载广告
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer)
        // Each emitted value goes through MemberUtils.checkFuncEnableV2 with the key
        // "moduleUserFunc1Activity" before routing; values outside 1 to 8 start nothing.
        viewModel.currentType.observe(this) {
            MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                when (it) {
                    1 -> {
                        //路由过去
                        navigateTo(ContainerNoteActivity::class.java)
                    }

                    2 -> {
                        // Values 2, 3 and 4 open the same summary screen and differ only in the
                        // title string passed.
                        QsSummaryActivity.start(requireContext(), "做题历史")
                    }

                    3 -> {
                        QsSummaryActivity.start(requireContext(), "错题本")
                    }

                    4 -> {
                        QsSummaryActivity.start(requireContext(), "我的收藏")
                    }

                    5 -> {
                        QsListActivity.start(requireContext(), "历年真题")
                    }

                    6 -> {
                        QsListActivity.start(requireContext(), "章节练习")
                    }

                    7 -> {
                        // Values 7 and 8 open QsDetailActivity and tell it which mode to show
                        // through the "type" extra.
                        startActivity(
                            Intent(
                                requireContext(),
                                QsDetailActivity::class.java
                            ).putExtra("type", "速记刷题")
                        )
                    }

                    8 -> {
                        startActivity(
                            Intent(
                                requireContext(),
                                QsDetailActivity::class.java
                            ).putExtra("type", "智能卷组")
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //初始化练习信息
        val qsRateBean = model.findQsRateBean()
        // When findQsRateBean returns null, the labels keep whatever text they already had.
        if (qsRateBean != null) {
            binding.tvQsNumber1.text = "做题量：${qsRateBean.totalNum1}"
            binding.tvQsNumber2.text = "做题量：${qsRateBean.totalNum2}"
            // Skipping a zero total avoids dividing by zero and leaves the old rate text in place.
            // For example, correct1 = 3 and totalNum1 = 4 give 3.0 / 4 * 100 = 75.0, which is then
            // passed to format().
            if (qsRateBean.totalNum1 != 0) {
                binding.tvQsRate1.text =
                    "正确率：${(qsRateBean.correct1.toDouble() / qsRateBean.totalNum1 * 100).format()}%"
            }
            if (qsRateBean.totalNum2 != 0) {
                binding.tvQsRate2.text =
                    "正确率：${(qsRateBean.correct2.toDouble() / qsRateBean.totalNum2 * 100).format()}%"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with loadBannerAd in initView.
        AdUtils.getInstance().destroyBannerAd()
    }
}
