/*
 * Builds the video list screen: it gets a BilibiliVideoViewModel, asks it to fetch the list for
 * bVid, then shows VideoListScreen with that view model.
 */
package com.torvato.module_video

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvato.module_video.module.BilibiliVideoViewModel

internal class VideoListContent(private val bVid: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val viewModel: BilibiliVideoViewModel = viewModel()

        viewModel.fetchVideoList(bVid)

        VideoListScreen(viewModel, bVid)
    }
}
