/*
 * Lists the parts in the model's videoList, one row per part showing its page number and title,
 * e.g. "P1 Intro", with dividers between rows.
 */
package com.torvato.module_video

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvato.module_video.module.BilibiliVideoViewModel

@Composable
fun VideoListScreen(viewModel: BilibiliVideoViewModel, bVid: String) {
    LazyColumn(Modifier.fillMaxSize()) {
        // videoList is Compose state, so the list recomposes when a fetch replaces it. It stays
        // empty until then.
        items(viewModel.videoList) {
            Text("P${it.page} ${it.part}", Modifier.padding(16.dp))
            HorizontalDivider()
        }
    }
}
