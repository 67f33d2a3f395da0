/*
 * Hosts four pages in one container, switched by four tab views. tabs pairs each tab's view id
 * with a page factory, so every tap builds a fresh page. select swaps that page in under a tag
 * made from the tab id, and highlight marks the tab whose id matches a tag. This lets a recreated
 * screen recover its selected tab from the page that the fragment manager restored.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.module_hzd_legal.LegalHomePageFragment
import com.zaltabex.module_nemt.fragment.StudyPlannerFragment
import com.zaltabex.module_nemt.service.StudyPlanService

/**
 * The app's start: a row of tabs switching between the home page, the course page, the article
 * page and the study planner's page. It starts the study plans' reminder service.
 */
class MainActivity : AppCompatActivity() {
    private val tabs = listOf<Pair<Int, () -> Fragment>>(
        R.id.tvTab1 to ::LegalHomePageFragment,
        R.id.tvTab2 to ::LegalKechengFragment,
        R.id.tvTab3 to ::LegalZixunFragment,
        R.id.tvTab4 to ::StudyPlannerFragment,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Tapping the tab that is already shown still builds and swaps in a new page.
        tabs.forEach { (id, page) -> findViewById<View>(id).setOnClickListener { select(id, page()) } }
        if (savedInstanceState == null) {
            // Once per start, not again when the screen is recreated: each start adds a reminder poll.
            startService(Intent(this, StudyPlanService::class.java))
            // The first pair, the home page, is the page shown at start.
            tabs.first().let { (id, page) -> select(id, page()) }
        } else highlight(supportFragmentManager.findFragmentById(R.id.flContainer)?.tag)
    }

    /** The page is added under its tab's id, so that a recreated screen highlights the tab of the page it shows. */
    private fun select(tab: Int, page: Fragment) {
        highlight("$tab")
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, page, "$tab").commit()
    }

    /**
     * The comparison is on strings: tab id 2131 is selected only for the tag "2131". A null tag,
     * as with an empty container, selects no tab.
     */
    private fun highlight(tag: String?) = tabs.forEach { (id, _) -> findViewById<View>(id).isSelected = "$id" == tag }
}
