/*
 * Declares the Room database over five entity tables at schema version 1 and hands out one shared
 * instance, from which the two DAOs are obtained.
 */
package com.zaltabex.module_nemt.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [StudyPlanEntity::class, StudyDiaryEntity::class, WishNoteEntity::class, CountdownEventEntity::class, GetupSleepEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun studyPlanDao(): StudyPlanDao
    abstract fun noteDao(): NoteDao

    companion object {
        private var instance: AppDatabase? = null

        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (instance == null) {
                // applicationContext keeps the singleton from holding an Activity. A stored schema
                // version with no migration is wiped and rebuilt, and DAO queries are allowed on
                // the main thread.
                instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "nemt.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }
    }
}
