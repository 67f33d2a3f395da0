/*
 * Loads a video's part list over HTTP and exposes it as Compose state. fetchVideoList records the
 * id before launching, so repeated calls with the same id start no new request. The request runs
 * on the IO dispatcher, and its result is assigned back inside viewModelScope.
 */
package com.torvato.module_video.module

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

data class VideoPart(val page: Int, val part: String)

class PageList(val data: List<VideoPart>?)

class BilibiliVideoViewModel : ViewModel() {
    var videoList by mutableStateOf<List<VideoPart>>(emptyList())
        private set
    private var fetchedVid: String? = null

    /** Fetches the parts of [bVid] once; VideoListContent calls it on every recomposition. */
    fun fetchVideoList(bVid: String) {
        // The id stays recorded even after a failed fetch, so only a different id starts another
        // request.
        if (bVid == fetchedVid) return
        fetchedVid = bVid
        viewModelScope.launch {
            videoList = withContext(Dispatchers.IO) {
                runCatching {
                    val service = System.getProperty("video.service", "http://127.0.0.1:8079")
                    val bvid = URLEncoder.encode(bVid.removePrefix("bilibili_"), "UTF-8")
                    val connection = URL("$service/x/player/pagelist?bvid=$bvid").openConnection() as HttpURLConnection
                    val json = connection.inputStream.bufferedReader().use { it.readText() }
                    // A response without data gives an empty list. Any exception, whether from the
                    // network or from parsing, reaches getOrDefault and also yields an empty list.
                    Gson().fromJson(json, PageList::class.java).data.orEmpty()
                }.getOrDefault(emptyList())
            }
        }
    }
}
