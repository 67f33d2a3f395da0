/*
 * Keeps one note in the private preferences file "notepad". onViewCreated puts the stored text
 * into the root view, which is read as an EditText. onPause writes the text back. The layout's
 * root must therefore be that EditText, or the casts throw.
 */
package com.example.module_hzd_noterecord

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * 记事本: one note, kept when the page is left and shown again the next time it opens.
 */
class NotepadFragment : Fragment(R.layout.fragment_notepad) {
    private val prefs by lazy { requireContext().getSharedPreferences("notepad", Context.MODE_PRIVATE) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as EditText).setText(prefs.getString("note", ""))
    }

    override fun onPause() {
        super.onPause()
        prefs.edit().putString("note", (requireView() as EditText).text.toString()).apply()
    }
}
