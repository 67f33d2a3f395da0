// Stand-in for the ad banner (not rebuilt): no ad is fetched, the banner stays empty.
package com.example.module_ui_compose.view

import androidx.compose.runtime.Composable

@Composable
fun BannerAdView() {
}
