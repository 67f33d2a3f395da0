/*
 * Drives the practice, result, review and summary screens against the bundled question bank. Each
 * screen is started from the intent the app would send. Loading is awaited with waitUntil and
 * main-looper advances. Each test taps views and checks what they store through QsModel. The
 * practice screen stores choices as XuanBean rows. The result screen grades those rows into
 * history, error and rate rows and clears them on back. The summary lists read collections, error
 * groups and history.
 */
package com.example.module_hzd_legal.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.module_hzd_legal.R
import com.example.module_hzd_legal.db.ErrorQsBean
import com.example.module_hzd_legal.db.HistoryBean
import com.example.module_hzd_legal.db.ShouChangBean
import com.example.module_hzd_legal.db.XuanBean
import com.example.module_hzd_legal.dialog.DatiKaDialog
import com.example.module_hzd_legal.dialog.TJDialog
import com.example.module_hzd_legal.model.QsModel
import com.torvato.lib_base.member.MemberService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import support.AppTest
import support.app
import support.nextStarted
import support.row
import support.start
import support.toast
import support.waitUntil

/** The question-bank screens, each started as the app starts it, on the shipped bank (fakao.db), for a member. */
class QsScreensTest : AppTest() {
    /**
     * The model is built on first use, against the same app the screens use, so the tests read
     * what the screens wrote.
     */
    private val model by lazy { QsModel(app) }

    // 民法 in the bank: four questions, answers ["A"], ["C"], ["A", "B", "C"], ["B", "C"]
    private val civil by lazy { runBlocking { model.findByClassify("民法").first() } }

    /** Tests begin behind the gate, as a member: the refusal is HomePageTest's. */
    @Before
    fun member() {
        MemberService.member = true
    }

    /**
     * Moves the main looper's clock forward by ms and runs the posted tasks that fall due in that
     * time.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** An activity of the app's own to start screens from, as the home page does. */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test
    fun categoryListOpensPractice() {
        // start() only records the intent. The activity is built from nextStarted(), so it
        // receives exactly the extras the app passes.
        QsListActivity.start(host, "章节练习")
        val activity = Robolectric.buildActivity(QsListActivity::class.java, nextStarted()).setup().get()
        val list = activity.binding.rvQsCategories
        // The list loads asynchronously. Its three rows are the bank's three categories, with 民法
        // second.
        waitUntil(20) { list.adapter!!.itemCount == 3 }
        assertEquals("民法", list.row(1).findViewById<TextView>(R.id.tvTitle)!!.text)

        list.row(1).performClick()
        val practice = nextStarted()
        assertEquals(QsDetailActivity::class.java.name, practice.component!!.className)
        assertEquals("民法", practice.getStringExtra("type"))
    }

    private fun openPractice(type: String): QsDetailActivity {
        val activity = start<QsDetailActivity>("type" to type)
        // as soon as the questions arrive, with no clock running on
        waitUntil { activity.binding.tvTiShu.text == "1/${activity.sum}" }
        return activity
    }

    @Test
    fun practiceStoresChoicesAndSubmitsFromTheAnswerSheet() {
        val activity = openPractice("民法")
        val b = activity.binding
        assertEquals(civil[0].question, b.tvQuestion.text)
        // There are four option rows, because every question in the bank has four options.
        assertEquals(4, b.rvItem.adapter!!.itemCount)

        b.tvPre.performClick()
        // Tapping previous on the first question stays put and shows a toast.
        assertEquals("已经是第一题了", toast())

        // Two taps store two choices, even though the first question's answer is only A. The
        // stored row has A and C set, B unset, and isSelect true.
        b.rvItem.row(0).performClick()
        b.rvItem.row(2).performClick()
        val stored = model.findByquestion(civil[0].question)
        assertTrue(stored.A && !stored.B && stored.C && stored.isSelect)

        b.tvNext.performClick()
        waitUntil(20) { b.tvTiShu.text == "2/4" && b.tvQuestion.text == civil[1].question }
        b.tvPre.performClick()
        waitUntil(20) { b.tvTiShu.text == "1/4" }
        // Returning to the question shows the stored choices again. Rows A and C have white heads,
        // and the other two rows have heads in #212121.
        val heads = (0..3).map { b.rvItem.row(it).findViewById<TextView>(R.id.tvHead)!!.currentTextColor }
        assertEquals(listOf(Color.WHITE, Color.parseColor("#212121"), Color.WHITE, Color.parseColor("#212121")), heads)

        // The collect button toggles. The first tap inserts the category's ShouChangBean, and the
        // second removes it.
        b.ivCollect.performClick()
        assertEquals("收藏成功", toast())
        assertTrue(model.findCollectByName("民法") != null)
        b.ivCollect.performClick()
        assertEquals("取消收藏", toast())
        assertNull(model.findCollectByName("民法"))

        b.tvDtk.performClick()
        val sheet = ShadowDialog.getLatestDialog() as DatiKaDialog
        // The sheet binds asynchronously, so this waits until the third cell's text is in place.
        waitUntil { sheet.findViewById<View>(R.id.flowTag)!!.let { row -> (row as android.view.ViewGroup).getChildAt(2)?.findViewById<TextView>(R.id.tvSel)?.text == "C\n1" } }
        // Submitting from the sheet starts the result screen for 民法 with isTypeZjlx false and
        // finishes the practice screen.
        sheet.findViewById<View>(R.id.ivTj)!!.performClick()
        val result = nextStarted()
        assertEquals(QsResultActivity::class.java.name, result.component!!.className)
        assertEquals("民法", result.getStringExtra("type"))
        assertEquals(false, result.getBooleanExtra("isTypeZjlx", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun randomSetHidesCollectAndAsksToSubmitAtTheLastQuestion() {
        // 速记刷题 hides the collect button, and the result's type extra only has to start with that
        // name.
        val activity = openPractice("速记刷题")
        val b = activity.binding
        assertEquals(View.GONE, b.ivCollect.visibility)
        // sum - 1 taps on next reach the last question. One more tap opens TJDialog to submit
        // instead of advancing.
        repeat(activity.sum - 1) { b.tvNext.performClick() }
        waitUntil(20) { b.tvTiShu.text == "${activity.sum}/${activity.sum}" }

        b.tvNext.performClick()
        val dialog = ShadowDialog.getLatestDialog() as TJDialog
        dialog.findViewById<View>(R.id.ivQd)!!.performClick()
        val result = nextStarted()
        assertEquals(QsResultActivity::class.java.name, result.component!!.className)
        assertEquals(activity.qsType, result.getStringExtra("type"))
        assertTrue(activity.qsType.startsWith("速记刷题"))
    }

    @Test
    fun aSessionLeftByBackLeavesTheNextOneOverTheSameQuestionsItsRowsAndResult() {
        // A session is left through tvBack with one choice made. The 民法 session that follows must
        // still count and grade only its own four questions.
        val left = openPractice("智能卷组")
        left.binding.rvItem.row(0).performClick()
        left.binding.tvBack.performClick()
        assertTrue(left.isFinishing)

        val activity = openPractice("民法")
        val b = activity.binding
        civil.forEachIndexed { i, question ->
            waitUntil(20) { b.tvTiShu.text == "${i + 1}/4" && b.tvQuestion.text == question.question }
            // Each question gets option A. advance(20) runs the work the tap posted before next is
            // tapped.
            b.rvItem.row(0).performClick()
            advance(20)
            b.tvNext.performClick()
        }
        assertEquals(4, model.findByTypeNoFlow("民法").count { it.isSelect && it.A })
        (ShadowDialog.getLatestDialog() as TJDialog).findViewById<View>(R.id.ivQd)!!.performClick()
        val result = Robolectric.buildActivity(QsResultActivity::class.java, nextStarted()).setup().get()
        waitUntil(50) { runBlocking { model.findAllHistoryList().first() }.isNotEmpty() }
        assertEquals(4, result.binding.rvItem.adapter!!.itemCount)
        val history = runBlocking { model.findAllHistoryList().first() }
        // Only the first answer is ["A"], so choosing A everywhere grades 1 of 4 right. The third
        // question needs A, B and C, so A alone is wrong there.
        assertEquals(listOf(Triple("民法", 4, 1)), history.map { Triple(it.title, it.totalNum, it.correctNum) })
    }

    @Test
    fun resultMarksAnswersAndSavesOrUpdatesHistoryErrorsAndRate() {
        val q = civil.map { it.question }
        // The first two questions are stored with the first option marked, and the last two with
        // nothing marked. Against the answers A and C, this grades 1 of 4 and leaves questions 2,
        // 3 and 4 in the error group, as asserted below.
        model.insertSelect(XuanBean(q[0], true, false, false, false, true, "民法"))
        model.insertSelect(XuanBean(q[1], true, false, false, false, true, "民法"))
        model.insertSelect(XuanBean(q[2], false, false, false, false, false, "民法"))
        model.insertSelect(XuanBean(q[3], false, false, false, false, false, "民法"))

        // A first submit, whose grid is never laid out, saves the rows; the second one, its cells
        // bound twice, updates them.
        val submit = Intent(app, QsResultActivity::class.java).putExtra("type", "民法").putExtra("isTypeZjlx", true)
        Robolectric.buildActivity(QsResultActivity::class.java, submit).create()
        // The rate row appears once the first submit has graded: 4 answered, 1 right.
        waitUntil(50) { model.findQsRateBean() != null }
        val before = model.findQsRateBean()
        assertEquals(listOf(4, 1), listOf(before.totalNum1, before.correct1))
        val activity = Robolectric.buildActivity(QsResultActivity::class.java, submit).setup().get()
        activity.binding.rvItem.row(3)
        activity.binding.rvItem.adapter!!.notifyDataSetChanged()
        activity.binding.rvItem.row(3)
        // This waits for the second submit to add to the existing rate row.
        waitUntil(50) { model.findQsRateBean().totalNum1 > before.totalNum1 }

        assertEquals("练习类型：民法", activity.binding.tvType.text)
        val cells = (0..3).map { activity.binding.rvItem.row(it).findViewById<TextView>(R.id.tvSel)!! }
        assertEquals(listOf("1", "2", "3", "4"), cells.map { it.text.toString() })
        // The third cell, an unanswered question, is shown in grey (#B4B4B4).
        assertEquals(Color.parseColor("#B4B4B4"), cells[2].currentTextColor)

        val history = runBlocking { model.findAllHistoryList().first() }
        // History still has a single 民法 row after two submits, because the second submit updated
        // it rather than adding one.
        assertEquals(listOf(Triple("民法", 4, 1)), history.map { Triple(it.title, it.totalNum, it.correctNum) })
        val errors = model.getErrorQsBeanByType("民法")
        assertEquals(3, errors.errorNum)
        assertEquals(listOf(q[1], q[2], q[3]), com.google.gson.Gson().fromJson(errors.titleListStr, Array<String>::class.java).toList())
        val rate = model.findQsRateBean()
        // Measured from the first submit, the second submit added 4 answered and 1 right to the
        // first pair. The second pair stays at 0.
        assertEquals(listOf(4, 1, 0, 0), listOf(rate.totalNum1 - before.totalNum1, rate.correct1 - before.correct1, rate.totalNum2, rate.correct2))

        activity.binding.quanbujiexi.performClick()
        val review = nextStarted()
        assertEquals(QsDetailResult2Activity::class.java.name, review.component!!.className)
        assertEquals("民法", review.getStringExtra("type"))

        // Leaving the result screen deletes the category's stored choices.
        activity.onBackPressed()
        assertTrue(model.findByTypeNoFlow("民法").isEmpty())
    }

    private fun openReview(vararg extras: Pair<String, Any>): QsDetailResult2Activity {
        val activity = start<QsDetailResult2Activity>(*extras)
        // The screen waits for its questions, then 1200 ms of looper time runs before the counter
        // shows the first question.
        waitUntil { activity.sum > 0 }
        advance(1200)
        waitUntil(50) { activity.binding.tvTiShu.text == "1/${activity.sum}" }
        return activity
    }

    @Test
    fun reviewShowsRightOptionsAndAnalysisWithinTheEnds() {
        val activity = openReview("type" to "民法")
        val b = activity.binding
        assertEquals(civil[0].question, b.tvQuestion.text)
        b.rvItem.row(3)
        // Once row 3 has been bound, A to D hold the first question's right options, which is only
        // A.
        assertEquals(listOf(true, false, false, false), listOf(activity.A, activity.B, activity.C, activity.D))

        b.tvPre.performClick()
        assertEquals("已经是第一题了", toast())

        b.tvLook.performClick()
        assertEquals(View.VISIBLE, b.lljx.visibility)
        // The analysis text starts with the raw answer string followed by two spaces.
        assertTrue(b.tvJieXi.text.startsWith("[\"A\"]  "))
        b.tvLook.performClick()
        assertEquals(View.GONE, b.lljx.visibility)

        repeat(3) { b.tvNext.performClick() }
        waitUntil(20) { b.tvTiShu.text == "4/4" && b.tvQuestion.text == civil[3].question }
        b.tvNext.performClick()
        // Tapping next past the fourth question stays put and shows a toast.
        assertEquals("已经是最后一题了", toast())

        b.ivCollect.performClick()
        assertTrue(model.findCollectByName("民法") != null)
    }

    @Test
    fun reviewOfAWrongGroupShowsOnlyItsQuestions() {
        // titleListStr is a JSON array of question texts, in the form the error book stores. It
        // limits the review to those questions.
        val activity = openReview("type" to "民法", "titleListStr" to "[\"${civil[2].question}\"]")
        assertEquals("1/1", activity.binding.tvTiShu.text)
        assertEquals(civil[2].question, activity.binding.tvQuestion.text)

        // a group left by a submit with every answer right holds no question: next stays at the end
        val empty = start<QsDetailResult2Activity>("type" to "民法", "titleListStr" to "[]")
        // With sum 0, next still shows the end toast, and tvLook still opens the analysis panel.
        waitUntil { empty.sum == 0 }
        empty.binding.tvNext.performClick()
        assertEquals("已经是最后一题了", toast())
        empty.binding.tvLook.performClick()
        assertEquals(View.VISIBLE, empty.binding.lljx.visibility)
    }

    @Test
    fun aScreenLeftNoLongerFollowsItsQuestionsOrLists() {
        val practice = Robolectric.buildActivity(QsDetailActivity::class.java, Intent(app, QsDetailActivity::class.java).putExtra("type", "民法")).setup()
        waitUntil { practice.get().binding.tvTiShu.text == "1/4" }
        val review = Robolectric.buildActivity(QsDetailResult2Activity::class.java, Intent(app, QsDetailResult2Activity::class.java).putExtra("type", "民法")).setup()
        waitUntil(50) { review.get().binding.tvTiShu.text == "1/4" }
        val collection = Robolectric.buildActivity(QsSummaryActivity::class.java, Intent(app, QsSummaryActivity::class.java).putExtra(QsSummaryActivity.EXTRA_TYPE, "我的收藏")).setup()
        waitUntil { collection.get().binding.llEmpty.visibility == View.VISIBLE }
        val result = Robolectric.buildActivity(QsResultActivity::class.java, Intent(app, QsResultActivity::class.java).putExtra("type", "民法")).setup()
        waitUntil { result.get().binding.rvItem.adapter!!.itemCount == 4 }

        listOf(result, collection, review, practice).forEach { it.pause().stop().destroy() }
        // changsize is changed and rows are inserted only after every screen is destroyed. The
        // counters must stay at 1/4, the collection list at 0 rows, and the result list at 4 rows.
        practice.get().changsize.value = 1
        review.get().changsize.value = 1
        model.insertCollect(ShouChangBean("民法"))
        model.insertSelect(XuanBean(civil[0].question, true, false, false, false, true, "民法"))
        // Ten rounds of 100 ms of looper time plus a 20 ms sleep give any remaining observer time
        // to fire.
        repeat(10) { advance(100); Thread.sleep(20) }
        assertEquals(
            listOf("1/4", "1/4", 0, 4),
            listOf(practice.get().binding.tvTiShu.text, review.get().binding.tvTiShu.text,
                collection.get().binding.rvQsCategories.adapter!!.itemCount, result.get().binding.rvItem.adapter!!.itemCount)
        )
    }

    private fun openSummary(type: String): QsSummaryActivity {
        // As in categoryListOpensPractice, the activity is built from the intent that start()
        // recorded.
        QsSummaryActivity.start(host, type)
        return Robolectric.buildActivity(QsSummaryActivity::class.java, nextStarted()).setup().get()
    }

    @Test
    fun summaryListsShowEmptyStateOrOpenTheirRows() {
        val collection = openSummary("我的收藏")
        waitUntil(20) { collection.binding.llEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, collection.binding.rvQsCategories.visibility)
        assertEquals("暂无任何收藏快去做题收藏看看吧～", collection.binding.tvTitle.text)
        model.insertCollect(ShouChangBean("民法"))
        model.insertCollect(ShouChangBean("刑法"))
        val collected = openSummary("我的收藏").binding.rvQsCategories
        assertEquals(listOf("刑法", "民法"), (0..1).map { collected.row(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() })

        val titles = "[\"${civil[1].question}\"]"
        // An error row holds its question texts as a JSON array. Clicking the row passes the
        // category and that same string on to the review screen.
        model.insertErrorQs(ErrorQsBean("2024-05-01", titles, 1, "民法"))
        val errors = openSummary("错题本")
        val row = errors.binding.rvQsCategories.row(0)
        assertEquals("民法", row.findViewById<TextView>(R.id.tvTitle)!!.text)
        row.performClick()
        val review = nextStarted()
        assertEquals(QsDetailResult2Activity::class.java.name, review.component!!.className)
        assertEquals("民法" to titles, review.getStringExtra("type") to review.getStringExtra("titleListStr"))

        // A history row reopens practice on its title.
        model.insertHistory(HistoryBean("刑法", "2024-05-01", 4, 2))
        openSummary("做题历史").binding.rvQsCategories.row(0).performClick()
        val practice = nextStarted()
        assertEquals(QsDetailActivity::class.java.name, practice.component!!.className)
        assertEquals("刑法", practice.getStringExtra("type"))
    }
}
