/*
 * Each test opens a tab of the launcher through tab() and checks the row count and titles against
 * kclist or zixunlist. It then clicks a row and checks the intent that the click starts. Course
 * rows lead to a video-parts screen, and the more button leads to a full numbered list. Article
 * rows view their link with ACTION_VIEW.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.entity.kclist
import com.example.module_hzd_host.entity.zixunlist
import com.torvato.module_video.BilibiliVideoList1Activity
import com.torvato.module_video.service.VideoService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.composeTexts
import support.idle
import support.launch
import support.nextStarted
import support.row
import support.text

/** The course and article pages, reached through the launcher's tabs. */
@RunWith(RobolectricTestRunner::class)
class HostPagesTest {
    /**
     * JUnit builds a new instance for each test, so the service starts once per test, and stop()
     * closes it after that test.
     */
    private val server = VideoService.start()

    @After
    fun stop() = server.stop(0)

    /** The page of a tab, on a launcher recreated after the tap (a rotation): its tab stays highlighted alone. */
    private fun tab(id: Int): RecyclerView {
        val launcher = launch()
        launcher.get().requireViewById<View>(id).performClick()
        idle()
        assertTrue(launcher.get().requireViewById<View>(id).isSelected)
        val main = launcher.recreate().get()
        // After recreate, exactly one of the four tabs must be selected, and it must be the tapped
        // one.
        assertEquals(listOf(id), listOf(R.id.tvTab1, R.id.tvTab2, R.id.tvTab3, R.id.tvTab4).filter { main.requireViewById<View>(it).isSelected })
        return main.requireViewById(R.id.rvList)
    }

    @Test
    fun courseRowOpensItsVideoPartsAndMoreListsEveryCourse() {
        val courses = tab(R.id.tvTab2)
        assertEquals(kclist.size, courses.adapter!!.itemCount)
        assertEquals(kclist[2].title, courses.row(2).text(R.id.tvTitle))
        courses.row(2).performClick()
        // Robolectric only records started intents, so the recorded intent is built into its
        // activity here.
        val video = Robolectric.buildActivity(BilibiliVideoList1Activity::class.java, nextStarted()).setup().get()
        assertEquals(listOf("P1 民法总则", "P2 物权编", "P3 合同编", "P4 侵权责任编", "视频列表"), composeTexts(video) { "P4 侵权责任编" in it })

        (courses.parent as View).requireViewById<View>(R.id.tvMore).performClick()
        val more = Robolectric.buildActivity(MoreKcActivity::class.java, nextStarted()).setup().get()
        val list = more.binding.rvList
        assertEquals(kclist.size, list.adapter!!.itemCount)
        // Numbering is one-based, so row index 8 shows 9.
        assertEquals("9" to kclist[8].title, list.row(8).text(R.id.tvNum) to list.row(8).text(R.id.tvTitle))
        list.row(8).performClick()
        // The course's vid travels to the video screen as the vid extra.
        assertEquals(kclist[8].vid, nextStarted().getStringExtra("vid"))
        more.binding.ivBack.performClick()
        assertTrue(more.isFinishing)
    }

    @Test
    fun articleRowViewsItsLink() {
        val articles = tab(R.id.tvTab3)
        assertEquals(zixunlist.size, articles.adapter!!.itemCount)
        assertEquals(zixunlist[1].title, articles.row(1).text(R.id.tvTitle))
        articles.row(1).performClick()
        val view = nextStarted()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(zixunlist[1].article_link, view.dataString)
    }
}
