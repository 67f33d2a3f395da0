/*
 * application is set in onCreate. Calling getApplication before then throws
 * UninitializedPropertyAccessException, because the lateinit field is still unset.
 */
package com.torvato.lib_base

import android.app.Application

/**
 * The app's Application: keeps itself where code without a Context reads it.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        private lateinit var application: Application

        @JvmStatic
        fun getApplication(): Application = application
    }
}
