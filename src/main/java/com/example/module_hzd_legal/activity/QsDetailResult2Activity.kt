/*
 * Shows a list of questions one at a time, with previous and next buttons, a panel that shows or
 * hides the explanation, and a favourite toggle keyed by the type passed in the intent. Types
 * containing "速记刷题" or "智能卷组" load their questions once off the main thread; every other type
 * collects a classify flow and may narrow it by a JSON title list. Both paths set alltilist and
 * sum, then call initData, which stores a XuanBean for each question and feeds each value of
 * changsize to ChangsizeCollector. changsize is the shared index of the shown question: the
 * buttons move it, and guiwei resets the explanation panel and the A to D flags.
 */
package com.example.module_hzd_legal.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_legal.R
import com.example.module_hzd_legal.databinding.ActivityQsDetailResult2Binding
import com.example.module_hzd_legal.databinding.ItemOptionBinding
import com.example.module_hzd_legal.db.FakaoBean
import com.example.module_hzd_legal.db.ShouChangBean
import com.example.module_hzd_legal.db.XuanBean
import com.example.module_hzd_legal.model.QsModel
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.google.gson.reflect.TypeToken
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.MyStatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QsDetailResult2Activity : BaseViewModelActivity2<QsModel, ActivityQsDetailResult2Binding>() {
    /**
     * Set to true by OptionBinder for each letter found in the current answer, and cleared by
     * guiwei on every move.
     */
    var A = false
    var B = false
    var C = false
    var D = false
    var adapter: ViewBindAdapter<String,ItemOptionBinding>? = null
    private var islook = false

    var alltilist= mutableListOf<FakaoBean>()

    /**
     * Stays -1 until a list has loaded, then holds the size of alltilist.
     */
    var sum = -1

    /**
     * Index into alltilist of the shown question; as a StateFlow it does not emit again when it is
     * set to the value it already holds.
     */
    val changsize = MutableStateFlow(0)

    private var dataJob: Job? = null

    override fun createViewBinding(): ActivityQsDetailResult2Binding {
        return ActivityQsDetailResult2Binding.inflate(layoutInflater)
    }

    override fun createViewModel(): QsModel {
        return QsModel(this)
    }
    private var type=""
    private var titleListStr=""


    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        // A missing extra becomes "", and type then serves as the key for the queries and for the
        // favourite record.
        type = intent?.getStringExtra("type")?:""
        titleListStr = intent?.getStringExtra("titleListStr")?:""

        if (type.contains("速记刷题") || type.contains("智能卷组")){
            binding.ivCollect.hide()
            lifecycleScope.launch(Dispatchers.IO) {
                // Each row's title is resolved to its full question by getBeanByQuestion, keeping
                // the row order.
                val findByTypeNoFlow = model.findByTypeNoFlow(type)
                val list = mutableListOf<FakaoBean>()
                for (bean in findByTypeNoFlow) {
                    list.add(model.getBeanByQuestion(bean.title))
                }
                // Handed to the main thread, which reads alltilist, once it is filled. sum equals
                // the size of alltilist.
                withContext(Dispatchers.Main) {
                    alltilist = list
                    sum = list.size
                    initData()
                }
            }

        }else{
            // Every emission replaces alltilist and restarts initData.
            model.findByClassify(type).onEach {
                val copy = it.toMutableList()
                alltilist = copy
                if (titleListStr.isNotBlank()){
                    // titleListStr is a JSON array of question texts; only matching questions are
                    // kept, in the order the flow gives them, so ["q1","q3"] keeps those two.
                    val titleList = GsonUtils.fromJson<ArrayList<String>>(titleListStr, object : TypeToken<ArrayList<String>>() {}.type)
                    alltilist = copy.filter { titleList.contains(it.question) }.toMutableList()
                }
                sum = alltilist.size
                // A shorter list can leave the shown index past its end: start again at the first.
                if (changsize.value >= sum) changsize.value = 0
                delay(300)
                initData()

            }.launchIn(lifecycleScope)

        }

        binding.tvPre.setOnClickListener {
            if (changsize.value == 0) {
                ToastUtils.showShort("已经是第一题了")
                return@setOnClickListener
            }
            changsize.value = changsize.value - 1
            // Closes the explanation and clears the option flags for the newly selected question.
            guiwei()
        }
        binding.tvLook.setOnClickListener {
            islook = !islook
            if (islook) {
                binding.lljx.show()
                val drawable = resources.getDrawable(R.mipmap.ic_ckjx_sel)
                // setCompoundDrawables draws with the drawable's own bounds, so they have to be
                // set first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvLook.setCompoundDrawables(null, drawable, null, null)
                binding.tvLook.text = "关闭解析"
            } else {
                binding.lljx.hide()
                val drawable = resources.getDrawable(R.mipmap.ic_ckjx_nor)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvLook.setCompoundDrawables(null, drawable, null, null)
                binding.tvLook.text = "查看解析"
            }

            // The text is the answer, two spaces, then info with "<br />" and "&nbsp;" removed.
            // For example, answer "A" and info "x<br />y" give "A  xy".
            binding.tvJieXi.text = alltilist.getOrNull(changsize.value)?.answer + "  " + (alltilist.getOrNull(changsize.value)?.info?.replace(
                    "<br />",
                    ""
                )?.replace("&nbsp;", ""))
        }
        binding.tvNext.setOnClickListener {
            // sum-1 is the last valid index. With 5 questions, index 4 stops here; with none, or
            // before they are loaded (sum -1), index 0 does.
            if (changsize.value >= sum-1) {
                ToastUtils.showShort("已经是最后一题了")
                return@setOnClickListener
            }

            changsize.value = changsize.value + 1
            guiwei()
        }
        // The icon reflects whether a favourite record exists for this type.
        if (model.findCollectByName(type) != null) {
            binding.ivCollect.setImageResource(R.mipmap.ic_shoucang_sel)
        } else {
            binding.ivCollect.setImageResource(R.mipmap.ic_shoucang_nor)
        }
        binding.ivCollect.setOnClickListener {
                    // Checks the record again on each tap, so the toggle follows what is stored
                    // rather than the icon.
                    if (model.findCollectByName(type) != null) {
                        model.deleteCollectByName(type)
                        ToastUtils.showShort("取消收藏")
                        binding.ivCollect.setImageResource(R.mipmap.ic_shoucang_nor)
                    } else {
                        model.insertCollect(ShouChangBean(type))
                        ToastUtils.showShort("收藏成功")
                        binding.ivCollect.setImageResource(R.mipmap.ic_shoucang_sel)
                    }
                }
        // Goes through onBackPressed so that its clean-up runs.
        binding.ivBack.setOnClickListener { onBackPressed() }

    }

    private fun initData() {
        // A list emitted again replaces the collector of the one before.
        dataJob?.cancel()
        dataJob = lifecycleScope.launch(Dispatchers.Main) {
            // Waits 800 ms before inserting, and a cancel during the wait skips the inserts.
            delay(800)

            alltilist.forEach {
                // One XuanBean per question, keyed by its question text, with all four flags
                // false.
                model.insertSelect(XuanBean(it.question, false, false, false, false))
            }
            // collect never returns on its own, so this job lives until the next initData cancels
            // it or the scope ends.
            changsize.collect(ChangsizeCollector(this@QsDetailResult2Activity))
        }
    }


    /**
     * 归位
     */
    private fun guiwei() {
        // Closes the explanation panel and restores its button icon and text.
        islook = false
        binding.lljx.hide()
        val drawable = resources.getDrawable(R.mipmap.ic_ckjx_nor)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.tvLook.setCompoundDrawables(null, drawable, null, null)
        binding.tvLook.text = "查看解析"

        A = false
        B = false
        C = false
        D = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes by the same question texts that initData inserted for the list that is shown
        // last.
        alltilist.let {
            it.forEach {
                model.deleteByQuestion(it.question)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Queries by type again and deletes by each row's title before finishing.
        model.findByTypeNoFlow(type).forEach {
            model.deleteByQuestion(it.title)
        }
        finish()
    }




}
