package com.torvato.module_video

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.module_ui_compose.view.BannerAdView

object ComposableSingletonsBilibiliVideoList1Activity {
    /**
     * The title begins 100dp after the start of the title slot, and wrapContentWidth keeps it only
     * as wide as its text.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = "视频列表",
            modifier = Modifier.wrapContentWidth().padding(start = 100.dp),
            textAlign = TextAlign.Start
        )
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts; accessibility services read the
     * description aloud.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回"
        )
    }

    /** The arrow goes back as the system's back does: the list's screen closes. */
    internal val lambda_3: @Composable () -> Unit = {
        val back = LocalOnBackPressedDispatcherOwner.current
        IconButton(
            onClick = { back?.onBackPressedDispatcher?.onBackPressed() },
            content = lambda_2
        )
    }

    /**
     * An empty actions slot leaves the bar's trailing edge blank.
     */
    internal val lambda_4: @Composable (RowScope.() -> Unit) = {
    }

    internal val lambda_5: @Composable () -> Unit = {
        TopAppBar(
            title = lambda_1,
            navigationIcon = lambda_3,
            actions = lambda_4
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        BannerAdView()
    }
}
