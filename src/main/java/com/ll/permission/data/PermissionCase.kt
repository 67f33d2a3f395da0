/*
 * Shows a dialog that explains a permission before it is requested. describe maps a permission
 * name to an icon, a title and a purpose, and related permissions such as fine and coarse location
 * share one entry. The dialog reports the user's choice once through the callback.
 */
package com.ll.permission.data

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.ll.permission.R

object PermissionCase {
    private fun describe(permission: String): Triple<Int, String, String> = when (permission) {
        Manifest.permission.CAMERA -> Triple(R.drawable.icon_camera, "相机权限", "用于拍摄照片")
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO ->
            Triple(R.drawable.icon_photoalbum, "相册权限", "用于从相册选择图片或视频")
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION ->
            Triple(R.drawable.icon_orientation, "位置权限", "用于获取您的位置")
        Manifest.permission.RECORD_AUDIO -> Triple(R.drawable.icon_microphone, "麦克风权限", "用于录制声音")
        Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR ->
            Triple(R.drawable.icon_calendar, "日历权限", "用于添加日程提醒")
        Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE ->
            Triple(R.drawable.icon_telephone, "电话权限", "用于拨打电话")
        Manifest.permission.BODY_SENSORS -> Triple(R.drawable.icon_sensor, "传感器权限", "用于读取传感器数据")
        else -> Triple(R.drawable.icon_store, "存储权限", "用于保存和读取文件")
    }

    /** Explains [permission] before the system asks; [callback] gets true on confirm, false on cancel. */
    fun showPreviewDialog(context: Context, permission: String, callback: (Boolean) -> Unit) {
        val (icon, title, content) = describe(permission)
        Dialog(context, R.style.StyleBaseDialog).apply {
            setContentView(R.layout.dialog_permission_preview)
            // Back presses and outside touches cannot close the dialog, so the callback is reached
            // only through one of the two buttons.
            setCancelable(false)
            requireViewById<ImageView>(R.id.ivIcon).setImageResource(icon)
            // The title is 申请 followed by the entry's title, e.g. 申请相机权限 for CAMERA.
            requireViewById<TextView>(R.id.tvTitle).text = "申请$title"
            requireViewById<TextView>(R.id.tvContent).text = content
            // Each button closes the dialog before reporting its fixed answer.
            requireViewById<TextView>(R.id.tvConfirm).setOnClickListener { dismiss(); callback(true) }
            requireViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss(); callback(false) }
        }.show()
    }
}
