// Stand-in for the ad SDK (not rebuilt): no ad is fetched, the banner container stays empty.
package com.torvato.lib_ad

import android.content.Context
import android.view.ViewGroup

class AdUtils private constructor() {
    fun loadBannerAd(context: Context, container: ViewGroup) {}

    fun destroyBannerAd() {}

    companion object {
        private val instance = AdUtils()

        @JvmStatic
        fun getInstance(): AdUtils = instance
    }
}
