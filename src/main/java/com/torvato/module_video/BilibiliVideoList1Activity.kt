/*
 * Reads the "vid" extra, using an empty string when it is missing. It builds VideoListContent from
 * that id once per onCreate and shows it in a Compose Scaffold with the shared top and bottom
 * bars.
 */
package com.torvato.module_video

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier

class BilibiliVideoList1Activity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = VideoListContent(intent.getStringExtra("vid").orEmpty())
        setContent {
            Scaffold(
                topBar = ComposableSingletonsBilibiliVideoList1Activity.topBar,
                bottomBar = ComposableSingletonsBilibiliVideoList1Activity.bottomBar
            ) { Box(Modifier.padding(it)) { content() } }
        }
    }
}
