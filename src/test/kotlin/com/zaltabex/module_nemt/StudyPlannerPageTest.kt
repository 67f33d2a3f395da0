/*
 * Drives the study planner page through the real launcher under Robolectric: a test clicks the
 * launcher's fourth tab, fills the planner's Room database directly, then checks rows, dialogs,
 * toasts and the intents the page starts. Room answers on its own threads, so lists are read
 * through waitUntil and row, which poll the main looper until the data is on screen. Robolectric
 * only records an activity start, so a test that follows the page into another screen takes the
 * next recorded intent and builds that activity itself. The AppTest base empties the databases and
 * restores the time zone around each test.
 */
package com.zaltabex.module_nemt

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jtkj.common.utils.TimeUtils
import com.zaltabex.module_nemt.activity.CountdownEventActivity
import com.zaltabex.module_nemt.activity.CountdownEventDetailActivity
import com.zaltabex.module_nemt.activity.LockStudyActivity
import com.zaltabex.module_nemt.activity.MyStudyDiaryActivity
import com.zaltabex.module_nemt.activity.StudyDiaryActivity
import com.zaltabex.module_nemt.adapter.CountdownEventAdapter
import com.zaltabex.module_nemt.databinding.FragmentStudyPlannerBinding
import com.zaltabex.module_nemt.db.CountdownEventEntity
import com.zaltabex.module_nemt.db.StudyPlanEntity
import com.zaltabex.module_nemt.service.StudyPlanService
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit
import support.AppTest
import support.child
import support.db
import support.dialog
import support.idle
import support.launch
import support.localTimeNow
import support.nextStarted
import support.row
import support.text
import support.toast
import support.view
import support.waitUntil

/** The study planner's page, reached through the launcher's 计划 tab. */
class StudyPlannerPageTest : AppTest() {
    /**
     * Lazy, and new for each test instance, so it is built only on first use: rows a test inserts
     * before then are already stored when the launcher starts.
     */
    private val launcher by lazy { launch().get() }

    /**
     * idle lets the tab's fragment transaction commit; single() fails unless exactly one fragment
     * is then hosted, and bind wraps its existing view, so the binding's fields are the widgets on
     * screen.
     */
    private fun page(): FragmentStudyPlannerBinding {
        launcher.requireViewById<View>(com.example.module_hzd_host.R.id.tvTab4).performClick()
        idle()
        return FragmentStudyPlannerBinding.bind(launcher.supportFragmentManager.fragments.single().requireView())
    }

    @Test
    fun entriesOpenTheirScreens() {
        val page = page()
        assertTrue(page.tvMotto.text.toString() in mottoList)
        listOf(
            page.tv1 to "MyStudyDiaryActivity 学习计划", page.tv2 to "MyStudyDiaryActivity 打卡记录",
            page.tv3 to "MyStudyDiaryActivity 我的日记", page.tvWish to "WishNoteListActivity 心愿",
            page.tvMood to "WishNoteListActivity 心情", page.ivCreateNote to "CountdownEventActivity add",
        ).forEach { (entry, expected) ->
            entry.performClick()
            // Pops the oldest recorded start, so each click must start exactly one activity: none
            // gives null and fails below, and a second one would be read by the next pair.
            val intent = nextStarted()
            assertEquals(expected, intent.component!!.shortClassName.substringAfterLast('.') + " " + intent.getStringExtra("type"))
        }
    }

    @Test
    fun todaysPlansStudyAPlanNotCompleted() {
        val today = TimeUtils.getCurrentDayBeginTime()
        db.studyPlanDao().insert(StudyPlanEntity("刑法", today + 9 * 3600_000L, isComplete = true))
        db.studyPlanDao().insert(StudyPlanEntity("民法", today + 8 * 3600_000L))
        db.studyPlanDao().insert(StudyPlanEntity("明天的", today + 24 * 3600_000L))
        val plans = page().rvGoalList
        waitUntil { plans.adapter!!.itemCount == 2 }
        // Row 0 is the 08:00 plan though it was inserted after the 09:00 one, so the list is not
        // in insertion order.
        assertEquals(listOf("08:00", "民法", "未开始"), listOf(R.id.tv_plan_time, R.id.tv_title, R.id.tv_plan_status).map { plans.row(0).text(it) })
        assertEquals("已完成", plans.row(1).text(R.id.tv_plan_status))
        assertFalse(plans.row(1).isEnabled)

        plans.row(0).performClick()
        val goal = dialog()
        assertEquals("民法", goal.view<TextView>(R.id.et_content).text.toString())
        goal.view<View>(R.id.btn_start).performClick()
        val study = nextStarted()
        assertEquals(LockStudyActivity::class.java.name, study.component!!.className)
        assertEquals("民法", (study.getSerializableExtra("studyPlanEntity") as StudyPlanEntity).title)
        // The default 0 ensures the -1 was set by the page rather than read from a missing extra.
        assertEquals(-1, study.getIntExtra("time", 0))
    }

    @Test
    fun writingADiaryEntryShowsItInMyDiary() {
        val page = page()
        page.tvNote.performClick()
        val write = Robolectric.buildActivity(StudyDiaryActivity::class.java, nextStarted()).setup().get()
        write.binding.etContent.setText("背了十条法条")
        write.binding.btnSave.performClick()
        assertEquals("日记保存成功", toast())

        page.tv3.performClick()
        val diary = Robolectric.buildActivity(MyStudyDiaryActivity::class.java, nextStarted()).setup().get()
        waitUntil { diary.binding.rvNoteList.adapter!!.itemCount == 1 }
        assertEquals("背了十条法条", diary.binding.rvNoteList.row(0).text(R.id.tv_content))
    }

    @Test
    fun checkInIsStoredInsideItsWindowKeepingTheOtherTimeAndShowsInTheRecord() {
        val page = page()
        // 15:00 lies outside the 05:00~11:00 window the toast names, so the get-up check-in is
        // refused and nothing is stored.
        localTimeNow(15, 0)
        page.tvClockin.performClick()
        val checkIn = dialog()
        checkIn.view<View>(R.id.iv_getup).performClick()
        assertEquals("请在05:00~11:00点之间早起打卡", toast())
        // localTimeNow always keeps the UTC date, so this date holds for every check-in below.
        val today = TimeUtils.getYMDString(System.currentTimeMillis())
        assertNull(db.noteDao().getGetupSleepByDate(today))

        localTimeNow(7, 30)
        checkIn.view<View>(R.id.iv_getup).performClick()
        localTimeNow(21, 30)
        checkIn.view<View>(R.id.iv_sleep).performClick()
        val stored = db.noteDao().getGetupSleepByDate(today)!!
        // Matching only up to the tens of minutes allows for the real clock moving on between
        // setting the zone and the click.
        assertTrue(stored.getupTime, stored.getupTime.startsWith("07:3"))
        assertTrue(stored.sleepTime, stored.sleepTime.startsWith("21:3"))

        dialog().view<View>(R.id.btn_history).performClick()
        val record = Robolectric.buildActivity(MyStudyDiaryActivity::class.java, nextStarted()).setup().get()
        assertEquals("打卡记录", record.type)
        val rv = record.binding.rvNoteList
        // Rows are indexed by day of the month, read from characters 8 and 9 of the date: on the
        // 15th, row 14.
        val day = today.substring(8, 10).toInt() - 1
        waitUntil { rv.adapter!!.itemCount > day && rv.row(day).text(R.id.tv_getup_time) == stored.getupTime }
        assertEquals(stored.sleepTime, rv.row(day).text(R.id.tv_sleep_time))
    }

    @Test
    fun eventsPinnedFirstArePinnedDeletedOpenedAndModifiedKeepingThePin() {
        val inTenDays = TimeUtils.dateString(System.currentTimeMillis() + 10 * 24 * 3600 * 1000L)
        db.noteDao().insertCountdownEvent(CountdownEventEntity("期中考试", "", "2100-01-10", false, 1000))
        db.noteDao().insertCountdownEvent(CountdownEventEntity("期末考试", "", inTenDays, true, 500))
        db.noteDao().insertCountdownEvent(CountdownEventEntity("运动会", "", "2100-03-01", false, 2000))
        val list = page().rvNoteList
        fun titles() = (list.adapter as CountdownEventAdapter).data.map { it.name }
        waitUntil { titles() == listOf("期末考试", "运动会", "期中考试") }
        assertEquals("10", list.row(0).text(R.id.tv_days))
        assertTrue(list.row(0).text(R.id.tv_date).startsWith("$inTenDays 星期"))

        // Row 2 is 期中考试; pinning it puts it above the event pinned before, which leaves 运动会 at row
        // 2 for the delete.
        list.row(2).child(R.id.iv_top).performClick()
        waitUntil { titles() == listOf("期中考试", "期末考试", "运动会") }
        list.row(2).child(R.id.iv_delete).performClick()
        waitUntil { titles() == listOf("期中考试", "期末考试") }

        list.row(1).performClick()
        val detail = Robolectric.buildActivity(CountdownEventDetailActivity::class.java, nextStarted()).setup().get()
        assertEquals("期末考试", detail.binding.tvName.text.toString())
        assertEquals("10 天", detail.binding.tvCountdownDay.text.toString())

        list.row(0).child(R.id.iv_edit).performClick()
        val modify = Robolectric.buildActivity(CountdownEventActivity::class.java, nextStarted()).setup().get()
        assertTrue(modify.binding.stTopEvent.isChecked)
        modify.binding.etEvent.setText("期中考")
        modify.binding.btnSave.performClick()
        assertEquals("事件修改成功", toast())
        waitUntil { titles() == listOf("期中考", "期末考试") }

        // an event without a date takes over a row: its own title and its own actions
        db.noteDao().insertCountdownEvent(CountdownEventEntity("无日期", "", "", true))
        waitUntil { titles() == listOf("无日期", "期中考", "期末考试") }
        assertEquals("无日期", list.row(0).text(R.id.tv_title))
        list.row(0).child(R.id.iv_delete).performClick()
        waitUntil { titles() == listOf("期中考", "期末考试") }
    }

    @Test
    fun aPlanDueNowBringsTheReminderOfTheServiceTheLauncherStarted() {
        // In the last ten seconds of a minute, waits 11 s into the next one, so the plan times and
        // the polls below fall in one clock minute.
        if (Calendar.getInstance().get(Calendar.SECOND) > 50) Thread.sleep(11_000)
        val scheduler = TestScheduler()
        // Work put on Schedulers.computation() now runs only when advanceTimeBy moves this
        // scheduler's virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val time = System.currentTimeMillis()
        db.studyPlanDao().insert(StudyPlanEntity("已学完", time, isComplete = true))
        db.studyPlanDao().insert(StudyPlanEntity("背单词", time + 1))
        db.studyPlanDao().insert(StudyPlanEntity("明天的", time + 24 * 3600 * 1000L))
        // The launcher is first built here, after the inserts; Robolectric only records its
        // service start, and that intent then builds services by hand.
        val started: Intent = shadowOf(launcher).nextStartedService
        assertEquals(StudyPlanService::class.java.name, started.component!!.className)
        // a service stopped before has no poll left: only the one started again reminds
        Robolectric.buildService(StudyPlanService::class.java, started).create().startCommand(0, 1).destroy()
        val service = Robolectric.buildService(StudyPlanService::class.java, started).create().startCommand(0, 1)
        try {
            // Each round: a real 300 ms pause for Room's threads, 5 s of virtual time, then idle
            // so the main looper shows any reminder.
            repeat(4) {
                Thread.sleep(300)
                scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
                idle()
            }
            val shown = ShadowDialog.getShownDialogs()
            assertEquals(1, shown.size)
            assertEquals("\"背单词\"计划即将开始", shown[0].view<TextView>(R.id.tv_content).text.toString())
        } finally {
            // Runs even when an assert fails, so neither the service nor the TestScheduler handler
            // carries into later tests.
            service.destroy()
            RxJavaPlugins.reset()
        }
    }
}
