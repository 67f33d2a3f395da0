/*
 * Shows the notes of one type, taken from the "type" extra, in a two-column grid and reloads them
 * through NoteModel each time the screen resumes. Tapping a note opens WishNoteActivity with the
 * whole entity under "note". The create button opens the same screen with only the type, so that
 * screen receives either a note or a type. The adapter is built lazily on first use, so the grid
 * and the load in onResume share one instance.
 */
package com.zaltabex.module_nemt.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.zaltabex.lib_pictureselect.utils.GridSpacingItemDecoration
import com.zaltabex.module_nemt.adapter.WishNoteAdapter
import com.zaltabex.module_nemt.databinding.ActivityWishNoteListBinding
import com.zaltabex.module_nemt.db.WishNoteEntity
import com.zaltabex.module_nemt.model.NoteModel
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2

class WishNoteListActivity : BaseViewModelActivity2<NoteModel, ActivityWishNoteListBinding>() {
    private val noteListAdapter: WishNoteAdapter by lazy {
        WishNoteAdapter(null).apply {
            setOnItemClickListener { adapter, _, position ->
                val intent = Intent(this@WishNoteListActivity, WishNoteActivity::class.java)
                // The cast assumes every item in the adapter is a WishNoteEntity. The entity is
                // sent whole as an extra, so its class must be one that putExtra accepts.
                val entity = adapter.data[position] as WishNoteEntity
                intent.putExtra("note", entity)
                startActivity(intent)
            }
        }
    }

    private val noteType: String by lazy {
        // The "type" extra is required: the !! throws on the first read of noteType if the
        // activity was started without it.
        intent.getStringExtra("type")!!
    }

    override fun createViewModel(): NoteModel {
        return NoteModel()
    }

    override fun createViewBinding(): ActivityWishNoteListBinding {
        return ActivityWishNoteListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            myActionBar.setTitle(noteType)
            myActionBar.setLeftIconClick {
                finish()
            }

            ivCreateNote.setOnClickListener {
                val intent = Intent(this@WishNoteListActivity, WishNoteActivity::class.java)
                intent.putExtra("type", noteType)
                startActivity(intent)
            }

            rvNoteList.apply {
                layoutManager = GridLayoutManager(this@WishNoteListActivity, 2)
                addItemDecoration(GridSpacingItemDecoration(2, SizeUtils.dp2px(16f), true))
                adapter = noteListAdapter
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so notes created or edited in WishNoteActivity appear on
        // return. setList replaces the adapter's whole list with the loaded one.
        model.loadCategoryWishNote(this@WishNoteListActivity, noteType).observe(this@WishNoteListActivity) {
            noteListAdapter.setList(it)
        }
    }
}
