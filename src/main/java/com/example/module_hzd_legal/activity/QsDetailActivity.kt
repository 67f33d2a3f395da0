/*
 * Shows a quiz one question at a time. In initView, the intent's "type" chooses which
 * question-list flow to follow; each emission fills alltilist and sum, and the first emission
 * completes loaded. initData waits for loaded and gives every question an answer row under this
 * session's type. It then collects changsize, the current index, rendering that question's text
 * and option rows through OptionItemBinder. The Prev and Next buttons move changsize. The
 * answer-sheet dialog counts the stored choices, and the collect icon toggles a record named by
 * the type.
 */
package com.example.module_hzd_legal.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_legal.R
import com.example.module_hzd_legal.databinding.ActivityQsDetailBinding
import com.example.module_hzd_legal.databinding.ItemOptionBinding
import com.example.module_hzd_legal.db.FakaoBean
import com.example.module_hzd_legal.db.ShouChangBean
import com.example.module_hzd_legal.db.XuanBean
import com.example.module_hzd_legal.dialog.DatiKaDialog
import com.example.module_hzd_legal.dialog.FenLeiDialog
import com.example.module_hzd_legal.dialog.TJDialog
import com.example.module_hzd_legal.model.QsModel
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.hide
import com.torvato.lib_ad.AdUtils
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.MyStatusBarUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class QsDetailActivity : BaseViewModelActivity2<QsModel, ActivityQsDetailBinding>() {
    var adapter: ViewBindAdapter<String, ItemOptionBinding>? = null

    lateinit var qsType: String
    var isSelct: Boolean = false

    /**
     * Questions of this session, replaced on every emission of the chosen list flow; empty until
     * the first emission.
     */
    var alltilist: List<FakaoBean>? = ArrayList<FakaoBean>()

    /**
     * Question count, -1 until the first list arrives. Next treats index sum - 1 as the last
     * question.
     */
    var sum: Int = -1
    /**
     * Index of the shown question. Each new value makes initData's collector render that question.
     */
    val changsize : MutableStateFlow<Int> = MutableStateFlow(0)


    private var grade = 0

    /**
     * Fixed at first read, so the session key built in initView and the row type built in
     * initData's loop share the same suffix.
     */
    private val time: Long by lazy {
        System.currentTimeMillis()
    }
    
    private var islook = false

    /** Completed once the question list of initView has first arrived. */
    private val loaded = CompletableDeferred<Unit>()

    /** The collector of the latest initData; confirming the classify dialog replaces it. */
    private var dataJob: Job? = null

    override fun createViewModel(): QsModel {
        return QsModel(this)
    }

    override fun createViewBinding(): ActivityQsDetailBinding {
        return ActivityQsDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this,"#00000000")
        //加载banner广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        val qstype = intent.getStringExtra("type")

        if (qstype != null) {
            // For the two special types, the key is the type plus the start time: "速记刷题" read at
            // 1700 gives "速记刷题1700", so each visit gets its own answer rows. Any other type uses
            // the type itself.
            qsType = when (qstype) {

                "速记刷题" -> {
                    model.findSjstList().onEach {
                        alltilist = it
                        sum = it.size
                        // complete only takes effect on the first emission. Later emissions still
                        // refresh alltilist and sum.
                        loaded.complete(Unit)
                    }.launchIn(lifecycleScope)
                    binding.ivCollect.hide()
                    qstype + time
                }

                "智能卷组" -> {
                    model.findZnjzList().onEach {
                        alltilist = it
                        sum = it.size
                        loaded.complete(Unit)
                    }.launchIn(lifecycleScope)
                    binding.ivCollect.hide()
                    qstype + time
                }

                else -> {
                    model.findByClassify(qstype).onEach {
                        alltilist = it
                        sum = it.size
                        loaded.complete(Unit)
                    }.launchIn(lifecycleScope)
                    qstype
                }
            }
        }


        binding.tvPre.setOnClickListener {


            // At index 0 there is no earlier question, so only a toast is shown.
            if (this.changsize.value == 0) {
                ToastUtils.showShort("已经是第一题了")
                return@setOnClickListener
            }else{
                // Emits the new index to the collector. guiwei then clears the option flags, so
                // only the new question's stored choices are set true again as its rows bind.
                this.changsize.value--
                guiwei()
            }

        }
        binding.tvLook.setOnClickListener {
            val dialog = FenLeiDialog(this)
            dialog.setOnGongshiBtnClickListener {
                // Reruns initData with the intent's type: the index returns to 0, the rows are
                // checked again, and the collector is replaced.
                initData(qstype)
            }
            dialog.show()
        }
        binding.tvDtk.setOnClickListener {

            val dialog2 = DatiKaDialog(this, changsize.value)
            println("time--->2 $time")
            // Counts rows under qsType that have an answer, by which of the options A, B, C, D
            // were chosen.
            val countJob = model.findByType(qsType).onEach {

                // Counts only rows with isSelect set. Example: rows {isSelect, A, C}, {isSelect,
                // B} and {not selected, A} give ftest 1, gtest 1, jtest 1, htest 0.
                var ftest = 0
                var gtest = 0
                var jtest = 0
                var htest = 0
                for (i in it.indices) {
                    val entity = it[i]
                    if (entity.isSelect) {
                        if (entity.A) {
                            ftest++
                        }
                        if (entity.B) {
                            gtest++
                        }
                        if (entity.C) {
                            jtest++
                        }
                        if (entity.D) {
                            htest++
                        }
                    }
                }
                // The setters receive the same totals once per row; with an empty list they are
                // not called.
                for (i in 0 until it.size) {
                    dialog2.setFtest(ftest)
                    dialog2.setGtest(gtest)
                    dialog2.setJtest(jtest)
                    dialog2.setHtest(htest)


                }
            }.launchIn(lifecycleScope)



            // The counts follow the stored answers only while the sheet shows.
            dialog2.setOnDismissListener { countJob.cancel() }
            dialog2.setPPTBtnClickListener(OpenResultAltAction(this))
            dialog2.show()


        }
        binding.tvNext.setOnClickListener {


            // At the last index, Next opens the result dialog instead of moving. For example, with
            // 20 questions, index 19 ends the run.
            if (this.changsize.value == sum - 1) {
                ShowTjDialogAction(this).invoke()
            } else {
                this.changsize.value++
                guiwei()
            }

        }

        binding.ivCollect.setOnClickListener {
            // The collect record is keyed by the intent's type string, so each tap either deletes
            // that one name or inserts it.
            if (model.findCollectByName(qstype!!) != null) {

                model.deleteCollectByName(qstype)
                ToastUtils.showShort("取消收藏")
                binding.ivCollect.setImageResource(R.mipmap.ic_shoucang_nor)
            } else {
                val shouChang = ShouChangBean(qstype)

                model.insertCollect(shouChang)


                ToastUtils.showShort("收藏成功")
                binding.ivCollect.setImageResource(R.mipmap.ic_shoucang_sel)


            }
        }

        binding.tvBack.setOnClickListener {
            finish()
        }
        initData(qstype)
    }

    /**
     * Resets to the first question, then on the main thread waits for the list, ensures answer
     * rows exist, and renders each index changsize takes. The collect icon below is set at once,
     * before that coroutine resumes.
     */
    fun initData(type: String?) {
        changsize.value = 0

        // Cancelling the previous job keeps a single collector; a second one would also react to
        // changsize and rebuild the adapter.
        dataJob?.cancel()
        dataJob = lifecycleScope.launch(Dispatchers.Main) {
            // Waits until a list flow started in initView has emitted, however long its query takes.
            loaded.await()
            alltilist?.let { list ->
                for (b in list) {

                    // 避免重复添加: a row left by this session's type stays; one left by another
                    // session (an unsubmitted one) is replaced by a row under this session's type.
                    val kind = if (type == "速记刷题" || type == "智能卷组") type + time else b.classify
                    val row = model.findByquestion(b.question)
                    // A row that already matches keeps its earlier answers. A missing or
                    // differently typed row is replaced by one with no option chosen.
                    if (row == null || row.type != kind) {
                        model.deleteByQuestion(b.question)
                        model.insertSelect(
                            XuanBean(
                                b.question,
                                false,
                                false,
                                false,
                                false,
                                false,
                                kind
                            )
                        )


                        println("aaaa" + b.question)
                    }
                }
            }
            // collect on a StateFlow never returns, so this coroutine keeps rendering until
            // cancelled. It starts with the current index.
            changsize.collect { position ->
                alltilist?.getOrNull(position)?.apply {
                    binding.tvTiShu.setText("${position.plus(1)}/$sum")
                    binding.tvQuestion.text = question
                    // A shared holder, so the tap handler can re-point it and the binder reads the
                    // new row.
                    val selected = Ref.ObjectRef<XuanBean?>()
                    selected.element = model.findByquestion(question)
                    // Example: "#A. yes#B. no" splits into "", "A. yes" and "B. no"; the leading
                    // empty part is dropped, leaving two options.
                    val options = this.options.split("#").map { s: String -> s.trim() }
                        .let {
                            if (it.size > 1 && it[0].isEmpty()) {
                                it.subList(1, it.size)
                            } else it
                        }
                    // A fresh adapter is built per question, so its binder holds this question's
                    // holder.
                    adapter = ViewBindAdapter<String, ItemOptionBinding>(
                        ItemOptionBinding::inflate,
                        OptionItemBinder(selected, this@QsDetailActivity)
                    )
                    binding.rvItem.adapter = adapter
                    adapter?.setList(options)
                    // A tap marks or unmarks that option and stores the choice for this question.
                    adapter?.onItemClick { _, _, i ->
                        when (i) { 0 -> A = !A; 1 -> B = !B; 2 -> C = !C; 3 -> D = !D }
                        // The last argument is true when any option is on, so turning off the only
                        // chosen option stores the question as unanswered.
                        model.updateByQuestion2(question, A, B, C, D, A || B || C || D)
                        selected.element = model.findByquestion(question)
                        // Rebinds every row so the badges follow the row just read.
                        adapter?.notifyDataSetChanged()
                    }
                }
            }


        }
        if (model.findCollectByName(type!!) != null) {
            binding.ivCollect.setImageResource(R.mipmap.ic_shoucang_sel)
        } else {
            binding.ivCollect.setImageResource(R.mipmap.ic_shoucang_nor)
        }
    }


    /**
     * Clears the option flags that OptionItemBinder sets for chosen options. The Prev and Next
     * handlers call it when moving between questions.
     */
    private fun guiwei() {

        A = false
        B = false
        C = false
        D = false
    }

    /**
     * Mirror of the shown question's chosen options: set to true by OptionItemBinder and cleared
     * by guiwei.
     */
    internal var A: Boolean = false
    internal var B: Boolean = false
    internal var C: Boolean = false
    internal var D: Boolean = false


    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
