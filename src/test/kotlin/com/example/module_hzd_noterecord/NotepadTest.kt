package com.example.module_hzd_noterecord

import android.widget.EditText
import com.example.module_hzd_noterecord.activity.note.ContainerNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotepadTest {
    @Test
    fun noteIsFoundAgainNextTime() {
        val first = Robolectric.buildActivity(ContainerNoteActivity::class.java).setup()
        val activity = first.get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.flContainer) is NotepadFragment)
        val note = activity.requireViewById<EditText>(R.id.etNote)
        assertEquals("", note.text.toString())
        note.setText("复习民法总则")
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(ContainerNoteActivity::class.java).setup().get()
        assertEquals("复习民法总则", again.requireViewById<EditText>(R.id.etNote).text.toString())
    }
}
