package com.torvato.module_video

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.module_hzd_host.entity.kclist
import com.torvato.module_video.service.VideoService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BilibiliVideoList1ActivityTest {
    private val server = VideoService.start()

    @After
    fun stop() = server.stop(0)

    private fun start(vid: String) = Robolectric.buildActivity(
        BilibiliVideoList1Activity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BilibiliVideoList1Activity::class.java).putExtra("vid", vid)
    ).setup().get()

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(activity: BilibiliVideoList1Activity, until: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            if (until(texts)) return texts
            Thread.sleep(50)
        }
        return texts
    }

    @Test
    fun listsThePartsOfAVideoFromKclist() {
        val activity = start(kclist[1].vid)
        val texts = texts(activity) { "P3 行政诉讼" in it }
        assertEquals(listOf("P1 行政法总论", "P2 行政行为", "P3 行政诉讼", "视频列表"), texts)

        val back = nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("返回") }
        back.config[SemanticsActions.OnClick].action!!()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anIdTheServiceDoesNotHoldShowsAnEmptyList() {
        assertEquals(listOf("视频列表"), texts(start("bilibili_BVunknown")) { false })
    }
}
