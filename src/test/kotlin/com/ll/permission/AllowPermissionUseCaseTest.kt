package com.ll.permission

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ll.permission.data.TimeDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AllowPermissionUseCaseTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var allowed = 0

    private fun preview(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    private fun text(dialog: Dialog, id: Int) = dialog.requireViewById<TextView>(id).text.toString()
    private fun click(id: Int) {
        preview().requireViewById<TextView>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun systemAnswers(permission: String, granted: Boolean) {
        assertEquals(listOf(permission), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun deniedTime(tag: String) = runBlocking { TimeDataSource.getTime(activity, tag) }

    @Test
    fun grantedAlreadyRunsAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA)
        AllowPermissionUseCase.useCamera(activity) { allowed++ }
        assertEquals(1, allowed)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun previewConfirmAsksSystemAndGrantRunsAllow() {
        AllowPermissionUseCase.useCamera(activity, "camera") { allowed++ }
        assertEquals("申请相机权限", text(preview(), R.id.tvTitle))
        click(R.id.tvConfirm)
        systemAnswers(CAMERA, true)
        assertEquals(1, allowed)
        assertEquals(0L, deniedTime("camera"))
    }

    @Test
    fun denialKeepsTimePerTagAndRecentDenialOpensSettingsPrompt() {
        AllowPermissionUseCase.useCamera(activity, "camera") { allowed++ }
        click(R.id.tvConfirm)
        systemAnswers(CAMERA, false)
        assertEquals(0, allowed)
        assertEquals("请先申请必要权限!", ShadowToast.getLatestToast().view!!.requireViewById<TextView>(android.R.id.message).text)
        assertTrue(System.currentTimeMillis() - deniedTime("camera") < 5000)
        assertEquals(0L, deniedTime("other"))

        val previewDialog = ShadowDialog.getLatestDialog()
        AllowPermissionUseCase.useCamera(activity, "camera") { allowed++ }
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(prompt).message.contains("请在设置"))
        assertTrue(previewDialog !== ShadowDialog.getLatestDialog() && !previewDialog.isShowing)
        assertEquals(0, allowed)
    }

    @Test
    fun cancelCountsAsDenialWithoutAsking() {
        AllowPermissionUseCase.useCamera(activity, "camera") { allowed++ }
        click(R.id.tvCancel)
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertTrue(deniedTime("camera") > 0)
        assertEquals(0, allowed)
    }

    @Test
    fun multiFromFragmentAsksOneAfterAnother() {
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        AllowPermissionUseCase.requestWithPreviewDialogMulti(fragment, listOf(CAMERA, RECORD_AUDIO)) { allowed++ }
        click(R.id.tvConfirm)
        systemAnswers(CAMERA, true)
        assertEquals(0, allowed)
        assertEquals("申请麦克风权限", text(preview(), R.id.tvTitle))
        click(R.id.tvConfirm)
        systemAnswers(RECORD_AUDIO, true)
        assertEquals(1, allowed)
    }
}
