import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): runs an Activity in Robolectric, the launcher unless
 * -Dstart.activity names one, with the extras of -Dstart.extras ("key=value;flag:bool=true;n:int=3"),
 * and prints what its screen shows. The video service stand-in runs beside it.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val videoService = com.torvato.module_video.service.VideoService.start()
        val intent = System.getProperty("start.activity").takeUnless { it.isNullOrBlank() }
            ?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.extras").orEmpty().split(";").filter { "=" in it }.forEach { pair ->
            val (key, value) = pair.split("=", limit = 2)
            when (key.substringAfter(":", "")) {
                "bool" -> intent.putExtra(key.substringBefore(":"), value.toBoolean())
                "int" -> intent.putExtra(key.substringBefore(":"), value.toInt())
                "long" -> intent.putExtra(key.substringBefore(":"), value.toLong())
                else -> intent.putExtra(key, value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        println("=== ${type.name}")
        print(activity.window.decorView, "")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("=== dialog")
            print(it.window!!.decorView, "")
        }
        println("=== toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        videoService.stop(0)
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val state = buildList {
            if (view is TextView && view.text.isNotEmpty()) add("\"${view.text}\"")
            if (view is CompoundButton) add(if (view.isChecked) "checked" else "unchecked")
            if (view is ImageView && view.drawable != null) add("image")
            if (!view.isEnabled) add("disabled")
        }
        if (id != null || state.isNotEmpty()) {
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} ${state.joinToString(" ")}")
        }
        if (view is ViewRootForTest) printSemantics(view.semanticsOwner.unmergedRootSemanticsNode, "$indent  ")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }

    private fun printSemantics(node: SemanticsNode, indent: String) {
        val text = node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ")
        val description = node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.joinToString(" ")
        if (text != null || description != null) println("$indent${listOfNotNull(text, description?.let { "[$it]" }).joinToString(" ")}")
        node.children.forEach { printSemantics(it, "$indent  ") }
    }
}
