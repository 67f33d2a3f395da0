/*
 * Shows the result of one practice session for the question type passed in the "type" extra. It
 * draws a six-column grid of numbered cells, coloured from the model's flow of stored answers for
 * that type. At the same time a background thread counts the answers and writes the history,
 * error-list and rate records. The two ways out differ: going back deletes this type's stored
 * answers, while the "quanbujiexi" button opens the detail screen and finishes, which leaves those
 * answers in place.
 */
package com.example.module_hzd_legal.activity

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.example.module_hzd_legal.R
import com.example.module_hzd_legal.databinding.ActivityQsResultBinding
import com.example.module_hzd_legal.databinding.ItemDatikaBinding
import com.example.module_hzd_legal.db.ErrorQsBean
import com.example.module_hzd_legal.db.HistoryBean
import com.example.module_hzd_legal.db.QsRateBean
import com.example.module_hzd_legal.db.XuanBean
import com.example.module_hzd_legal.model.QsModel
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.MyStatusBarUtils
import com.jtkj.common.utils.TimeUtils
import java.text.SimpleDateFormat
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class QsResultActivity : BaseViewModelActivity2<QsModel, ActivityQsResultBinding>() {
    /**
     * Assigned in initView through also, before the flow is collected, because the onEach block
     * calls submitList on it.
     */
    private lateinit var adapter: ViewBindAdapter<XuanBean, ItemDatikaBinding>
    /**
     * Together with correctNum, this is only written by the saveSummaryData thread and starts at
     * zero, so each screen instance adds one session's counts to the records.
     */
    private var totalNum = 0
    private var correctNum = 0
    private var type = ""
    private var isTypeZjlx = false
    /**
     * Serialized with GsonUtils.toJson into the error record's titleListStr.
     */
    private var titleList = mutableListOf<String>()
    override fun createViewModel(): QsModel {
        return QsModel(this)
    }

    override fun createViewBinding(): ActivityQsResultBinding {
        return ActivityQsResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        // The "type" extra is required; if it is missing, the !! throws before any view is set up.
        type = intent.getStringExtra("type")!!
        isTypeZjlx = intent.getBooleanExtra("isTypeZjlx",false)
        binding.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            quanbujiexi.setOnClickListener {
                // finish() does not go through onBackPressed, so this type's stored answers are
                // not deleted on this path.
                startActivity(Intent(this@QsResultActivity,QsDetailResult2Activity::class.java).putExtra("type",type))
                finish()
            }
            //记录时间
            tvTime.text = "交卷时间：${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())}"

            //设置标题
            tvType.text = "练习类型：${type}"
            //初始化recycleView适配器
            rvItem.bindAdapter<XuanBean,ItemDatikaBinding> {

                setLayoutManger(GridLayoutManager(this@QsResultActivity,6))
                onBindView {  itemViewHolder, itemData,i->
                    if(itemData.isSelect){//判断是否有选择
                        // Answered cells use the _sel background when correct and the _nor
                        // background when wrong, both with white text. Unanswered cells fall
                        // through to the plain background with grey text.
                        if(isCorrect(itemData)){
                            itemViewHolder.tvSel.setBackgroundResource(R.drawable.shape_dati_number_bg_sel)
                        }else {
                            itemViewHolder.tvSel.setBackgroundResource(R.drawable.shape_dati_number_bg_nor)
                        }
                        itemViewHolder.tvSel.setTextColor(Color.WHITE)
                    } else{
                        itemViewHolder.tvSel.setBackgroundResource(R.drawable.shape_dati_number_bg)
                        itemViewHolder.tvSel.setTextColor(Color.parseColor("#B4B4B4"))
                    }
                    // The position i is zero-based, so the first cell reads 1.
                    itemViewHolder.tvSel.text = "${i+1}"
                }
            }.also {
                adapter = it
            }

            //流观察题库数据
            model.findByType(type).onEach { list->
                adapter.submitList(list)
            }.launchIn(lifecycleScope)

            // Runs once per initView and reads the stored answers directly, so the totals do not
            // depend on the flow or on which cells have been drawn.
            saveSummaryData()
        }

    }

    /**
     * Whether the question of this row is answered right. Stored answers are compared as the Kotlin
     * list string, e.g. a and c set gives ["A", "C"], so the stored answer must use the same quotes,
     * order and ", " separator.
     */
    private fun isCorrect(itemData: XuanBean): Boolean {
        var list = mutableListOf<String>()
        if(itemData.A)  list.add("\"A\"")
        if(itemData.B) list.add("\"B\"")
        if(itemData.C) list.add("\"C\"")
        if(itemData.D) list.add("\"D\"")
        // Looks the stored answer up by the question title. If no bean is found, the comparison is
        // false and the question counts as wrong.
        var beanByQuestion = model.getBeanByQuestion(itemData.title)
        return itemData.isSelect && beanByQuestion?.answer == list.toString()
    }

    private fun saveSummaryData(){
        // 在子线程中保存统计数据
        thread {
            // The totals are counted from this type's stored answers, each question once, whether
            // or not the grid has bound its cell. Unanswered questions join titleList alongside
            // wrong ones, so both end up in the saved error list.
            model.findByTypeNoFlow(type).forEach {
                totalNum += 1
                if (isCorrect(it)) correctNum += 1 else titleList.add(it.title)
            }
            // For types containing "速记刷题" or "智能卷组", the history and error records are skipped,
            // but the rate record below can still be updated.
            if(!type.contains("速记刷题") && !type.contains("智能卷组")) {
              // Updates or inserts one history row, keyed by the type used as its title. A
              // repeated session replaces the row's date and counts rather than adding a second
              // row.
              if(model.getHistoryBeanByTitle(type) != null) {
                  model.updateHistoryBean(TimeUtils.dateString(System.currentTimeMillis()), totalNum, correctNum, type)
              }else{
                  model.insertHistory(HistoryBean(title = type, date = TimeUtils.dateString(System.currentTimeMillis()),totalNum, correctNum))
              }
                //汇总错题
                if(model.getErrorQsBeanByType(type) != null) {
                    // errorNum counts wrong and unanswered questions together: 20 total with 15
                    // correct gives 5.
                    model.updateErrorQsBean(TimeUtils.dateString(System.currentTimeMillis()), GsonUtils.toJson(titleList), totalNum-correctNum, type)
                }else{
                    model.insertErrorQs(ErrorQsBean(date = TimeUtils.dateString(System.currentTimeMillis()), titleListStr = GsonUtils.toJson(titleList),errorNum = totalNum-correctNum, type = type))
                }
            }
            // Only sessions flagged isTypeZjlx change the running rate totals. "速记刷题" types add to
            // totalNum2 and correct2, and all others add to totalNum1 and correct1. For example, a
            // stored totalNum1 = 10 and correct1 = 7 plus a session of 5 with 4 correct become 15
            // and 11.
            if(isTypeZjlx){

                if(type.contains("速记刷题")){
                    var bean = model.findQsRateBean()
                    if(bean != null){
                        model.updateQsRateBean(bean.totalNum1, bean.totalNum2+totalNum, bean.correct1, bean.correct2+correctNum)
                    }else{
                        // The named arguments leave every other field at QsRateBean's defaults.
                        model.insertQsRateBean(QsRateBean(totalNum2 = totalNum, correct2 = correctNum))
                    }
                }else{
                    var bean = model.findQsRateBean()
                    if(bean != null){
                        model.updateQsRateBean(bean.totalNum1+totalNum, bean.totalNum2, bean.correct1+correctNum, bean.correct2)
                    }else{
                        model.insertQsRateBean(QsRateBean(totalNum1 = totalNum, correct1 = correctNum))
                    }
                }

            }
        }

    }

    override fun onBackPressed() {
        // Each answer of this type is deleted by its title before super.onBackPressed closes the
        // screen, so the next session of the type starts with no stored selections.
        model.findByTypeNoFlow(type).forEach {
            model.deleteByQuestion(it.title)
        }
        super.onBackPressed()
    }
}
