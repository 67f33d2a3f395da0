/*
 * Every five seconds, this service reloads today's study plans from the database and shows a
 * lock-study dialog for an uncompleted plan whose time string matches the current one.
 * onStartCommand registers the service on EventBus once and starts the poll. A plan-changed event
 * starts the poll again, and onSubscribe disposes the previous poll so only the newest keeps
 * running. onDestroy disposes the poll and unregisters from EventBus.
 */
package com.zaltabex.module_nemt.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.module_nemt.db.AppDatabase
import com.zaltabex.module_nemt.db.StudyPlanEntity
import com.zaltabex.module_nemt.dialog.LockStudyDialog
import com.torvato.lib_base.BaseApplication
import com.jtkj.common.constants.MyEventBusConstants
import com.jtkj.common.constants.MyKVConstants
import com.jtkj.common.utils.TimeUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.concurrent.thread

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StudyPlanService : Service() {
    /**
     * Starts empty, so ticks before the first database load finish show nothing.
     */
    private var todayStudyPlanEntityList: List<StudyPlanEntity>? = ArrayList()
    /**
     * Holds the getDetailTime2 string of the last reminder so that several 5-second ticks inside
     * the same time string show only one dialog.
     */
    private var lastRemindTimeStr: String = ""
    private var poll: Disposable? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // onStartCommand can run more than once for a started service, and EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        initStudyRemind()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun initStudyRemind() {
        Observable.interval(5000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                // A poll started again replaces the one before.
                override fun onSubscribe(d: Disposable) {
                    poll?.dispose()
                    poll = d
                }

                // Runs on the main thread, which the dialog needs; the database query is moved off
                // it.
                override fun onNext(time: Long) {
                    // 后台线程重新加载今天的学习计划
                    thread {
                        // Loads plans whose times fall between today's begin and end, replacing
                        // the whole list on each tick.
                        todayStudyPlanEntityList = AppDatabase.getInstance(BaseApplication.getApplication()).studyPlanDao().loadStudyPlanByMonth2(TimeUtils.getCurrentDayBeginTime(), TimeUtils.getCurrentDayEndTime())
                    }
                    todayStudyPlanEntityList?.forEach {
                        // A plan fires only if its createTime and now format to the same string,
                        // that string has not been reminded yet, the plan is incomplete, and its
                        // createTime differs from KEY_IS_NOW_STUDYING.
                        if (TimeUtils.getDetailTime2(it.createTime) == TimeUtils.getDetailTime2(System.currentTimeMillis())
                                && lastRemindTimeStr != TimeUtils.getDetailTime2(System.currentTimeMillis())
                                && !it.isComplete
                                && MyKVConstants.KEY_IS_NOW_STUDYING != it.createTime
                        ) {
                            // The first condition makes this equal to now's string, so a second
                            // plan with the same time in the same tick is skipped.
                            lastRemindTimeStr = TimeUtils.getDetailTime2(it.createTime)
                            LockStudyDialog(this@StudyPlanService, it.title, null).show()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventEntity: EventEntity) {
        when (eventEntity.code) {
            // Restarts the poll so the next ticks read the changed plans.
            MyEventBusConstants.NOTIFY_STUDY_PLAN_CHANGED -> initStudyRemind()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        poll?.dispose()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Returns null because the service only supports being started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
