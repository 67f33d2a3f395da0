package com.torvato.module_video

import com.torvato.module_video.service.VideoService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.composeClick
import support.composeTexts
import support.start

/** A course's parts are HostPagesTest's; here an id that the service does not hold. */
@RunWith(RobolectricTestRunner::class)
class BilibiliVideoList1ActivityTest {
    private val server = VideoService.start()

    @After
    fun stop() = server.stop(0)

    @Test
    fun anIdTheServiceDoesNotHoldShowsAnEmptyList() {
        assertEquals(listOf("视频列表"), composeTexts(start<BilibiliVideoList1Activity>("vid" to "bilibili_BVunknown")) { false })
    }

    @Test
    fun theBackArrowLeavesTheList() {
        val activity = start<BilibiliVideoList1Activity>("vid" to "bilibili_BVunknown")
        composeClick(activity, "返回")
        assertTrue(activity.isFinishing)
    }
}
