package com.example.module_hzd_noterecord

import android.widget.EditText
import com.example.module_hzd_noterecord.activity.note.ContainerNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotepadTest {
    private fun ContainerNoteActivity.note() =
        (supportFragmentManager.findFragmentById(R.id.flContainer) as NotepadFragment).requireView() as EditText

    @Test
    fun noteIsFoundAgainNextTime() {
        val first = Robolectric.buildActivity(ContainerNoteActivity::class.java).setup()
        val note = first.get().note()
        assertEquals("", note.text.toString())
        note.setText("复习民法总则")
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(ContainerNoteActivity::class.java).setup().get()
        assertEquals("复习民法总则", again.note().text.toString())
    }
}
