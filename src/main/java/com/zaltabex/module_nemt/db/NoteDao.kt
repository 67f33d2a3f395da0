/*
 * Declares the Room queries for four tables, and Room generates the implementation. Each list
 * query returns a Flow that re-emits when its table is written, while the single-row lookup and
 * the writes block the calling thread.
 */
package com.zaltabex.module_nemt.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/** Diary entries, wish notes, countdown events and check-ins. */
@Dao
interface NoteDao {
    @Insert
    fun insertDiary(studyDiaryEntity: StudyDiaryEntity)

    @Update
    fun updateDiary(studyDiaryEntity: StudyDiaryEntity)

    /**
     * Both bounds are inclusive, and createTime is the primary key, so two entries never share a
     * millisecond.
     */
    @Query("select * from study_diary where createTime between :begin and :end order by createTime")
    fun loadDiaryByMonth(begin: Long, end: Long): Flow<List<StudyDiaryEntity>>

    @Insert
    fun insertWishNote(wishNoteEntity: WishNoteEntity)

    @Update
    fun updateWishNote(wishNoteEntity: WishNoteEntity)

    @Query("select * from wish_note where type = :type order by createTime desc")
    fun loadWishNoteByType(type: String): Flow<List<WishNoteEntity>>

    @Insert
    fun insertCountdownEvent(countdownEventEntity: CountdownEventEntity)

    @Update
    fun updateCountdownEvent(countdownEventEntity: CountdownEventEntity)

    @Delete
    fun deleteCountdownEvent(countdownEventEntity: CountdownEventEntity)

    /** Pinned events first, then the last saved first. */
    @Query("select * from countdown_event order by top desc, time desc")
    fun loadAllCountdownEvent(): Flow<List<CountdownEventEntity>>

    /**
     * Returns null when the day has no row, and the date string must match the stored text
     * exactly.
     */
    @Query("select * from getup_sleep where date = :date")
    fun getGetupSleepByDate(date: String): GetupSleepEntity?

    /** Stores the check-ins of a day, over those stored for it before. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGetupSleep(getupSleepEntity: GetupSleepEntity)

    /**
     * Compares the date strings as text, so the range holds only for fixed-width, zero-padded
     * dates.
     */
    @Query("select * from getup_sleep where date between :begin and :end")
    fun loadGetupSleepByDate(begin: String, end: String): Flow<List<GetupSleepEntity>>
}
