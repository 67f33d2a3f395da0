/*
 * Shows one of three stored question lists, picked by the string passed in the intent extra, which
 * also becomes the action bar title. initView builds a RecyclerView adapter for that string and
 * stores it in the matching lateinit field. onResume then follows the model's flow for the same
 * string, submits each emission to that adapter and switches between the list and a shared empty
 * layout. onResume relies on initView having already assigned the adapter for the current type.
 * Row taps pass a member check before opening a detail screen, and a banner ad lives from initView
 * until onDestroy.
 */
package com.example.module_hzd_legal.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.example.module_hzd_legal.R
import com.example.module_hzd_legal.databinding.ActivityMyCollectionBinding
import com.example.module_hzd_legal.databinding.ItemQsErrorBinding
import com.example.module_hzd_legal.databinding.ItemQsHistoryBinding
import com.example.module_hzd_legal.databinding.ItemQsTypeBinding
import com.example.module_hzd_legal.db.ErrorQsBean
import com.example.module_hzd_legal.db.HistoryBean
import com.example.module_hzd_legal.db.ShouChangBean
import com.example.module_hzd_legal.model.QsModel
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.member.MemberUtils
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.MyStatusBarUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class QsSummaryActivity : BaseViewModelActivity2<QsModel, ActivityMyCollectionBinding>() {

    companion object {

        const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * Callers must pass one of the three strings matched in initView and onResume; any other
         * value shows only the title and the banner, with no list and no flow followed.
         */
        fun start(context: Context, type: String) {
            context.startActivity(
                Intent(context, QsSummaryActivity::class.java)
                    .putExtra(EXTRA_TYPE, type)
            )
        }
    }

    /**
     * Null when the extra is absent; then the title is set to null, neither when block matches,
     * and no adapter is ever assigned.
     */
    private val type by lazy { intent.getStringExtra(EXTRA_TYPE) }
    /**
     * Only the adapter whose branch matches type is assigned; the other two stay uninitialised, so
     * reading them would throw UninitializedPropertyAccessException.
     */
    private lateinit var collectionAdapter: ViewBindAdapter<ShouChangBean, ItemQsTypeBinding>
    private lateinit var errorQsAdapter: ViewBindAdapter<ErrorQsBean, ItemQsErrorBinding>
    private lateinit var historyAdapter: ViewBindAdapter<HistoryBean, ItemQsHistoryBinding>
    /**
     * Holds the collection started by the latest onResume, so the next resume can cancel it before
     * following a new flow.
     */
    private var listJob: Job? = null
    override fun createViewModel(): QsModel {
        return QsModel(this)
    }

    override fun createViewBinding(): ActivityMyCollectionBinding {
        return ActivityMyCollectionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#ffffff")
        binding.myActionBar.setTitle(type)

        // Loaded once per activity creation into bannerContainer and released in onDestroy.
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer)

        when (type) {
            "我的收藏" -> {
                // ShouChangBean rows each start a second, per-row flow for their progress count
                // besides the list flow started in onResume.
                binding.rvQsCategories.bindAdapter<ShouChangBean, ItemQsTypeBinding> {
                    onBindView { itemView, itemData, _ ->
                        itemView.tvTitle.text = itemData.title
                        // The count reflects rows of this classify with status 2 over all rows,
                        // e.g. 3 of 10 rows with status 2 shows "3/10", and it updates whenever
                        // the flow emits. A row bound again stops following its former item.
                        (itemView.root.tag as? Job)?.cancel()
                        // The Job from launchIn is kept in the row's root view tag so the cancel
                        // above can find it when the view is bound again; lifecycleScope also ends
                        // every such Job when the activity is destroyed.
                        itemView.root.tag = model.findByClassify(itemData.title)
                            .onEach { list ->
                                itemView.tvNum.text =
                                    "${list.count { it.status == 2 }}/${list.size}"
                            }
                            .launchIn(lifecycleScope)
                    }

                    // QsDetailActivity opens only if checkFuncEnableV2 runs the callback; the row
                    // title is sent under the key "type".
                    onItemClick { _, itemData, _ ->
                        MemberUtils.checkFuncEnableV2(this@QsSummaryActivity, "moduleUserFunc1Activity") {
                            startActivity(
                                Intent(this@QsSummaryActivity, QsDetailActivity::class.java)
                                    .putExtra("type", itemData.title)
                            )
                        }
                    }
                }.let {
                    collectionAdapter = it
                }
            }

            "错题本" -> {
                // ErrorQsBean rows show only their type; a tap forwards both type and titleListStr
                // to QsDetailResult2Activity.
                binding.rvQsCategories.bindAdapter<ErrorQsBean, ItemQsErrorBinding> {
                    onBindView { itemView, itemData, _ ->
                        itemView.tvTitle.text = itemData.type
                    }

                    onItemClick { _, itemData, _ ->
                        MemberUtils.checkFuncEnableV2(this@QsSummaryActivity, "moduleUserFunc1Activity") {
                            startActivity(
                                Intent(this@QsSummaryActivity, QsDetailResult2Activity::class.java)
                                    .putExtra("type", itemData.type)
                                    .putExtra("titleListStr", itemData.titleListStr)
                            )
                        }
                    }
                }.let {
                    errorQsAdapter = it
                }
            }

            "做题历史" -> {
                // HistoryBean rows open QsDetailActivity the same way as collection rows, keyed by
                // title.
                binding.rvQsCategories.bindAdapter<HistoryBean, ItemQsHistoryBinding> {
                    onBindView { itemView, itemData, _ ->
                        itemView.tvTitle.text = itemData.title
                    }

                    onItemClick { _, itemData, _ ->
                        MemberUtils.checkFuncEnableV2(this@QsSummaryActivity, "moduleUserFunc1Activity") {
                            startActivity(
                                Intent(this@QsSummaryActivity, QsDetailActivity::class.java)
                                    .putExtra("type", itemData.title)
                            )
                        }
                    }
                }.let {
                    historyAdapter = it
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list followed since the previous resume gives way to the one loaded now.
        listJob?.cancel()
        // Each branch yields the Job from launchIn, and an unmatched type yields null, so listJob
        // always refers to the collection started here or to nothing.
        listJob = when (type) {
            "我的收藏" -> {
                model.findAllCollectList()
                    .onEach { list ->
                        collectionAdapter.submitList(list)
                        // A non-empty list shows the RecyclerView and hides the placeholder. An
                        // empty one reverses this and sets this branch's own cover image and
                        // message, since the empty layout is shared by all three types.
                        if (list.isNotEmpty()) {
                            binding.llEmpty.hide()
                            binding.rvQsCategories.show()
                        } else {
                            binding.llEmpty.show()
                            binding.rvQsCategories.hide()
                            binding.ivCover.setImageResource(R.mipmap.icon_qs_collection_empty)
                            binding.tvTitle.text = "暂无任何收藏快去做题收藏看看吧～"
                        }
                    }
                    .launchIn(lifecycleScope)
            }

            "错题本" -> {
                // Same list and empty-state handling as the branch above, fed by ErrorQsBean rows
                // into errorQsAdapter with the error cover.
                model.findAllErrorQsBeanList()
                    .onEach { list ->
                        errorQsAdapter.submitList(list)
                        if (list.isNotEmpty()) {
                            binding.llEmpty.hide()
                            binding.rvQsCategories.show()
                        } else {
                            binding.llEmpty.show()
                            binding.rvQsCategories.hide()
                            binding.ivCover.setImageResource(R.mipmap.icon_qs_error_empty)
                            binding.tvTitle.text = "暂无任何错题快去做题看看吧～"
                        }
                    }
                    .launchIn(lifecycleScope)
            }

            "做题历史" -> {
                // Same handling again for HistoryBean rows into historyAdapter with the history
                // cover.
                model.findAllHistoryList()
                    .onEach { list ->
                        historyAdapter.submitList(list)
                        if (list.isNotEmpty()) {
                            binding.llEmpty.hide()
                            binding.rvQsCategories.show()
                        } else {
                            binding.llEmpty.show()
                            binding.rvQsCategories.hide()
                            binding.ivCover.setImageResource(R.mipmap.icon_qs_history_empty)
                            binding.tvTitle.text = "暂无做过任何题目快去做题看看吧～"
                        }
                    }
                    .launchIn(lifecycleScope)
            }
            else -> null
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the banner loaded in initView; the list and row jobs need no step here because
        // lifecycleScope cancels them.
        AdUtils.getInstance().destroyBannerAd()
    }
}
