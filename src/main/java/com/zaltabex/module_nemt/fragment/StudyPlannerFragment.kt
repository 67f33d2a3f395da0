/*
 * Builds the planner page. Click listeners open other screens and pass a "type" extra that tells
 * each one which list or mode to show, and two lists are fed from NoteModel LiveData. Writes from
 * the page go through NoteModel straight to the database. The Flows behind those lists then
 * re-emit, so the adapters refresh without any manual reload.
 */
package com.zaltabex.module_nemt.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jtkj.common.utils.TimeUtils
import com.zaltabex.module_nemt.activity.CountdownEventActivity
import com.zaltabex.module_nemt.activity.CountdownEventDetailActivity
import com.zaltabex.module_nemt.activity.MyStudyDiaryActivity
import com.zaltabex.module_nemt.activity.StudyDiaryActivity
import com.zaltabex.module_nemt.activity.StudyPlanClickHandler
import com.zaltabex.module_nemt.activity.WishNoteListActivity
import com.zaltabex.module_nemt.adapter.CountdownEventAdapter
import com.zaltabex.module_nemt.adapter.StudyPlanAdapter
import com.zaltabex.module_nemt.databinding.FragmentStudyPlannerBinding
import com.zaltabex.module_nemt.dialog.ClockinDialog
import com.zaltabex.module_nemt.dialog.GetupSleepDialog
import com.zaltabex.module_nemt.model.NoteModel
import com.zaltabex.module_nemt.mottoList

/**
 * The study planner's page: a motto, the plans, check-ins and diary, writing a diary entry, the wish
 * and mood notes, the get-up / sleep check-in, today's plans and the countdown events.
 */
class StudyPlannerFragment : Fragment() {
    private lateinit var binding: FragmentStudyPlannerBinding

    /**
     * Scoped to this fragment, so it outlives a recreated view and keeps its per-key load tokens.
     */
    private val model: NoteModel by viewModels()

    /** Today's plans: a plan not completed is studied as the 学习计划 list's start does. */
    private val studyPlanAdapter by lazy {
        StudyPlanAdapter(mutableListOf()) { StudyPlanClickHandler.countdown(requireContext(), it) }
    }

    private val countdownEventAdapter by lazy {
        // The adapter names the chosen row action with a string, and an unknown action does
        // nothing.
        CountdownEventAdapter(mutableListOf()) { action, event ->
            when (action) {
                "modify" -> startActivity(Intent(requireContext(), CountdownEventActivity::class.java)
                    .putExtra("type", "modify").putExtra("countdownEvent", event))
                "top" -> {
                    // The entity is changed in place and written back whole. Its time stays the
                    // same, so once the Flow re-emits the event moves into the other group but
                    // keeps its place by time there.
                    event.top = !event.top
                    model.modifyCountdownEvent(requireContext(), event)
                }
                "delete" -> model.deleteCountdownEvent(requireContext(), event)
                "detail" -> startActivity(Intent(requireContext(), CountdownEventDetailActivity::class.java)
                    .putExtra("countdownEvent", event))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStudyPlannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // Kotlin's random() throws when the collection is empty.
            tvMotto.text = mottoList.random()
            // The three entries open one screen and differ only in the type extra.
            mapOf(tv1 to "学习计划", tv2 to "打卡记录", tv3 to "我的日记").forEach { (entry, type) ->
                entry.setOnClickListener { open(MyStudyDiaryActivity::class.java, type) }
            }
            mapOf(tvWish to "心愿", tvMood to "心情").forEach { (entry, type) ->
                entry.setOnClickListener { open(WishNoteListActivity::class.java, type) }
            }
            tvClockin.setOnClickListener {
                // The dialog reports get-up (true) or sleep (false). The time is saved before the
                // follow-up dialog appears, and that dialog can open the 打卡记录 list.
                GetupSleepDialog(requireContext()) { isGetup ->
                    model.saveGetupSleep(requireContext(), isGetup)
                    ClockinDialog(requireContext()) { open(MyStudyDiaryActivity::class.java, "打卡记录") }.show()
                }.show()
            }
            tvNote.setOnClickListener { startActivity(Intent(requireContext(), StudyDiaryActivity::class.java)) }
            rvGoalList.layoutManager = LinearLayoutManager(requireContext())
            rvGoalList.adapter = studyPlanAdapter
            // "add" opens CountdownEventActivity in create mode; the modify action uses the same
            // extra with the event attached.
            ivCreateNote.setOnClickListener { open(CountdownEventActivity::class.java, "add") }
            rvNoteList.layoutManager = LinearLayoutManager(requireContext())
            rvNoteList.adapter = countdownEventAdapter
        }
        // Loaded in onViewCreated, so a recreated view loads again and NoteModel silences the
        // LiveData from the old view. Today's range comes from the TimeUtils day bounds.
        model.loadStudyPlanData(requireContext(), TimeUtils.getCurrentDayBeginTime(), TimeUtils.getCurrentDayEndTime())
            .observe(viewLifecycleOwner) { studyPlanAdapter.setList(it) }
        model.loadCountdownEvent(requireContext()).observe(viewLifecycleOwner) { countdownEventAdapter.setList(it) }
    }

    private fun open(activity: Class<*>, type: String) {
        startActivity(Intent(requireContext(), activity).putExtra("type", type))
    }
}
