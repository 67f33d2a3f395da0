package com.example.module_hzd_legal.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.module_hzd_host.MainActivity
import com.example.module_hzd_legal.LegalHomePageFragment
import com.example.module_hzd_legal.R
import com.example.module_hzd_legal.db.QsRateBean
import com.example.module_hzd_legal.model.QsModel
import com.torvato.lib_base.member.MemberService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.AppTest
import support.app
import support.launch

class HomePageTest : AppTest() {
    private fun MainActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** The entry whose layout tag was binding_N, found by its word. */
    private fun MainActivity.entry(word: String): View {
        fun find(v: View): View? = if (v is TextView && v.text == word && v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window.decorView)!!
    }

    @Test
    fun launcherShowsHomePage() {
        val activity = launch().get()
        assertTrue(activity.supportFragmentManager.fragments.single() is LegalHomePageFragment)
        assertTrue(activity.requireViewById<View>(R.id.bannerContainer).isShown)
    }

    @Test
    fun statsComeFromRateRowOnResume() {
        val controller = launch()
        val activity = controller.get()
        assertEquals("做题量：0", activity.text(R.id.tvQsNumber1))
        assertEquals("正确率：0%", activity.text(R.id.tvQsRate1))

        QsModel(app).insertQsRateBean(QsRateBean(totalNum1 = 3, totalNum2 = 0, correct1 = 2, correct2 = 0))
        controller.pause().resume()
        assertEquals("做题量：3", activity.text(R.id.tvQsNumber1))
        assertEquals("正确率：66.7%", activity.text(R.id.tvQsRate1))
        assertEquals("做题量：0", activity.text(R.id.tvQsNumber2))
        assertEquals("正确率：0%", activity.text(R.id.tvQsRate2))
    }

    @Test
    fun entriesOpenTheirScreensBehindTheGate() {
        val activity = launch().get()
        val started = shadowOf(app)
        activity.entry("历年真题").performClick()
        assertNull(started.nextStartedActivity)
        assertEquals("开通会员后即可使用该功能", ShadowToast.getTextOfLatestToast())

        MemberService.member = true
        listOf(
            "记事本" to ("ContainerNoteActivity" to null),
            "做题历史" to ("QsSummaryActivity" to "做题历史"),
            "错题本" to ("QsSummaryActivity" to "错题本"),
            "我的收藏" to ("QsSummaryActivity" to "我的收藏"),
            "历年真题" to ("QsListActivity" to "历年真题"),
            "章节练习" to ("QsListActivity" to "章节练习"),
            "速记刷题" to ("QsDetailActivity" to "速记刷题"),
            "智能卷组" to ("QsDetailActivity" to "智能卷组"),
        ).forEach { (word, expected) ->
            activity.entry(word).performClick()
            val intent = started.nextStartedActivity
            val extras = intent.extras?.let { b -> b.keySet().map { b.getString(it) } }
            assertEquals(word, expected.first, intent.component!!.className.substringAfterLast('.'))
            assertEquals(word, listOfNotNull(expected.second), extras.orEmpty())
        }
    }
}
