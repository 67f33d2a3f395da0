/*
 * Room database class declaring six entity tables and seven DAO accessors, opened under three file
 * names through three lazily built singletons. get and getInstance seed their files from bundled
 * assets on first creation, while getZW starts with empty tables. All three allow main-thread
 * queries and drop data on a version mismatch instead of migrating. Because every instance shares
 * one schema, each file holds all six tables, whichever ones it fills.
 */
package com.example.module_hzd_legal.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Raising this version with no migrations makes each builder's destructive fallback erase its
 * stored data.
 */
@Database(entities = [XuanBean::class,HistoryBean::class, ErrorQsBean::class,FakaoBean::class,QsRateBean::class,ShouChangBean::class], version = 1,)
@TypeConverters(Converter::class)
abstract class MyDataBase: RoomDatabase() {
    abstract fun mSelectDao(): SelectDao
    abstract fun mHistoryDao(): HistoryDao
    abstract fun mErrorQsDao(): ErrorQsDao
    abstract fun mFakaoDao(): FakaoDao
    abstract fun mQsRateDao(): QsRateDao
    abstract fun mShouChangDao(): ShouChangDao
    abstract fun mTikuDao(): TikuDao

    companion object {

        /**
         * One cache per database file; each is built on the first call and then reused for the
         * rest of the process.
         */
        private var instance: MyDataBase? = null
        private var shouChangInstance: MyDataBase? = null
        private var fakaoInstance: MyDataBase? = null

        /**
         * Synchronized so two threads cannot build two Room instances for the same file.
         */
        @Synchronized
        fun get(context: Context): MyDataBase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context,
                    MyDataBase::class.java,
                    "politics"
                )
                    .createFromAsset("politics.db")
                    .fallbackToDestructiveMigration()

                    .allowMainThreadQueries()
                    .addCallback(object : Callback() {

                    })
                    .build()


            }
            return instance!!
        }

        @Synchronized
        fun getInstance(context: Context): MyDataBase {
            if (fakaoInstance == null) {
                // The database name and the asset name are the same, so the copied file keeps the
                // asset's name.
                fakaoInstance = Room.databaseBuilder(
                    context,
                    MyDataBase::class.java,
                    "fakao.db"
                )
                    .createFromAsset("fakao.db")
                    .fallbackToDestructiveMigration()

                    .allowMainThreadQueries()
                    .addCallback(object : Callback() {

                    })
                    .build()


            }
            return fakaoInstance!!
        }


        @Synchronized
        fun getZW(context: Context): MyDataBase {
            if (shouChangInstance == null) {
                // With no asset, Room creates empty tables for all six entities on first open.
                shouChangInstance = Room.databaseBuilder(
                    context,
                    MyDataBase::class.java,
                    "ShouChang.db"
                )
                    .fallbackToDestructiveMigration()

                    .allowMainThreadQueries()
                    .addCallback(object : Callback() {

                    })
                    .build()


            }
            return shouChangInstance!!
        }


    }
}
