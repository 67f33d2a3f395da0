/*
 * The single test keeps a stack of opened activities. For each tap, it finds the target in
 * pre-order over visible views and clicks that view's nearest ancestor that has a click listener.
 * It then drains the started intents: those with a component are built into activities, and the
 * rest are only logged. settle() follows every launch and click, so that posted main-looper work
 * finishes before the next lookup. The final dump walks the top screen, then any showing dialog,
 * and reaches Compose content through ViewRootForTest.
 */
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.torvato.module_video.service.VideoService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.app
import support.launch
import support.toast
import java.time.Duration

/**
 * The start command (README): starts the launcher in Robolectric as a user does, taps in order the
 * shown views named by -Dstart.taps ("课程;更多课程": the view, or the showing dialog's, whose text
 * or description is that word, else the first that holds it), follows each Activity that a tap
 * starts, and prints what the screen on top shows. The video service stand-in runs beside it.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @Test
    fun start() {
        val videoService = VideoService.start()
        val screens = mutableListOf<Activity>(launch().get())
        settle()
        // A missing or empty property gives no taps. Blank entries, left by doubled or trailing
        // separators, are dropped.
        System.getProperty("start.taps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach { word ->
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            // A showing dialog takes the lookup instead of the screen beneath it.
            val view = (dialog?.window?.decorView ?: screens.last().window.decorView).let { find(it, word) }
                ?: error("nothing shown says \"$word\"")
            println("=== tap: $word")
            // The matched text is often a child of the clickable row, so this climbs to the first
            // ancestor that has a click listener. If no ancestor has one, nothing is clicked.
            generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }?.performClick()
            settle()
            // This drains every intent started since the last call. generateSequence stops at the
            // first null.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { intent ->
                val type = intent.component?.className?.let { Class.forName(it) }
                if (type == null) println("=== started: ${intent.action} ${intent.dataString.orEmpty()}")
                else screens += open(type, intent)
                settle()
            }
            // Finished activities are popped, but the launcher never is, so screens.last() always
            // has a window to search and print.
            while (screens.size > 1 && screens.last().isFinishing) screens.removeAt(screens.size - 1)
        }
        println("=== ${screens.last().javaClass.name}")
        print(screens.last().window.decorView, "")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("=== dialog")
            print(it.window!!.decorView, "")
        }
        println("=== toast: ${toast()}")
        videoService.stop(0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(type: Class<*>, intent: Intent): Activity = Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()

    /**
     * Each call runs twenty rounds of 100 ms of looper time plus a real 50 ms sleep. That is about
     * two seconds of looper time and one second of wall time, which gives background threads room
     * to post their results back.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    /**
     * The result lists the view and its visible descendants in pre-order. A view that is not
     * visible hides its whole subtree.
     */
    private fun shown(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private fun find(root: View, word: String): View? {
        fun says(v: View) = listOfNotNull((v as? TextView)?.text?.toString(), v.contentDescription?.toString())
        val views = shown(root)
        // An exact trimmed match wins over an earlier partial one. For example, for 课程, a view
        // reading 课程 beats an earlier view reading 更多课程.
        return views.firstOrNull { v -> says(v).any { it.trim() == word } } ?: views.firstOrNull { v -> says(v).any { word in it } }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Ids of zero or less have no resource name. runCatching turns an id missing from
        // resources into a null id.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val state = buildList {
            if (view is TextView && view.text.isNotEmpty()) add("\"${view.text}\"")
            if (view is CompoundButton) add(if (view.isChecked) "checked" else "unchecked")
            if (view is ImageView && view.drawable != null) add("image")
            if (view.isSelected) add("selected")
            if (!view.isEnabled) add("disabled")
        }
        // A view with neither an id nor any state prints no line of its own. Its children are
        // still printed, one indent deeper.
        if (id != null || state.isNotEmpty()) {
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} ${state.joinToString(" ")}")
        }
        // Compose content has no Android child views, so its semantics tree is printed beneath the
        // host view.
        if (view is ViewRootForTest) printSemantics(view.semanticsOwner.unmergedRootSemanticsNode, "$indent  ")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }

    private fun printSemantics(node: SemanticsNode, indent: String) {
        // Text and description are lists, and each is joined into one string. The description
        // prints in brackets after the text.
        val text = node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ")
        val description = node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.joinToString(" ")
        if (text != null || description != null) println("$indent${listOfNotNull(text, description?.let { "[$it]" }).joinToString(" ")}")
        node.children.forEach { printSemantics(it, "$indent  ") }
    }
}
