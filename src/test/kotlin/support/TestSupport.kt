package support

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app get() = RuntimeEnvironment.getApplication()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until cond holds (Room and the video service answer on their own threads). */
fun waitUntil(cond: () -> Boolean) {
    repeat(200) {
        idle()
        if (cond()) return
        Thread.sleep(20)
    }
    assertTrue("timed out", cond())
}

fun nextStarted() = shadowOf(app).nextStartedActivity

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The semantics nodes of the Compose screen of activity. */
fun composeNodes(activity: Activity, merged: Boolean = false): List<SemanticsNode> {
    fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    val owner = root(activity.window.decorView)!!.semanticsOwner
    return nodes(if (merged) owner.rootSemanticsNode else owner.unmergedRootSemanticsNode)
}

/** The texts that the Compose screen of activity shows, once until holds of them (or after 2 s). */
fun composeTexts(activity: Activity, until: (List<String>) -> Boolean): List<String> {
    var texts = emptyList<String>()
    repeat(40) {
        idle()
        texts = composeNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        if (until(texts)) return texts
        Thread.sleep(50)
    }
    return texts
}
