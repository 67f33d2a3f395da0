/*
 * Provides a compound view that shows a horizontal list of date strings between previous and next
 * arrows. Each arrow moves currentPosition by one and wraps at either end. It then center-scrolls
 * the list, marks the position in the adapter and notifies the listener. setData supplies the list
 * and starting index, and currentValue reads the selected index and string.
 */
package com.zaltabex.module_nemt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.adapter.CountdownDateAdapter
import com.jtkj.common.mvvm.widget.CenterLayoutManager

class CoutdownEventDateView : LinearLayout {
    private lateinit var centerLayoutManager: CenterLayoutManager
    private lateinit var rvDate: RecyclerView
    private lateinit var ivLastStep: ImageView
    private lateinit var ivNextStep: ImageView
    private val countdownDateAdapter by lazy { CountdownDateAdapter() }
    private var currentPosition = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors chain to this one, so inflation happens once whichever is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    ) {
        initView()
    }

    private fun initView() {
        // Inflated without attaching and then added explicitly, so the layout root becomes this
        // view's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_countdown_event_date, this, false)
        this.addView(view)
        rvDate = view.findViewById(R.id.rv_date)
        ivLastStep = view.findViewById(R.id.iv_last_step)
        ivNextStep = view.findViewById(R.id.iv_next_step)
        //设置布局管理器
        centerLayoutManager = CenterLayoutManager(rvDate.context, RecyclerView.HORIZONTAL, false)
        rvDate.layoutManager =centerLayoutManager
        //设置adapter
        rvDate.adapter = countdownDateAdapter

        ivLastStep.setOnClickListener {
            // Wraps backwards: with 5 dates, stepping back from 0 gives -1, which becomes 4.
            currentPosition--
            if (currentPosition < 0) {
                currentPosition = countdownDateAdapter.data.size - 1
            }
            centerLayoutManager.smoothScrollToPosition(rvDate, RecyclerView.State(), currentPosition)
            countdownDateAdapter.notifyPostionChanged(currentPosition)
            listener?.onDateChange()
        }

        ivNextStep.setOnClickListener {
            // Wraps forwards: with 5 dates, stepping on from 4 gives 5, which becomes 0.
            currentPosition++
            if (currentPosition >= countdownDateAdapter.data.size) {
                currentPosition = 0
            }
            centerLayoutManager.smoothScrollToPosition(rvDate, RecyclerView.State(), currentPosition)
            countdownDateAdapter.notifyPostionChanged(currentPosition)
            listener?.onDateChange()
        }
    }

    /**
     * 设置初始数据
     */
    fun setData(position: Int,numValues: List<String>){
        // Unlike the arrows, setData does not call the listener.
        currentPosition = position
        countdownDateAdapter.setList(numValues)
        centerLayoutManager.smoothScrollToPosition(rvDate, RecyclerView.State(), currentPosition)
        countdownDateAdapter.notifyPostionChanged(currentPosition)
    }

    /**
     * 获取当前值
     */
    val currentValue:Pair<Int,String> get() {
        // Requires currentPosition to index the list given to setData.
        return Pair(currentPosition,countdownDateAdapter.data[currentPosition])
    }

    /**
     * While null, arrow clicks still move the selection but notify no one.
     */
    private var listener: OnDateChangedListener? = null
    fun setOnDateChangedListener(listener: OnDateChangedListener?) {
        this.listener = listener
    }
    interface OnDateChangedListener {
        fun onDateChange()
    }
}
