/*
 * Helpers shared by the app's Robolectric tests: AppTest resets the static state that outlives a
 * test, and the functions launch screens, read Robolectric's records of started activities,
 * dialogs and toasts, and poll the main looper while Room works on its own threads. waitUntil is
 * the polling core that row and the tests build on. localTimeNow fakes the local clock by
 * switching the default time zone, which reset undoes. The Compose helpers walk the semantics tree
 * under an activity's Compose root to read its texts and click described controls.
 */
package support

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.MainActivity
import com.example.module_hzd_legal.db.MyDataBase
import com.torvato.lib_base.member.MemberService
import com.zaltabex.module_nemt.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.Serializable
import java.time.Duration
import java.util.TimeZone
import kotlin.math.abs

val app get() = RuntimeEnvironment.getApplication()

/** The study planner's database. */
val db get() = AppDatabase.getInstance(app)

/**
 * Read when this file's code is first used, before any localTimeNow can change the default, so
 * reset restores the machine's own zone.
 */
private val zone = TimeZone.getDefault()

/**
 * A test of the app: it begins, and ends, with no member, the machine's time zone and empty
 * databases (they are static instances that outlive a test).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    // Runs both before and after each test, so a test starts clean even after one that failed
    // midway.
    @Before
    @After
    fun reset() {
        MemberService.member = false
        TimeZone.setDefault(zone)
        // Closes AppDatabase's static instance through its private field and nulls it, so the next
        // use of db builds a new one.
        AppDatabase::class.java.getDeclaredField("instance").apply {
            isAccessible = true
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
        MyDataBase.getZW(app).clearAllTables()
    }
}

/** The launcher, started as the system starts it. */
fun launch() = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

/**
 * Strings go in as String extras and every other value as Serializable, so a value that is neither
 * fails with ClassCastException before the activity is built.
 */
inline fun <reified A : Activity> start(vararg extras: Pair<String, Any>): A {
    val intent = Intent(app, A::class.java)
    extras.forEach { (k, v) -> if (v is String) intent.putExtra(k, v) else intent.putExtra(k, v as Serializable) }
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper (letting step ms pass each time) until cond holds: Room answers on its own threads. */
fun waitUntil(step: Long = 0, cond: () -> Boolean) {
    // At most 200 rounds with a 20 ms sleep each, about 4 s of real time; cond is checked once
    // more so a timeout fails with "timed out".
    repeat(200) {
        // A step also moves the looper clock on by step ms, which lets delayed work such as a
        // frame run.
        if (step > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step)) else idle()
        if (cond()) return
        Thread.sleep(20)
    }
    assertTrue("timed out", cond())
}

/** The latest toast's text: a plain toast's, or that of the text view inside ToastUtils' one. */
fun toast(): String? {
    idle()
    // A toast with a custom view has no plain text, so the first TextView among its root's direct
    // children gives it; null when neither exists.
    return ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? ViewGroup)
        ?.let { v -> (0 until v.childCount).firstNotNullOfOrNull { (v.getChildAt(it) as? TextView)?.text?.toString() } }
}

fun dialog(): Dialog = ShadowDialog.getLatestDialog()

fun <T : View> Dialog.view(id: Int): T = findViewById(id)!!

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

fun View.child(id: Int): View = findViewById<View>(id)!!

/** The row at position, once loaded and laid out (a frame may be due first). */
fun RecyclerView.row(position: Int): View {
    // A holder exists only after a layout pass, so the scroll is followed by polling in 20 ms
    // steps until that frame has run.
    scrollToPosition(position)
    waitUntil(20) { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Turns the wheel as a user's scroll ends: the value changes and its listener hears it. */
fun NumberPicker.turnTo(index: Int) {
    // setValue would not notify the OnValueChangeListener; the private setValueInternal called
    // with true does.
    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }.invoke(this, index, true)
}

/** Sets the default time zone so that the local time now reads hour:minute, on today's UTC date. */
fun localTimeNow(hour: Int, minute: Int) {
    // Wanted minute of the day minus the UTC minute of the day: at 13:20 UTC (800) asking for
    // 07:30 (450) gives -350, formatted GMT-05:50; the offset stays within ±1439 minutes, so the
    // local date stays the UTC date.
    val offset = hour * 60 + minute - (System.currentTimeMillis() / 60000 % 1440).toInt()
    TimeZone.setDefault(TimeZone.getTimeZone("GMT%s%02d:%02d".format(if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)))
}

private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** The texts that the Compose screen of activity shows, once until holds of them (or after 2 s). */
fun composeTexts(activity: Activity, until: (List<String>) -> Boolean): List<String> {
    var texts = emptyList<String>()
    repeat(40) {
        idle()
        texts = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        if (until(texts)) return texts
        Thread.sleep(50)
    }
    return texts
}

/** Clicks the control of activity's Compose screen that is described as description. */
fun composeClick(activity: Activity, description: String) {
    // The merged tree is searched; single fails unless exactly one node lists description among
    // its content descriptions, and the !! fails if that node has no click action.
    nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        .single { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        .config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}
