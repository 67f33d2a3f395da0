/*
 * Keeps the composable lambdas for a screen's top and bottom bars as fixed values in one object,
 * so each recomposition reuses the same lambda instances. topBar builds a TopAppBar from title,
 * backButton and actions, and backButton in turn draws backIcon inside an IconButton. bottomBar
 * only shows BannerAdView.
 */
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
     * The 100.dp start padding moves the title right inside the bar, and wrapContentWidth keeps it
     * only as wide as its text.
     */
    internal val title: @Composable () -> Unit = {
        Text(
            text = "视频列表",
            modifier = Modifier.wrapContentWidth().padding(start = 100.dp),
            textAlign = TextAlign.Start
        )
    }

    /**
     * The content description is the label that accessibility services read for the arrow.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回"
        )
    }

    /** The arrow goes back as the system's back does: the list's screen closes. */
    internal val backButton: @Composable () -> Unit = {
        val back = LocalOnBackPressedDispatcherOwner.current
        IconButton(
            onClick = { back?.onBackPressedDispatcher?.onBackPressed() },
            content = backIcon
        )
    }

    /**
     * An empty body, so the bar shows no action icons.
     */
    internal val actions: @Composable (RowScope.() -> Unit) = {
    }

    /**
     * If the composition has no back dispatcher owner, the back arrow does nothing when clicked.
     */
    internal val topBar: @Composable () -> Unit = {
        TopAppBar(
            title = title,
            navigationIcon = backButton,
            actions = actions
        )
    }

    internal val bottomBar: @Composable () -> Unit = {
        BannerAdView()
    }
}
