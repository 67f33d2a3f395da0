/*
 * Lets a FragmentActivity pick pictures with the system content picker and get local copies back.
 * Calls chain builder(), minCount() and maxCount(), then listener(). listener() registers a
 * one-shot result callback and launches the picker. It then copies the returned pictures under
 * filesDir/pictures and reports them once.
 */
package com.zaltabex.lib_pictureselect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity
import java.io.File

/**
 * Picks pictures with the device's picker. listener() opens it; the listener gets the picked
 * pictures (at most maxCount) copied into the app's files, or an empty list when fewer than
 * minCount were picked or the picker was left.
 */
class PhotoSelectorBuilder private constructor(private val activity: FragmentActivity) {
    private var minCount = 1
    private var maxCount = 9

    fun mode(mode: PhotoConfig.Mode) = this

    fun minCount(count: Int) = apply { minCount = count }

    fun maxCount(count: Int) = apply { maxCount = count }

    fun listener(listener: (List<SelectMediaEntity>?) -> Unit) {
        var launcher: ActivityResultLauncher<Intent>? = null
        // The key includes nanoTime so each call registers under its own key. The callback
        // unregisters first so the registry keeps no stale entry.
        launcher = activity.activityResultRegistry.register("photo_selector_${System.nanoTime()}", ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            val data = result.data
            val uris = ArrayList<Uri>()
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val clip = data.clipData
                // Several picks come back as clipData and a single pick as data. URIs are added in
                // clip item order.
                if (clip != null) for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
                else data.data?.let { uris.add(it) }
            }
            // The list is trimmed before copying, then any URI whose copy failed is dropped.
            // Picking 12 with maxCount 9 copies 9; if 2 of those fail, 7 remain.
            val picked = uris.take(maxCount).mapNotNull { copy(it) }
            // A cancelled picker yields no URIs, so with minCount 1 the listener gets an empty
            // list, never null.
            listener(if (picked.size < minCount) emptyList() else picked)
        }
        launcher.launch(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        )
    }

    /**
     * Any failure, including a stream that cannot be opened, becomes null so mapNotNull skips that
     * picture. Each copy gets a nanoTime file name.
     */
    private fun copy(uri: Uri): SelectMediaEntity? = runCatching {
        val dir = File(activity.filesDir, "pictures").apply { mkdirs() }
        val file = File(dir, "${System.nanoTime()}.jpg")
        activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        SelectMediaEntity(file.absolutePath)
    }.getOrNull()

    companion object {
        @JvmStatic
        fun builder(activity: FragmentActivity) = PhotoSelectorBuilder(activity)
    }
}
