/*
 * Shows a bottom sheet with four cells, one per option A to D, each labelled with its letter and
 * count. The counts live in an IntArray, and each setter stores one count and redraws. Before
 * onCreate the cell list is empty, so render draws nothing; the stored counts appear once onCreate
 * builds the cells. This means the setters work before or after show. The submit button runs the
 * listener, if one was set, and then closes the dialog.
 */
package com.example.module_hzd_legal.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.example.module_hzd_legal.R
import com.example.module_hzd_legal.databinding.ItemDatikaBinding

/**
 * The answer sheet: at question [index], how many answered questions chose A, B, C and D
 * (setFtest..setHtest, in that order), and the button that submits the answers.
 */
class DatiKaDialog(context: Context, private val index: Int) : Dialog(context, R.style.DigitalNumDialog) {
    private val counts = IntArray(4)
    private val cells = mutableListOf<TextView>()
    private var onPPTBtnClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_datika)
        window?.let { window ->
            window.attributes = window.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
        }
        // index is zero-based, so index 0 is shown as question 1.
        findViewById<TextView>(R.id.tvTitle)!!.text = "答题卡 · 当前第${index + 1}题"
        val row = findViewById<LinearLayout>(R.id.flowTag)
        // Inflating with attachToParent true adds each cell to the row in turn, so cells[i]
        // belongs to option i.
        repeat(4) { cells.add(ItemDatikaBinding.inflate(layoutInflater, row, true).tvSel) }
        render()
        findViewById<View>(R.id.ivQx)!!.setOnClickListener { dismiss() }
        findViewById<View>(R.id.ivTj)!!.setOnClickListener {
            onPPTBtnClickListener?.invoke()
            dismiss()
        }
    }

    fun setFtest(count: Int) = set(0, count)
    fun setGtest(count: Int) = set(1, count)
    fun setJtest(count: Int) = set(2, count)
    fun setHtest(count: Int) = set(3, count)

    fun setPPTBtnClickListener(onPPTBtnClickListener: () -> Unit) {
        this.onPPTBtnClickListener = onPPTBtnClickListener
    }

    private fun set(option: Int, count: Int) {
        counts[option] = count
        render()
    }

    private fun render() = cells.forEachIndexed { i, cell ->
        cell.text = "${'A' + i}\n${counts[i]}"
        // A count of zero keeps the plain background, and any positive count switches to the
        // selected one.
        cell.setBackgroundResource(if (counts[i] > 0) R.drawable.shape_dati_number_bg_sel else R.drawable.shape_dati_number_bg)
    }
}
