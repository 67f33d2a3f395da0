package com.zaltabex.module_nemt

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.jtkj.common.constants.MyEventBusConstants
import com.jtkj.common.constants.MyKVConstants
import com.jtkj.common.utils.TimeUtils
import com.torvato.lib_base.member.MemberService
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.module_nemt.activity.LockStudyActivity
import com.zaltabex.module_nemt.activity.MyStudyDiaryActivity
import com.zaltabex.module_nemt.activity.StudyGoalActivity
import com.zaltabex.module_nemt.db.StudyPlanEntity
import com.zaltabex.module_nemt.dialog.ClockinDialog
import com.zaltabex.module_nemt.dialog.GetupSleepDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar
import support.AppTest
import support.app
import support.child
import support.db
import support.dialog
import support.idle
import support.localTimeNow
import support.nextStarted
import support.row
import support.start
import support.text
import support.toast
import support.turnTo
import support.view
import support.waitUntil

class StudyPlanTest : AppTest() {
    private val now = Calendar.getInstance()
    private val year = now.get(Calendar.YEAR)
    private val month = now.get(Calendar.MONTH) + 1
    private val dao get() = db.studyPlanDao()

    private fun open(type: String) = start<MyStudyDiaryActivity>("type" to type)

    private fun allPlans() = runBlocking { dao.loadAllStudyPlan().first() }

    private fun MyStudyDiaryActivity.titles() = (binding.rvNoteList.adapter as com.zaltabex.module_nemt.adapter.StudyPlanMoreAdapter).data.map { it.title }

    @Test
    fun plansByMonthOldestFirstAndAnotherMonthLoads() {
        val last = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        dao.insert(StudyPlanEntity("英语", TimeUtils.getTimeByDate(year, month, 2, 10, 0)))
        dao.insert(StudyPlanEntity("数学", TimeUtils.getTimeByDate(year, month, 1, 9, 0), isComplete = true, studyTime = 65))
        dao.insert(StudyPlanEntity("语文", TimeUtils.getTimeByDate(year, month, 1, 8, 0)))
        dao.insert(StudyPlanEntity("物理", TimeUtils.getTimeByDate(last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1, 15, 8, 0)))

        val activity = open("学习计划")
        val rv = activity.binding.rvNoteList
        waitUntil { activity.titles() == listOf("语文", "数学", "英语") }
        assertEquals(TimeUtils.getYearMonthStr(now.time), activity.binding.tvDate.text.toString())
        assertEquals(View.VISIBLE, activity.binding.ivAddStudyPlan.visibility)
        // each day's date once
        assertTrue(rv.row(0).text(R.id.tv_date).startsWith("%d年%02d月01日".format(year, month)))
        assertEquals(View.GONE, rv.row(1).child(R.id.tv_date).visibility)
        assertEquals(View.VISIBLE, rv.row(2).child(R.id.tv_date).visibility)
        // plan time, or the study time once complete
        assertEquals("08:00", rv.row(0).text(R.id.tv_time))
        assertEquals("学习0小时01分05秒", rv.row(1).text(R.id.tv_time))
        assertFalse(rv.row(1).child(R.id.btn_start_lock_study).isEnabled)

        activity.binding.tvDate.performClick()
        val picker = dialog()
        picker.view<WheelView>(R.id.year).currentItem = last.get(Calendar.YEAR) - 1900
        picker.view<WheelView>(R.id.month).currentItem = last.get(Calendar.MONTH)
        picker.view<View>(R.id.btnConfirm).performClick()
        waitUntil { activity.titles() == listOf("物理") }
        assertEquals(TimeUtils.getYearMonthStr(last.time), activity.binding.tvDate.text.toString())
        assertFalse(picker.isShowing)
        // a change to this month's plans no longer reaches the list showing last month
        dao.insert(StudyPlanEntity("化学", TimeUtils.getTimeByDate(year, month, 3, 8, 0)))
        repeat(10) { idle(); Thread.sleep(20) }
        assertEquals(listOf("物理"), activity.titles())
    }

    @Test
    fun addingAPlanBehindTheGateWithAGoalAndRefusals() {
        dao.insert(StudyPlanEntity("数学", TimeUtils.getTimeByDate(2020, 1, 1, 8, 0)))
        dao.insert(StudyPlanEntity("英语", TimeUtils.getTimeByDate(2020, 1, 2, 8, 0)))
        dao.insert(StudyPlanEntity("英语", TimeUtils.getTimeByDate(2020, 1, 3, 8, 0)))
        val activity = open("学习计划")
        activity.binding.ivAddStudyPlan.performClick()
        assertEquals("开通会员后即可使用该功能", toast())
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())

        MemberService.member = true
        activity.binding.ivAddStudyPlan.performClick()
        val add = dialog()
        assertEquals("添加计划", add.view<TextView>(R.id.tv_title).text.toString())
        add.view<View>(R.id.btn_confirm).performClick()
        assertEquals("请先输入学习内容", toast())

        add.view<View>(R.id.tv_study_content).performClick()
        val goals = Robolectric.buildActivity(StudyGoalActivity::class.java, nextStarted()).setup().get()
        val goalList = goals.binding.rvGoalList
        waitUntil { goalList.adapter!!.itemCount == 2 }
        assertEquals("英语", goalList.row(0).text(R.id.tv_title))
        assertEquals("2次", goalList.row(0).text(R.id.tv_count))
        goalList.row(1).performClick()
        assertEquals("数学", goals.binding.etGoal.text.toString())
        goals.binding.btnSave.performClick()
        assertTrue(goals.isFinishing)
        assertEquals("数学", add.view<TextView>(R.id.tv_study_content).text.toString())

        val dates = add.view<TextView>(R.id.tv_date).text.split("-").map { it.toInt() }
        val times = add.view<TextView>(R.id.tv_time).text.split(":").map { it.toInt() }
        val time = TimeUtils.getTimeByDate(dates[0], dates[1], dates[2], times[0], times[1])
        add.view<View>(R.id.btn_confirm).performClick()
        waitUntil { !add.isShowing && dao.queryStudyPlanByTime(time)?.title == "数学" }
        assertFalse(EventBus.getDefault().isRegistered(add))
        waitUntil { "数学" in activity.titles() }

        // the same time again is refused
        activity.binding.ivAddStudyPlan.performClick()
        val again = dialog()
        EventBus.getDefault().post(EventEntity(MyEventBusConstants.JUMP_TO_ADD_STUDY_PLAN_GOAL, " 物理 "))
        assertEquals("物理", again.view<TextView>(R.id.tv_study_content).text.toString())
        again.view<View>(R.id.btn_confirm).performClick()
        waitUntil { toast() == "添加学习计划时间重复,请重新添加" }
        assertTrue(again.isShowing)
        assertEquals(4, allPlans().size)
    }

    @Test
    fun tappingAPlanModifiesItsTime() {
        dao.insert(StudyPlanEntity("英语", TimeUtils.getTimeByDate(year, month, 1, 8, 0)))
        val activity = open("学习计划")
        val rv = activity.binding.rvNoteList
        waitUntil { activity.titles() == listOf("英语") }
        rv.row(0).child(R.id.cl_study_plan).performClick()
        val modify = dialog()
        assertEquals("修改计划", modify.view<TextView>(R.id.tv_title).text.toString())
        assertEquals("英语", modify.view<TextView>(R.id.tv_study_content).text.toString())
        assertEquals("08:00", modify.view<TextView>(R.id.tv_time).text.toString())

        // the 31st, then a month of 30 days: the day chosen becomes its last one
        modify.view<View>(R.id.tv_date).performClick()
        val date = dialog()
        date.view<WheelView>(R.id.month).turnTo(0)
        date.view<WheelView>(R.id.day).turnTo(30)
        date.view<WheelView>(R.id.month).turnTo(3)
        date.view<View>(R.id.btnConfirm).performClick()
        assertEquals("$year-04-30", modify.view<TextView>(R.id.tv_date).text.toString())
        modify.view<View>(R.id.tv_date).performClick()
        dialog().apply { view<WheelView>(R.id.month).turnTo(month - 1); view<WheelView>(R.id.day).turnTo(0) }
        dialog().view<View>(R.id.btnConfirm).performClick()

        modify.view<View>(R.id.tv_time).performClick()
        val wheels = dialog()
        assertEquals(View.GONE, wheels.view<View>(R.id.year).visibility)
        wheels.view<WheelView>(R.id.hour).turnTo(9)
        wheels.view<WheelView>(R.id.min).turnTo(30)
        wheels.view<View>(R.id.btnConfirm).performClick()
        assertEquals("09:30", modify.view<TextView>(R.id.tv_time).text.toString())

        modify.view<View>(R.id.btn_confirm).performClick()
        assertFalse(modify.isShowing)
        assertEquals(TimeUtils.getTimeByDate(year, month, 1, 9, 30), allPlans().single().createTime)
        waitUntil { rv.row(0).text(R.id.tv_time) == "09:30" }
    }

    private fun lockStudy(intent: Intent) = Robolectric.buildActivity(LockStudyActivity::class.java, intent).setup().get()

    private fun tick(seconds: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun studyingAPlanWithACountdownPausesAsksAndMarksItComplete() {
        dao.insert(StudyPlanEntity("英语", TimeUtils.getTimeByDate(year, month, 1, 8, 0)))
        val activity = open("学习计划")
        val rv = activity.binding.rvNoteList
        waitUntil { activity.titles() == listOf("英语") }
        rv.row(0).child(R.id.btn_start_lock_study).performClick()
        val goal = dialog()
        assertEquals("英语", goal.view<TextView>(R.id.et_content).text.toString())
        assertFalse(goal.view<View>(R.id.et_content).isEnabled)

        goal.view<View>(R.id.tv_countdown_way).performClick()
        val way = dialog()
        way.view<View>(R.id.tv_anticount).performClick()
        way.view<View>(R.id.btn_confirm).performClick()
        val minutes = dialog()
        assertEquals(1, minutes.view<WheelView>(R.id.hour).currentItem)
        minutes.view<WheelView>(R.id.hour).turnTo(0)
        minutes.view<View>(R.id.btnConfirm).performClick()
        assertEquals("学习时间不能为0分钟", toast())
        minutes.view<WheelView>(R.id.min).turnTo(2)
        minutes.view<View>(R.id.btnConfirm).performClick()
        assertEquals("倒计时", goal.view<TextView>(R.id.tv_countdown_way).text.toString())
        assertEquals("02分钟", goal.view<TextView>(R.id.tv_countdown_time).text.toString())
        goal.view<View>(R.id.btn_start).performClick()

        val started = nextStarted()
        assertEquals(120, started.getIntExtra("time", 0))
        val lock = lockStudy(started)
        val plan = allPlans().single()
        assertEquals(plan.createTime, MyKVConstants.KEY_IS_NOW_STUDYING)
        tick(3)
        assertEquals("00:01:57", lock.binding.tvTime.text.toString())
        lock.binding.tvPauseCountdowntime.performClick()
        assertEquals("继续计时", lock.binding.tvPauseCountdowntime.text.toString())
        assertEquals(View.VISIBLE, lock.binding.tvStatus.visibility)
        tick(2)
        assertEquals("00:01:57", lock.binding.tvTime.text.toString())
        lock.binding.tvPauseCountdowntime.performClick()
        tick(1)
        assertEquals("00:01:56", lock.binding.tvTime.text.toString())

        // leaving asks first; keeping on goes on ticking
        lock.onBackPressed()
        val ask = dialog()
        assertEquals("温馨提示", ask.view<TextView>(R.id.tv_title).text.toString())
        tick(2)
        assertEquals("00:01:56", lock.binding.tvTime.text.toString())
        ask.view<View>(R.id.btn_keep).performClick()
        tick(1)
        assertEquals("00:01:55", lock.binding.tvTime.text.toString())
        // kept on within the second, or while paused: one tick a second, or none
        lock.onBackPressed()
        dialog().view<View>(R.id.btn_keep).performClick()
        tick(2)
        assertEquals("00:01:53", lock.binding.tvTime.text.toString())
        tick(1)
        lock.binding.tvPauseCountdowntime.performClick()
        lock.onBackPressed()
        dialog().view<View>(R.id.btn_keep).performClick()
        tick(2)
        assertEquals("00:01:52" to "继续计时", lock.binding.tvTime.text.toString() to lock.binding.tvPauseCountdowntime.text.toString())
        lock.binding.tvPauseCountdowntime.performClick()
        lock.binding.tvStopCountdowntime.performClick()
        dialog().view<View>(R.id.btn_cancel).performClick()
        assertTrue(lock.isFinishing)
        assertEquals("此学习计划已完成!", toast())
        allPlans().single().let {
            assertTrue(it.isComplete)
            assertEquals(8, it.studyTime)
        }
        waitUntil { rv.row(0).text(R.id.btn_start_lock_study) == "完成" }
    }

    @Test
    fun lockStudyCountsUpOrFinishesACountdownByItself() {
        dao.insert(StudyPlanEntity("数学", TimeUtils.getTimeByDate(year, month, 1, 8, 0)))
        val countUp = lockStudy(Intent(app, LockStudyActivity::class.java).putExtra("studyPlanEntity", allPlans().single()).putExtra("time", -1))
        assertEquals(View.GONE, countUp.binding.pbStudyTime.visibility)
        assertEquals(View.VISIBLE, countUp.binding.rippleStudyTime.visibility)
        tick(2)
        assertEquals("00:00:02", countUp.binding.tvTime.text.toString())

        val countdown = lockStudy(Intent(app, LockStudyActivity::class.java).putExtra("studyPlanEntity", allPlans().single()).putExtra("time", 3))
        tick(3)
        assertTrue(countdown.isFinishing)
        assertEquals(3, allPlans().single().studyTime)
        assertTrue(allPlans().single().isComplete)
    }

    @Test
    fun checkInRecordsShowEveryDayOfTheMonth() {
        val yearMonth = TimeUtils.getYearMonthStr(now.time)
        val last = TimeUtils.getYearMonthStr(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time)
        val sql = "insert into getup_sleep (date, getupTime, sleepTime) values (?, ?, ?)"
        db.openHelper.writableDatabase.execSQL(sql, arrayOf(yearMonth + "02日", "06:30", "22:45"))
        db.openHelper.writableDatabase.execSQL(sql, arrayOf(yearMonth + "03日", "07:00", ""))
        db.openHelper.writableDatabase.execSQL(sql, arrayOf(last + "01日", "06:00", "22:00"))
        val activity = open("打卡记录")
        val rv = activity.binding.rvNoteList
        waitUntil { rv.adapter!!.itemCount == TimeUtils.getMonthOfDay(year, month) && rv.row(1).text(R.id.tv_getup_time) == "06:30" }
        assertTrue(rv.row(1).text(R.id.tv_date).startsWith(yearMonth + "02日 星期"))
        assertEquals("22:45", rv.row(1).text(R.id.tv_sleep_time))
        assertEquals("未打卡", rv.row(0).text(R.id.tv_getup_time))
        assertEquals("未打卡", rv.row(0).text(R.id.tv_sleep_time))
        assertEquals("07:00", rv.row(2).text(R.id.tv_getup_time))
        assertEquals("未打卡", rv.row(2).text(R.id.tv_sleep_time))
    }

    @Test
    fun checkInDialogsAcceptOnlyInsideTheirWindowAndClockinRunsItsCallback() {
        val host = open("打卡记录")
        val checkedIn = mutableListOf<Boolean>()
        GetupSleepDialog(host) { checkedIn.add(it) }.show()
        val checkIn = dialog()
        localTimeNow(5, 0)
        checkIn.view<View>(R.id.iv_getup).performClick()
        checkIn.view<View>(R.id.iv_sleep).performClick()
        assertEquals("请在20:00~23:59点之间打卡睡觉", toast())
        localTimeNow(23, 58)
        checkIn.view<View>(R.id.iv_getup).performClick()
        assertEquals("请在05:00~11:00点之间早起打卡", toast())
        checkIn.view<View>(R.id.iv_sleep).performClick()
        assertEquals(listOf(true, false), checkedIn)
        assertTrue(checkIn.isShowing)
        checkIn.view<View>(R.id.iv_close).performClick()
        assertFalse(checkIn.isShowing)

        var history = 0
        ClockinDialog(host) { history++ }.show()
        dialog().view<View>(R.id.btn_dismiss).performClick()
        ClockinDialog(host) { history++ }.show()
        val clockin = dialog()
        clockin.view<View>(R.id.btn_history).performClick()
        assertEquals(1, history)
        assertFalse(clockin.isShowing)
    }
}
