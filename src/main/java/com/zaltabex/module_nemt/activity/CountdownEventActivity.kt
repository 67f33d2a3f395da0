/*
 * Lets the user create a countdown event, or edit one passed in, with a name, one wallpaper
 * picture, a top flag and a year, month and day chosen on three picker views. The "type" extra
 * selects the mode: "modify" loads a serialized CountdownEventEntity and fills the inputs from it,
 * and any other value starts with today's date. initView wires the listeners and then calls
 * initEventDate, which builds the picker lists and sets their positions. After that, changing the
 * year or month swaps the day list through changeDayValues. Save reads the three pickers back into
 * a year-month-day string and hands the entity to NoteModel before finishing.
 */
package com.zaltabex.module_nemt.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_nemt.databinding.ActivityCountdownEventBinding
import com.zaltabex.module_nemt.db.CountdownEventEntity
import com.zaltabex.module_nemt.model.NoteModel
import com.zaltabex.module_nemt.monthValueMap
import com.zaltabex.module_nemt.monthValueMap2
import com.zaltabex.module_nemt.widget.CoutdownEventDateView
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.PermissionUtils
import com.jtkj.common.utils.TimeUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class CountdownEventActivity: BaseViewModelActivity2<NoteModel, ActivityCountdownEventBinding>() {

    /**
     * Read once, on first access. Only the value "modify" puts initView, initEventDate and the
     * save handler into edit mode.
     */
    private val type by lazy {
        intent.getStringExtra("type")
    }

    /**
     * Mirrors the top switch. Edit mode seeds it from the entity, and save writes it into the
     * entity.
     */
    private var isTopEvent = false

    private val rxPermissions by lazy {
        RxPermissions(this)
    }

    /**
     * Year labels 2000 through 2100, 101 entries, filled by initEventDate. The selected string is
     * parsed back with toInt.
     */
    private val dateValues by lazy {
        mutableListOf<String>()
    }

    /**
     * Twelve month labels in calendar order. monthValueMap turns the selected label into the month
     * part of a date, and monthValueMap2 maps a date's month part back to one of these labels.
     */
    private val monthValues by lazy {
        mutableListOf("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月")
    }

    /**
     * Points at whichever day list fits the selected month. It is assigned in initEventDate before
     * the day view gets data, and changeDayValues reassigns it.
     */
    private lateinit var dayValues: List<String>

    /**
     * dayValues1 to dayValues4 hold zero-padded days with 28, 29, 30 and 31 entries. They are
     * built once, so switching months only swaps a reference.
     */
    private val dayValues1 by lazy {
        mutableListOf<String>()
    }

    private val dayValues2 by lazy {
        mutableListOf<String>()
    }

    private val dayValues3 by lazy {
        mutableListOf<String>()
    }

    private val dayValues4 by lazy {
        mutableListOf<String>()
    }

    /**
     * Set only in edit mode, from the intent extra. On save this same instance is changed and
     * passed to modifyCountdownEvent.
     */
    private var countdownEventEntity: CountdownEventEntity? = null

    /**
     * Path of the wallpaper to store. It is empty until a picture is picked, or holds the entity's
     * path in edit mode.
     */
    var picPath: String = ""

    override fun createViewModel(): NoteModel {
        return NoteModel()
    }

    override fun createViewBinding(): ActivityCountdownEventBinding {
        return ActivityCountdownEventBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            if(type == "modify"){
                // Edit mode starts with the name filled and a picture shown, so the save button is
                // enabled at once and the placeholder is hidden.
                countdownEventEntity = intent.getSerializableExtra("countdownEvent") as CountdownEventEntity
                picPath = countdownEventEntity!!.wallpaperPath
                myActionBar.setTitle("编辑事件")
                etEvent.setText(countdownEventEntity!!.name)
                isTopEvent = countdownEventEntity!!.top
                stTopEvent.isChecked = isTopEvent
                Glide.with(this@CountdownEventActivity).load(countdownEventEntity!!.wallpaperPath).into(ivWallpaper)
                btnSave.isEnabled = true
                ivWallpaper.show()
                tvDefault.hide()
            } else {
                myActionBar.setTitle("添加事件")
            }
            myActionBar.setLeftIconClick {
                finish()
            }
            etEvent.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Saving needs both a non-empty name and a visible wallpaper image. The
                    // picture listener applies the same rule from its side.
                    btnSave.isEnabled = ivWallpaper.visibility != View.GONE && s?.isNotEmpty() == true
                }

            })
            stTopEvent.setSwitchCheckedChangeListener { buttonView, isChecked ->
                this@CountdownEventActivity.isTopEvent = isChecked
            }
            // Image permission is requested first. The selector opens only on success and takes
            // exactly one photo; on failure nothing happens.
            llWallpaper.setOnClickListener {
                PermissionUtils.applyImagePermissionOnly(this@CountdownEventActivity, object : PermissionUtils.PermissionListener {
                    override fun onSuccess(context: Context?) {
                        PhotoSelectorBuilder.builder(this@CountdownEventActivity)
                            .mode(PhotoConfig.Mode.PHOTO)
                            .minCount(1)
                            .maxCount(1)
                            .listener {mediaList: List<SelectMediaEntity>? ->
                                if(mediaList.isNullOrEmpty()){
                                    // An empty or cancelled selection keeps a picture chosen
                                    // earlier, so saving follows the same rule as the name.
                                    btnSave.isEnabled = ivWallpaper.visibility != View.GONE && etEvent.text?.isNotEmpty() == true
                                }else{
                                    // A picture was just picked and is shown below, so only the
                                    // name decides whether saving is allowed.
                                    btnSave.isEnabled = etEvent.text?.isNotEmpty() == true
                                    picPath = mediaList[0].targetPath
                                    ivWallpaper.show()
                                    tvDefault.hide()
                                    Glide.with(this@CountdownEventActivity).load(picPath).into(ivWallpaper)
                                }
                            }
                    }

                    override fun onFailed(context: Context?) {

                    }

                })

            }
            btnSave.setOnClickListener {
                // Checks the same conditions as the button state and shows a toast instead of
                // saving.
                if(etEvent.text.isNullOrEmpty() || ivWallpaper.visibility == View.GONE){
                    ToastUtils.showShort("请先填完事件信息")
                }else {
                    // currentValue pairs an index (first) with the shown string (second). For
                    // example, year "2024", the month label mapped through monthValueMap, and day
                    // "05" join as "2024-<month>-05".
                    val year: String = cvDate.currentValue.second
                    val month: String? = monthValueMap[cvMonth.currentValue.second]
                    val day: String = cvDay.currentValue.second
                    val dateTime = "$year-$month-$day"
                    if(type == "modify"){
                        countdownEventEntity?.let {
                            it.name = etEvent.text.toString()
                            it.date = dateTime
                            it.wallpaperPath = picPath
                            it.top = isTopEvent
                            // Each edit sets the time to the moment of saving.
                            it.time = System.currentTimeMillis()
                            model.modifyCountdownEvent(this@CountdownEventActivity, it)
                            ToastUtils.showShort("事件修改成功")
                            finish()
                        }
                    } else {
                        model.saveCountdownEvent(this@CountdownEventActivity,
                            CountdownEventEntity(etEvent.text.toString(), picPath, dateTime, isTopEvent))
                        ToastUtils.showShort("事件保存成功")
                        finish()
                    }
                }
            }
            // Runs last because edit mode needs countdownEventEntity loaded before it can seed the
            // pickers from the entity's date.
            initEventDate(this)
        }
    }

    private fun initEventDate(binding: ActivityCountdownEventBinding) {
        for (i in 2000..2100) {
            dateValues.add(i.toString())
        }
        for (i in 1..28) {
            // Numbers below 10 get a leading zero, so 7 becomes "07" and indexOf can match a
            // date's day part.
            val day: String = if(i<10){
                "0$i"
            }else{
                i.toString()
            }
            dayValues1.add(day)
        }
        for (i in 1..29) {
            val day: String = if(i<10){
                "0$i"
            }else{
                i.toString()
            }
            dayValues2.add(day)
        }
        for (i in 1..30) {
            val day: String = if(i<10){
                "0$i"
            }else{
                i.toString()
            }
            dayValues3.add(day)
        }
        for (i in 1..31) {
            val day: String = if(i<10){
                "0$i"
            }else{
                i.toString()
            }
            dayValues4.add(day)
        }
        // The split below reads parts 0, 1 and 2, so both sources are used as year, month and day
        // joined by '-'.
        val dateString: String = if(type == "modify"){
            countdownEventEntity!!.date
        } else {
            TimeUtils.dateString(System.currentTimeMillis())
        }
        val date: List<String> = dateString.split("-")
        // The month length picks the list. For example, a result of 29 selects the 29-entry
        // dayValues2, and any value outside 28 to 31 falls back to 31 days.
        dayValues = when(TimeUtils.getMonthOfDay(date[0].toInt(), date[1].toInt())){
            28 -> dayValues1
            29 -> dayValues2
            30 -> dayValues3
            31 -> dayValues4
            else -> dayValues4
        }
        // Each view gets the position of its date part in its list. The month part first goes
        // through monthValueMap2 to find its label.
        binding.cvDate.setData(dateValues.indexOf(date[0]), dateValues)
        binding.cvMonth.setData(monthValues.indexOf(monthValueMap2[date[1]]), monthValues)
        binding.cvDay.setData(dayValues.indexOf(date[2]), dayValues)
        // Only year and month changes rebuild the days, since only they can change the month's
        // length.
        binding.cvDate.setOnDateChangedListener(object : CoutdownEventDateView.OnDateChangedListener{
            override fun onDateChange() {
                changeDayValues(binding)
            }

        })
        binding.cvMonth.setOnDateChangedListener(object : CoutdownEventDateView.OnDateChangedListener{
            override fun onDateChange() {
                changeDayValues(binding)
            }

        })
    }

    /**
     * Rebuilds the day list from the year and month label now shown, using the same length lookup
     * as initEventDate.
     */
    private fun changeDayValues(binding: ActivityCountdownEventBinding) {
        val year = (binding.cvDate.currentValue.second).toInt()
        val month = monthValueMap[binding.cvMonth.currentValue.second]
        dayValues = when(TimeUtils.getMonthOfDay(year, month!!.toInt())){
            28 -> dayValues1
            29 -> dayValues2
            30 -> dayValues3
            31 -> dayValues4
            else -> dayValues4
        }
        // The current index is kept, not the day string. Every list starts at 01, so the same
        // index means the same day number; a day past the month's end becomes its last day.
        binding.cvDay.setData(minOf(binding.cvDay.currentValue.first, dayValues.size - 1), dayValues)
    }


}
