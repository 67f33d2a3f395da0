/*
 * Gates features behind Android runtime permissions by running the caller's allow callback once
 * the needed permissions are granted. Most entry points funnel into requestWithPreviewDialog: if
 * already granted, allow runs at once; otherwise a coroutine on the lifecycle scope reads the last
 * denial time for the tag from TimeDataSource. When enough time has passed, PermissionCase shows a
 * preview dialog and then requestPermission asks the system; a refusal stores a new timestamp and
 * shows a toast. When too little time has passed, a dialog points the user to the app's system
 * settings page instead.
 */
package com.ll.permission

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.ll.permission.data.PermissionCase
import com.ll.permission.data.TimeDataSource
import kotlinx.coroutines.launch

object AllowPermissionUseCase {
    /**
     * Default tag shared by every call that does not pass its own, so one denial under it delays
     * the in-app prompt for all such calls until the interval passes.
     */
    private const val AllowPermissionTag = "AllowPermissionTag"
    private const val defaultMessage ="请先申请必要权限!"
    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useCamera(
        context: Fragment,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow:() -> Unit
    ) = requestWithPreviewDialog(context, Manifest.permission.CAMERA, tag,message, allow)

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useCamera(
        context: FragmentActivity,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) = requestWithPreviewDialog(context, Manifest.permission.CAMERA, tag, message,allow)

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useGallery(
        context: Fragment,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: (() -> Unit)) = requestGalleryWidthPreviewDialog(context, tag, message, allow)
    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useGallery(
        context: FragmentActivity,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: (() -> Unit)) = requestGalleryWidthPreviewDialog(context, tag, message, allow)

    /**
     * 图库
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useGalleryImages(
        context: FragmentActivity,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) {
        // From API 33 the image-specific media permission is requested; older versions fall back
        // to WRITE_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.WRITE_EXTERNAL_STORAGE
        requestWithPreviewDialog(context, permission, tag, message, allow)
    }

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useGalleryVideo(
        context: Fragment,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) {
        // Same API 33 split as the image variant, but for video media.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO
        else Manifest.permission.WRITE_EXTERNAL_STORAGE
        requestWithPreviewDialog(context, permission, tag, message, allow)
    }

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useGalleryVideo(
        context: FragmentActivity,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) {
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO
        else Manifest.permission.WRITE_EXTERNAL_STORAGE
        requestWithPreviewDialog(context, permission, tag, message, allow)
    }

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useGalleryImages(
        context: Fragment,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) {
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.WRITE_EXTERNAL_STORAGE
        requestWithPreviewDialog(context, permission, tag, message, allow)
    }

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useStorage(
        context: Fragment,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) {
        // From API 33 no storage permission is requested here and allow runs immediately; below
        // that, WRITE_EXTERNAL_STORAGE goes through the timed preview flow.
        if (Build.VERSION.SDK_INT >= 33) {
            allow.invoke()
            return
        }
        requestWithPreviewDialog(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, tag, message, allow)
    }

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useStorage(
        context: FragmentActivity,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= 33) {
            allow.invoke()
            return
        }
        requestWithPreviewDialog(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, tag, message, allow)
    }

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useLocation(
        context: Fragment,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) = requestWithPreviewDialog(
        context, Manifest.permission.ACCESS_FINE_LOCATION, tag, message, allow
    )

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun useLocation(
        context: FragmentActivity,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) =
        requestWithPreviewDialog(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
            tag,
            message,
            allow
        )

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun requestWithPreviewDialogMulti(
        context: Fragment,
        permissions: List<String>,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage, allow: () -> Unit
    ) {
        // An empty list counts as fully granted, so allow runs and the permissions[0] access below
        // is never reached with an empty list.
        if (checkAllowPermission(context.requireContext(), permissions)) {
            allow()
            return
        }
        var currentIndex = 0
        // Declared nullable first so the lambda can refer to itself when it schedules the next
        // request; it is assigned before the first request can invoke it.
        var fromCallback: (() -> Unit)? = null
        // 每个权限授权后再依次申请下一个，全部通过后回调 allow
        fromCallback = {
            currentIndex++
            if (currentIndex < permissions.size) requestWithPreviewDialog(
                context,
                permissions[currentIndex],
                tag,
                message,
                fromCallback!!
            ) else allow()
        }
        // Permissions are requested one at a time, and each grant advances the index. For [A, B,
        // C]: A is granted, index becomes 1 and B is requested; after C, index becomes 3 and allow
        // runs. Entries already granted pass straight through. A denial ends the chain without
        // calling allow.
        requestWithPreviewDialog(context, permissions[currentIndex], tag, message, fromCallback)
    }

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    @JvmStatic
    fun requestWithPreviewDialog(
        context: Fragment,
        permission: String,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) {
        // The permission check runs synchronously; only the not-granted path needs a coroutine,
        // because reading the stored denial time is a suspend call.
        if (checkAllowPermission(context.requireContext(), listOf(permission))) {
            allow.invoke()
        }else context.lifecycleScope.launch {
            // Tied to the fragment's own lifecycle scope, so the work is cancelled if the fragment
            // is destroyed before the stored time is read.
            val isShow = checkIsShowApplyPermission(context.requireContext(), tag)
            if (isShow) {
                // The preview dialog comes before the system prompt. Declining it counts as a
                // denial, recording the timestamp exactly as a system refusal does.
                PermissionCase.showPreviewDialog(
                    context.requireContext(), permission
                ) { accept ->
                    if (accept) context.requestPermission(
                        permissions = listOf(permission),
                        denied = { deniedBlock(context.requireContext(), tag, message) },
                        granted = allow
                    ) else deniedBlock(context.requireContext(), tag, message)
                }
            } else {
                // Inside the waiting interval the user is not prompted again; they are sent toward
                // the settings page, where they can grant the permission by hand.
                toPermissionSetting(context.requireContext())
            }
        }
    }

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    private fun requestGalleryWidthPreviewDialog(
        context: Fragment,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) {
        // Unlike requestWithPreviewDialog, this path skips the stored-timestamp interval check and
        // always shows the preview dialog when not granted. It also requests both permissions in a
        // single call, with the preview dialog describing only firstPermission.
        val firstPermission: String
        val permissions: List<String>
        if (Build.VERSION.SDK_INT >= 33) {
            firstPermission = Manifest.permission.READ_MEDIA_IMAGES
            permissions = listOf(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            firstPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            permissions = listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // Both permissions of the pair must already be granted for allow to run without any
        // dialog.
        if (checkAllowPermission(context.requireContext(), permissions)) {
            allow()
        } else PermissionCase.showPreviewDialog(context.requireContext(), firstPermission) { accept ->
            if (accept) context.requestPermission(
                permissions = permissions,
                denied = { deniedBlock(context.requireContext(), tag, message) },
                granted = allow
            ) else deniedBlock(context.requireContext(), tag, message)
        }
    }

    /**
     * @param message 用户拒绝授权时的提示信息
     */
    private fun requestGalleryWidthPreviewDialog(
        context: FragmentActivity,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage,
        allow: () -> Unit
    ) {
        // Activity version of the gallery flow. It uses the activity directly as the Context and
        // follows the same branch and permission pairs.
        val firstPermission: String
        val permissions: List<String>
        if (Build.VERSION.SDK_INT >= 33) {
            firstPermission = Manifest.permission.READ_MEDIA_IMAGES
            permissions = listOf(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            firstPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            permissions = listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // Same all-granted test as the fragment version; a partial grant still shows the preview
        // dialog and requests the whole pair.
        if (checkAllowPermission(context, permissions)) {
            allow()
        } else PermissionCase.showPreviewDialog(context, firstPermission) { accept ->
            if (accept) context.requestPermission(
                permissions = permissions,
                denied = { deniedBlock(context, tag, message) },
                granted = allow
            ) else deniedBlock(context, tag, message)
        }
    }


    /**
     * @params permissions  请求的权限组
     * @params message      当用户拒绝授权时的错误提示。
     */
    @JvmStatic
    fun requestWithPreviewDialogMulti(
        context: FragmentActivity,
        permissions: List<String>,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage, allow: () -> Unit
    ) {
        // Activity counterpart of the sequential multi-permission chain. It has the same
        // empty-list behaviour and stops the same way on the first denial.
        if (checkAllowPermission(context, permissions)) {
            allow()
            return
        }
        var currentIndex = 0
        var fromCallback: (() -> Unit)? = null
        // 每个权限授权后再依次申请下一个，全部通过后回调 allow
        fromCallback = {
            currentIndex++
            if (currentIndex < permissions.size) requestWithPreviewDialog(
                context,
                permissions[currentIndex],
                tag,
                message,
                fromCallback!!
            ) else allow()
        }
        requestWithPreviewDialog(context, permissions[currentIndex], tag, message, fromCallback)
    }


    fun requestWithPreviewDialog(
        context: FragmentActivity,
        permission: String,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage, allow: () -> Unit) {
        if (checkAllowPermission(context, listOf(permission))) {
            allow.invoke()
        }else context.lifecycleScope.launch {
            // The coroutine runs on the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed.
            val isShow = checkIsShowApplyPermission(context, tag)
            if (isShow) {
                PermissionCase.showPreviewDialog(context, permission) { accept ->
                    if (accept) context.requestPermission(
                        permissions = listOf(permission),
                        denied = { deniedBlock(context, tag, message) },
                        granted = allow
                    ) else deniedBlock(context, tag, message)
                }
            } else {
                toPermissionSetting(context)
            }
        }
    }


    /**
     * @params permissions  请求的权限组
     * @params message      当用户拒绝授权时的错误提示。
     */
    @JvmStatic
    fun invoke(context: Fragment,
               permissions: List<String>,
               tag: String = AllowPermissionTag,
               message: String = defaultMessage, allow: (() -> Unit)) {
        // No preview dialog is shown on this path; after the interval check, the system request is
        // made directly for the whole list.
        if (checkAllowPermission(context.requireContext(), permissions)) {
            allow()
            return
        }
        // This uses the view lifecycle owner, which Fragment only exposes while its view exists,
        // so the method must be called between view creation and view destruction.
        context.viewLifecycleOwner.lifecycleScope.launch {
            val isShow = checkIsShowApplyPermission(context.requireContext(), tag)
            if (isShow) {
                context.requestPermission(
                    permissions,
                    denied = { deniedBlock(context.requireContext(), tag, message) },
                    granted = allow
                )
            } else {
                // Denial timestamps are read under the same tag as the other entry points, so a
                // denial recorded elsewhere under that tag also routes this call to the settings
                // dialog.
                toPermissionSetting(context.requireContext())
            }
        }
    }

    /**
     * @params permissions  请求的权限组
     * @params message      当用户拒绝授权时的错误提示。
     */
    @JvmStatic
    fun invoke(
        context: FragmentActivity,
        permissions: List<String>,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage, allow: () -> Unit) {
        // Activity version of the direct request without a preview dialog; an empty permission
        // list runs allow immediately.
        if (checkAllowPermission(context, permissions)) {
            allow()
            return
        }
        context.lifecycleScope.launch {
            val isShow = checkIsShowApplyPermission(context, tag)
            if (isShow) {
                context.requestPermission(
                    permissions,
                    denied = { deniedBlock(context, tag, message) },
                    granted = allow
                )
            } else {
                toPermissionSetting(context)
            }
        }
    }


    /**
     * 申请外部存储读写权限，安卓11及以上申请所有文件访问权限
     */
    operator fun invoke(
        context: FragmentActivity,
        tag: String = AllowPermissionTag,
        message: String = defaultMessage, allow: () -> Unit
    ) {
        // From API 30 the grant is judged by Environment.isExternalStorageManager rather than by a
        // runtime permission check. Below API 30 the check is on WRITE_EXTERNAL_STORAGE alone.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                allow()
                return
            }
        } else {
            if (ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                allow()
                return
            }
        }
        // Reached only when the version-specific check above failed. The same version split then
        // chooses which permission is passed to requestPermission.
        context.lifecycleScope.launch {
            val isShow = checkIsShowApplyPermission(context, tag)
            if (isShow) context.requestPermission(
                permissions = if (Build.VERSION.SDK_INT >= 30) listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                denied = { deniedBlock(context, tag, message) },
                granted = allow
            ) else toPermissionSetting(context)
        }
    }

    /**
     * @param tag           用于保存上一次拒绝授权时的时间戳，tag需要注意唯一性 ,每个权限需要唯一tag
     * @param message       当用户拒绝授权时的错误提示。
     */
    private fun deniedBlock(context: Context, tag: String, message: String) {
        // The timestamp is saved before the toast. That saved value is what
        // checkIsShowApplyPermission compares against, so each denial restarts the waiting
        // interval for this tag.
        saveCurrentPermissionApplyTime(context, tag)
        ToastUtils.showLong(message)
    }

    /**
     * 来到系统权限设置界面
     * @param msg 可自定义需要提示用户打开的权限
     */
    private fun toPermissionSetting(context: Context, msg: String = "") {
        // Every caller passes no msg, so the settings hint is shown with the default empty
        // permission name.
        AlertDialog.Builder(context).apply {
            setTitle("提示")
            setMessage("请在设置-应用-权限管理中打开${msg}，否则无法正常使用该功能。")
            // The positive button opens this app's details page in system settings, addressed by a
            // "package" URI built from the context's package name.
            setPositiveButton("去设置") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(
                        Uri.fromParts(
                            "package", context.packageName, null
                        )
                    )
                // NEW_TASK lets startActivity work when the given Context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            setNegativeButton("知道了") { di, _ -> di.dismiss() }
            // Back press and outside taps do not dismiss the dialog, so the user must pick one of
            // the two buttons.
            setCancelable(false)
        }.create().show()
    }

    /**
     * True only when every listed permission is granted; for an empty list `all` returns true.
     */
    private fun checkAllowPermission(context: Context, permissions: List<String>): Boolean {
        return permissions.all {
            ActivityCompat.checkSelfPermission(
                context, it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 距上次拒绝超过间隔时间（调试包1分钟，正式包1天）才再次申请
     */
    private suspend fun checkIsShowApplyPermission(context: Context, tag: String): Boolean {
        // Elapsed time is measured from the last stored denial for this tag, so separate tags keep
        // independent intervals.
        val lastDeniedTimestamp = TimeDataSource.getTime(context, tag)
        val currentTimeMillis = System.currentTimeMillis()
        // The interval is 60,000 ms for a debug build and 86,400,000 ms otherwise; both fit in an
        // Int.
        val needApplyIntervalTimestamp = if (AppUtils.isAppDebug()) 1 * 60 * 1000 else 1 * 24 * 60 * 60 * 1000
        // The comparison is strict. Example: a release-build denial at time T, checked again at T
        // + 1,800,000 ms, gives 1,800,000 > 86,400,000 as false, so the settings dialog is shown
        // instead of a prompt.
        val isShow = currentTimeMillis - lastDeniedTimestamp > needApplyIntervalTimestamp
        LogUtils.d("最后拒绝时间:${lastDeniedTimestamp}", "当前:${currentTimeMillis}", "当前间隔:${needApplyIntervalTimestamp}", "是否申请权限：$isShow")
        return isShow
    }

    /**
     * Only deniedBlock calls this, so a timestamp is written on denial and never on grant.
     */
    private fun saveCurrentPermissionApplyTime(context: Context, tag: String) {
        TimeDataSource.updateTime(context, tag)
    }


}
