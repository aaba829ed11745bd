package com.elrilin.app.home.parent.tutorial

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.FamilyScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawer's how-to guides, a topic and its slides. */
@RunWith(RobolectricTestRunner::class)
class TutorialsTest {
    private val backend = AppRun.backend()
    private val family = FamilyScreens(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun theHowToUseGuideOpensATopicsSlides() {
        val home = AppRun.launch()
        val drawer = home.findViewById<ListView>(R.id.navListView)
        drawer.adapter.getView(4, null, drawer).findViewById<View>(R.id.root).performClick()
        val topics = family.next() as TutorialListActivity
        assertEquals("How to use the app", topics.findViewById<View>(R.id.layoutToolbar).findViewById<TextView>(R.id.headerNameTxt).text.toString())

        val rows = topics.findViewById<RecyclerView>(R.id.recyclerView)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val slides = family.next() as SlideViewActivity
        val pager = slides.findViewById<ViewPager>(R.id.viewPager)
        assertTrue("slides of the first topic", pager.adapter!!.count > 1)
        slides.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(1, pager.currentItem)
    }
}
