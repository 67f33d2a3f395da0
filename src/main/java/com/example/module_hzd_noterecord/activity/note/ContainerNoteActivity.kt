/*
 * Shows the notepad screen by loading a new NotepadFragment into the flContainer view of this
 * activity's layout after making the status bar translucent.
 */
package com.example.module_hzd_noterecord.activity.note

import com.example.module_hzd_noterecord.NotepadFragment
import com.example.module_hzd_noterecord.R
import com.example.module_hzd_noterecord.databinding.ActivityContainerNoteBinding
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.viewModel.BaseViewModel

/**
 * 记事本容器
 */
class ContainerNoteActivity: BaseMvvmActivity<ActivityContainerNoteBinding, BaseViewModel?>() {
    /**
     * Returns 0 here instead of a generated binding variable id.
     */
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.activity_container_note
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        // A fresh NotepadFragment replaces whatever sits in flContainer; commit() schedules the
        // transaction rather than running it at once.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, NotepadFragment()).commit()
    }
}
