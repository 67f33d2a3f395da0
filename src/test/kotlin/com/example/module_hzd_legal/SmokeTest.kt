package com.example.module_hzd_legal

import com.torvato.lib_base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun starts() {
        val app = BaseApplication.getApplication()
        assertEquals("法考题库", app.getString(app.resources.getIdentifier("app_name", "string", app.packageName)))
        assertEquals(2131231973, app.resources.getIdentifier("myActionBar", "id", app.packageName))
    }
}
