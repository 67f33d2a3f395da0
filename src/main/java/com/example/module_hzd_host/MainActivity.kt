package com.example.module_hzd_host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.module_hzd_legal.LegalHomePageFragment

/**
 * The app's start: shows the home page.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, LegalHomePageFragment()).commit()
        }
    }
}
