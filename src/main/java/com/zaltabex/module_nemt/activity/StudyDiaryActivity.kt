/*
 * Lets the user write or edit a study diary entry made of text and photos, saves it through
 * NoteModel, and closes once the model signals completion. If the launching intent carries an
 * entity, its JSON photo path list and its content fill the editor, and saving updates that same
 * entity; otherwise saving builds a new one stamped with the current time. The photo grid calls
 * back here to add, delete and tap photos: adding goes through an image permission check and a
 * picker, and tapping opens a preview whose result replaces the grid data. Text changes and photo
 * edits each reset the save button's enabled state.
 */
package com.zaltabex.module_nemt.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity
import com.zaltabex.module_nemt.databinding.ActivityStudyDiaryBinding
import com.zaltabex.module_nemt.db.StudyDiaryEntity
import com.zaltabex.module_nemt.model.NoteModel
import com.google.gson.reflect.TypeToken
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.PermissionUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class StudyDiaryActivity :
    BaseViewModelActivity2<NoteModel, ActivityStudyDiaryBinding>(),
    BGASortableNinePhotoLayout.Delegate {

    /**
     * Null means a new diary and non-null means editing; a missing extra, or one of another type,
     * yields null through the safe cast.
     */
    private val studyDiaryEntity: StudyDiaryEntity? by lazy {
        intent.getSerializableExtra("note") as? StudyDiaryEntity
    }

    private val rxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }

    override fun createViewModel(): NoteModel {
        return NoteModel()
    }

    override fun createViewBinding(): ActivityStudyDiaryBinding {
        return ActivityStudyDiaryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.nplPics.setDelegate(this)
        studyDiaryEntity?.apply {
            // picPathStr is the JSON array of path strings written by GsonUtils.toJson on save, so
            // this read restores the same list.
            val picPathList: ArrayList<String> =
                GsonUtils.fromJson(picPathStr, object : TypeToken<ArrayList<String>>() {}.type)
            binding.nplPics.addMoreData(picPathList)
            binding.etContent.setText(content)
        }
        binding.myActionBar.setLeftIconClick {
            finish()
        }
        binding.btnSave.setOnClickListener {
            // A new entry gets the current time; an existing entry is changed in place and sent to
            // modify, so it stays the same entity.
            if (studyDiaryEntity == null) {
                model.saveStudyDiary(
                    this,
                    StudyDiaryEntity(
                        GsonUtils.toJson(binding.nplPics.data),
                        binding.etContent.text.toString().trim(),
                        System.currentTimeMillis()
                    )
                )
            } else {
                // The lazy delegate cannot be smart-cast, hence the !!, but it is non-null here
                // because the null check above reads the same value.
                studyDiaryEntity!!.content = binding.etContent.text.toString().trim()
                studyDiaryEntity!!.picPathStr = GsonUtils.toJson(binding.nplPics.data)
                model.modifyStudyDiary(this, studyDiaryEntity!!)
            }
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text disables saving even if photos are present; adding or deleting a
                // photo later sets it back to enabled without checking the text.
                binding.btnSave.isEnabled = !(s == null || s.isEmpty())
            }

        })
        // Either save path ends here: any emission shows the success toast and closes the screen.
        model.finishActivityData.observe(this, Observer {
            ToastUtils.showShort("日记保存成功")
            finish()
        })
    }

    //添加图片
    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?, position: Int, models: ArrayList<String>?
    ) {
        PermissionUtils.applyImagePermissionOnly(this, object : PermissionUtils.PermissionListener {
            override fun onSuccess(context: Context) {
                // Runs only after the image permission is granted. The picker allows at least 1
                // photo and at most the free slots, so with 3 photos shown it offers 9 - 3 = 6.
                PhotoSelectorBuilder.builder(this@StudyDiaryActivity)
                    .mode(PhotoConfig.Mode.PHOTO)
                    .minCount(1)
                    .maxCount(9 - binding.nplPics.itemCount)
                    .listener { entities: List<SelectMediaEntity>? ->
                        if (entities != null && entities.isNotEmpty()) {
                            // A null or empty selection skips this block, leaving the grid and the
                            // save button unchanged.
                            val filePaths: ArrayList<String> = ArrayList()
                            for (entity in entities) {
                                filePaths.add(entity.targetPath)
                            }
                            binding.nplPics.addMoreData(filePaths)
                            binding.btnSave.isEnabled = true
                        }
                    }
            }

            override fun onFailed(context: Context) {
            }

        })
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int, toPosition: Int, models: ArrayList<String>?
    ) {

    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?, position: Int, model: String?, models: ArrayList<String>?
    ) {
        // Removing a photo counts as an edit, so saving is enabled even when the text did not
        // change.
        binding.nplPics.removeItem(position)
        binding.btnSave.isEnabled = true
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?, position: Int, model: String?, models: ArrayList<String>?
    ) {
        // The same list is passed as previewed and selected, so the preview opens with every
        // current photo selected at the tapped position.
        val photoPickerPreviewIntent: Intent =
            BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(binding.nplPics.getMaxItemCount())
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build()
        // Request code 1 is the value onActivityResult matches to handle this preview.
        startActivityForResult(photoPickerPreviewIntent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //RESULT_OK表示回调成功，请求码1对应图片预览
        if (resultCode == RESULT_OK && 1 == requestCode) {
            // Replaces the whole grid with the photos still selected when the preview closes, so
            // any photo deselected there is dropped.
            binding.nplPics.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data))
        }
    }
}
