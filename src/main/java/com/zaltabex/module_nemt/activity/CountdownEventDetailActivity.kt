/*
 * Shows one countdown event passed in as the serialized "countdownEvent" extra: its name, the days
 * from today to its target date, the date itself and a picture, with the back icon closing the
 * screen.
 */
package com.zaltabex.module_nemt.activity

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.zaltabex.module_nemt.R
import com.zaltabex.module_nemt.databinding.ActivityCountdownEventDetailBinding
import com.zaltabex.module_nemt.db.CountdownEventEntity
import com.jtkj.common.mvvm.viewModel.BaseViewModel2
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.TimeUtils

class CountdownEventDetailActivity : BaseViewModelActivity2<BaseViewModel2, ActivityCountdownEventDetailBinding>() {

    private val countdownEventEntity by lazy {
        intent.getSerializableExtra("countdownEvent") as CountdownEventEntity
    }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityCountdownEventDetailBinding {
        return ActivityCountdownEventDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        with(countdownEventEntity){
            binding.tvName.text = name
            // Today's date string and the stored date go to TimeUtils.getIntervalDays, and the
            // result is shown with a unit suffix.
            binding.tvCountdownDay.text = "${TimeUtils.getIntervalDays(TimeUtils.dateString(System.currentTimeMillis()), date)} 天"
            binding.tvDate.text = "目标日: $date"
            // For that one event name with no stored wallpaper, a bundled background is loaded. In
            // every other case the stored path goes to Glide.
            if(name == "高考" && TextUtils.isEmpty(countdownEventEntity.wallpaperPath)){
                Glide.with(this@CountdownEventDetailActivity).load(R.mipmap.icon_countdowntime_bg).into(binding.ivCountdownEvent)
            } else {
                Glide.with(this@CountdownEventDetailActivity).load(wallpaperPath).into(binding.ivCountdownEvent)
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
