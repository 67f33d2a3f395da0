package com.zaltabex.module_nemt

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvato.lib_base.member.MemberService
import com.zaltabex.module_nemt.db.AppDatabase
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.TimeZone
import kotlin.math.abs

val app get() = RuntimeEnvironment.getApplication()
val db get() = AppDatabase.getInstance(app)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until cond holds (Room answers on its own threads). */
fun waitUntil(cond: () -> Boolean) {
    repeat(200) {
        idle()
        if (cond()) return
        Thread.sleep(20)
    }
    assertTrue("timed out", cond())
}

/** The latest toast's text: a plain toast's, or that of the text view inside ToastUtils' one. */
fun toast(): String? {
    idle()
    return ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? ViewGroup)
        ?.let { v -> (0 until v.childCount).firstNotNullOfOrNull { (v.getChildAt(it) as? TextView)?.text?.toString() } }
}

fun dialog(): Dialog = ShadowDialog.getLatestDialog()

fun <T : View> Dialog.view(id: Int): T = findViewById(id)!!

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

fun View.child(id: Int): View = findViewById<View>(id)!!

/** The row at position, once laid out (a frame may be due first). */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    idle()
    repeat(50) { if (findViewHolderForAdapterPosition(position) == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Turns the wheel as a user's scroll ends: the value changes and its listener hears it. */
fun NumberPicker.turnTo(index: Int) {
    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }.invoke(this, index, true)
}

fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

private val zone = TimeZone.getDefault()

/** Sets the default time zone so that the local time now reads hour:minute, on today's UTC date. */
fun localTimeNow(hour: Int, minute: Int) {
    val offset = hour * 60 + minute - (System.currentTimeMillis() / 60000 % 1440).toInt()
    TimeZone.setDefault(TimeZone.getTimeZone("GMT%s%02d:%02d".format(if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)))
}

/** Each test starts with a fresh database, no member and the machine's time zone. */
fun resetNemt() {
    MemberService.member = false
    TimeZone.setDefault(zone)
    AppDatabase::class.java.getDeclaredField("instance").apply {
        isAccessible = true
        (get(null) as AppDatabase?)?.close()
        set(null, null)
    }
}
