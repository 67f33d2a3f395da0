/*
 * Creates a new wish note or edits an existing one, depending on whether a note entity arrives in
 * the intent. With no entity, the title comes from the "type" extra, and saving first requests
 * image permission before asking the model to store a new note stamped with the current time. With
 * an entity, its content is prefilled and saving writes the edited text back through the model. In
 * both paths the screen closes only once the model emits on finishActivityData.
 */
package com.zaltabex.module_nemt.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.module_nemt.databinding.ActivityWishNoteBinding
import com.zaltabex.module_nemt.db.WishNoteEntity
import com.zaltabex.module_nemt.model.NoteModel
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.PermissionUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class WishNoteActivity : BaseViewModelActivity2<NoteModel, ActivityWishNoteBinding>() {
    override fun createViewModel(): NoteModel {
        return NoteModel()
    }

    override fun createViewBinding(): ActivityWishNoteBinding {
        return ActivityWishNoteBinding.inflate(layoutInflater)
    }

    /**
     * May be null; create mode dereferences it with !!, so that mode needs the "type" extra.
     */
    private val noteType by lazy {
        intent.getStringExtra("type")
    }

    private val wishNoteEntity by lazy {
        // A missing extra or one of another type yields null, which selects create mode.
        intent.getSerializableExtra("note") as? WishNoteEntity
    }

    private val rxPermissions by lazy {
        RxPermissions(this)
    }

    override fun initView() {

        binding.etContent.setText(wishNoteEntity?.content ?: "")

        binding.myActionBar.setTitle(wishNoteEntity?.type ?: noteType)
        binding.myActionBar.setLeftIconClick {
            finish()
        }

        binding.btnSave.setOnClickListener {
            if (wishNoteEntity == null) {
                // If permission is refused the empty onFailed leaves the note unsaved and the
                // screen open.
                PermissionUtils.applyImagePermissionOnly(this, object : PermissionUtils.PermissionListener {
                    override fun onSuccess(context: Context) {
                        model.saveWishNote(
                            this@WishNoteActivity,
                            WishNoteEntity(
                                noteType!!,
                                binding.etContent.text.toString().trim(),
                                System.currentTimeMillis()
                            )
                        )
                    }

                    override fun onFailed(context: Context) {
                    }
                })
            } else {
                //修改数据库
                wishNoteEntity!!.content = binding.etContent.text.toString().trim()
                model.modifyWishNote(this, wishNoteEntity!!)
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Enabling depends on raw length, so whitespace-only text enables saving and is
                // stored as an empty string after trimming.
                binding.btnSave.isEnabled = !s.isNullOrEmpty()
            }

        })

        // A toast and finish follow each emission, whichever save path triggered it.
        model.finishActivityData.observe(this) {
            ToastUtils.showShort("笔记保存成功")
            finish()
        }
    }


}
