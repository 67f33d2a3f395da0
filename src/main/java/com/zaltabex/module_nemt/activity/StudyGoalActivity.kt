/*
 * Lets the user pick or type a study goal, offering titles of saved study plans as suggestions
 * ranked by how often each was used. Plans are read from the database as a stream and rebuilt into
 * title/count pairs on every change, then handed to the adapter. Tapping a suggestion copies its
 * title into the input, and saving posts the trimmed goal on the EventBus and closes the screen.
 */
package com.zaltabex.module_nemt.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.module_nemt.adapter.StudyGoalAdapter
import com.zaltabex.module_nemt.databinding.ActivityStudyGoalBinding
import com.zaltabex.module_nemt.db.AppDatabase
import com.zaltabex.module_nemt.db.StudyPlanEntity
import com.jtkj.common.constants.MyEventBusConstants
import com.jtkj.common.mvvm.viewModel.BaseViewModel2
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import org.greenrobot.eventbus.EventBus

class StudyGoalActivity : BaseViewModelActivity2<BaseViewModel2, ActivityStudyGoalBinding>() {
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityStudyGoalBinding {
        return ActivityStudyGoalBinding.inflate(layoutInflater)
    }

    /**
     * Item clicks read the adapter's current data, which is the list set from the database
     * observer, and copy the pair's first element (the title) into the goal input.
     */
    private val studyGoalAdapter by lazy {
        StudyGoalAdapter(null).apply {
            setOnItemClickListener { _, _, position ->
                binding.etGoal.setText(data[position].first)
            }
        }
    }

    override fun initView() {
        binding.myActionBar.setLeftIconClick {
            finish()
        }

        binding.btnSave.setOnClickListener {
            // The watcher enables the button for any non-empty text, so a whitespace-only entry
            // reaches this point and is rejected by the trimmed check below.
            val goal = binding.etGoal.text.toString().trim()
            if (TextUtils.isEmpty(goal)) {
                ToastUtils.showShort("学习目标不能为空")
                return@setOnClickListener
            }
            // The goal travels under the JUMP_TO_ADD_STUDY_PLAN_GOAL key as the event payload; the
            // screen closes right after posting.
            EventBus.getDefault().post(EventEntity(MyEventBusConstants.JUMP_TO_ADD_STUDY_PLAN_GOAL, goal))
            finish()
        }

        binding.etGoal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Enabling depends on raw length, not trimmed content.
                binding.btnSave.isEnabled = !s.isNullOrEmpty()
            }

        })

        binding.rvGoalList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvGoalList.adapter = studyGoalAdapter

        // The DAO result is converted to LiveData and observed with this activity as owner, so
        // each emission of the plan list rebuilds the suggestions.
        lifecycleScope.launchWhenCreated {
            AppDatabase.getInstance(this@StudyGoalActivity).studyPlanDao().loadAllStudyPlan().asLiveData().observe(this@StudyGoalActivity) {
                val list = ArrayList<Pair<String, String>>()
                if (!it.isNullOrEmpty()) {
                    // group plans by title and count how often each goal was used
                    val map = LinkedHashMap<String, ArrayList<StudyPlanEntity>>()
                    it.forEach { item ->
                        var value = map[item.title]
                        // The first plan seen with a title creates its bucket; LinkedHashMap keeps
                        // first-seen order, and the stable sort below leaves equal counts in that
                        // order.
                        if (value == null) {
                            value = ArrayList()
                            map[item.title] = value
                        }
                        value.add(item)
                    }
                    // For plans titled A, B, A this yields ("A", "2次") and ("B", "1次").
                    map.entries.mapTo(list) { entry ->
                        Pair(entry.key, entry.value.size.toString() + "次")
                    }
                }
                // most used goals first; the count is the text before the trailing unit character
                list.sortByDescending { pair ->
                    pair.second.dropLast(1).toInt()
                }
                // An empty or null result produces an empty list, which clears the suggestions.
                studyGoalAdapter.setList(list)
            }
        }
    }
}
