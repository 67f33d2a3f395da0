/*
 * Sits between the screens and the DAOs. Writes go straight to the DAO on the calling thread, and
 * reads come back as LiveData built from the DAO Flows. Every read is registered through load
 * under a fixed key for its kind of list, so each kind has only one live result at a time. Diary
 * and wish-note writes signal completion through finishActivityData.
 */
package com.zaltabex.module_nemt.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.jtkj.common.mvvm.viewModel.BaseViewModel2
import com.jtkj.common.utils.TimeUtils
import com.zaltabex.module_nemt.db.AppDatabase
import com.zaltabex.module_nemt.db.CountdownEventEntity
import com.zaltabex.module_nemt.db.GetupSleepEntity
import com.zaltabex.module_nemt.db.StudyDiaryEntity
import com.zaltabex.module_nemt.db.StudyPlanEntity
import com.zaltabex.module_nemt.db.WishNoteEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.takeWhile

class NoteModel : BaseViewModel2() {
    /** Gets a value once a diary entry or wish note is stored. */
    val finishActivityData = MutableLiveData<Boolean>()

    /**
     * Maps each key to the token of its newest load; only that load keeps emitting.
     */
    private val latest = HashMap<String, Any>()

    /** A screen reloads by loading again: the LiveData handed out before for the same key then goes quiet. */
    private fun <T> load(key: String, flow: Flow<T>): LiveData<T> {
        val token = Any()
        latest[key] = token
        // takeWhile checks the token on each emission, so an older LiveData stops at its next
        // emission instead of delivering it. For example, loading "plan" for one day and then for
        // another ends the first Flow the next time study_plan changes.
        return flow.takeWhile { latest[key] === token }.asLiveData()
    }

    private fun db(context: Context) = AppDatabase.getInstance(context)

    fun saveStudyPlan(context: Context, studyPlanEntity: StudyPlanEntity) = db(context).studyPlanDao().insert(studyPlanEntity)

    fun modifyStudyPlan(context: Context, studyPlanEntity: StudyPlanEntity) = db(context).studyPlanDao().update(studyPlanEntity)

    fun loadStudyPlanData(context: Context, begin: Long, end: Long): LiveData<List<StudyPlanEntity>> =
        load("plan", db(context).studyPlanDao().loadStudyPlanByMonth(begin, end))

    fun loadGetupSleepData(context: Context, begin: Long, end: Long): LiveData<List<GetupSleepEntity>> =
        load("getupSleep", db(context).noteDao().loadGetupSleepByDate(TimeUtils.getYMDString(begin), TimeUtils.getYMDString(end)))

    fun loadMonthStudyDiary(context: Context, begin: Long, end: Long): LiveData<List<StudyDiaryEntity>> =
        load("diary", db(context).noteDao().loadDiaryByMonth(begin, end))

    fun saveStudyDiary(context: Context, studyDiaryEntity: StudyDiaryEntity) {
        db(context).noteDao().insertDiary(studyDiaryEntity)
        // postValue delivers the signal even when this is called off the main thread, and if the
        // insert throws, nothing is posted.
        finishActivityData.postValue(true)
    }

    fun modifyStudyDiary(context: Context, studyDiaryEntity: StudyDiaryEntity) {
        db(context).noteDao().updateDiary(studyDiaryEntity)
        finishActivityData.postValue(true)
    }

    fun loadCategoryWishNote(context: Context, type: String): LiveData<List<WishNoteEntity>> =
        load("wishNote", db(context).noteDao().loadWishNoteByType(type))

    fun saveWishNote(context: Context, wishNoteEntity: WishNoteEntity) {
        db(context).noteDao().insertWishNote(wishNoteEntity)
        finishActivityData.postValue(true)
    }

    fun modifyWishNote(context: Context, wishNoteEntity: WishNoteEntity) {
        db(context).noteDao().updateWishNote(wishNoteEntity)
        finishActivityData.postValue(true)
    }

    /**
     * Countdown writes post no signal, because the Flow behind loadCountdownEvent shows the
     * change.
     */
    fun saveCountdownEvent(context: Context, countdownEventEntity: CountdownEventEntity) =
        db(context).noteDao().insertCountdownEvent(countdownEventEntity)

    fun modifyCountdownEvent(context: Context, countdownEventEntity: CountdownEventEntity) =
        db(context).noteDao().updateCountdownEvent(countdownEventEntity)

    fun deleteCountdownEvent(context: Context, countdownEventEntity: CountdownEventEntity) =
        db(context).noteDao().deleteCountdownEvent(countdownEventEntity)

    fun loadCountdownEvent(context: Context): LiveData<List<CountdownEventEntity>> =
        load("countdownEvent", db(context).noteDao().loadAllCountdownEvent())

    /** Today's check-in now: the get-up time when isGetup, else the sleep time; the other stays. */
    fun saveGetupSleep(context: Context, isGetup: Boolean) {
        val now = System.currentTimeMillis()
        val date = TimeUtils.getYMDString(now)
        val dao = db(context).noteDao()
        // A day with no row starts with both times empty. The read is needed because the save
        // replaces the whole row. With 07:30 stored as the get-up time, a sleep check-in at 23:10
        // saves both 07:30 and 23:10, whereas a fresh entity would blank the get-up time.
        val day = dao.getGetupSleepByDate(date) ?: GetupSleepEntity(date)
        if (isGetup) day.getupTime = TimeUtils.getTimeStr(now) else day.sleepTime = TimeUtils.getTimeStr(now)
        dao.saveGetupSleep(day)
    }
}
