package com.elrilin.app.home.parent.webActivity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The websites the kid visited, from the child detail's web activity card; delete one; filter them by category or keyword. */
@RunWith(RobolectricTestRunner::class)
class ChildWebActivityTest {
    private lateinit var run: HistoryRun

    private fun site(name: String, seconds: Int, categoryId: Int, category: String, badWord: String = "") = JsonObject().apply {
        addProperty("name", name); addProperty("title", "$name home"); addProperty("url", "https://www.$name.example/")
        addProperty("duration", seconds); addProperty("webCategoryId", categoryId); addProperty("categoryName", category)
        addProperty("isBadWord", if (badWord.isEmpty()) 0 else 1); addProperty("exactBadWord", badWord)
    }

    @Before
    fun kidVisitedTwoSites() {
        run = HistoryRun()
        run.kidSends("websiteVisited", site("news", 120, 3, "News"), site("games", 60, 5, "Games", "bet"))
    }

    @After
    fun stop() = run.backend.stop()

    private fun open(): ChildWebActivity {
        run.childDetail().findViewById<View>(R.id.layoutWebActivity).performClick()
        AppRun.settle(500, 1000)
        val started = shadowOf(Application.applicationContext() as android.app.Application).nextStartedActivity
        assertEquals(ChildWebActivity::class.java.name, started.component?.className)
        val web = Robolectric.buildActivity(ChildWebActivity::class.java, started).setup().get()
        run.listed(web.binding.recyclerViewMostUsedApps, 2)
        return web
    }

    private fun urls(web: ChildWebActivity) = run.texts(web.binding.recyclerViewMostUsedApps, R.id.txtUrl)

    /** The toolbar's filter sheet, once its categories and keywords have come (the toolbar ignores a tap within a second of the last). */
    private fun filterSheet(web: ChildWebActivity): View {
        AppRun.settle(1100, 1100)
        web.binding.layoutToolbar.imgHistory.performClick()
        val sheet = { web.supportFragmentManager.fragments.filterIsInstance<WebFilterBottomSheet>().lastOrNull()?.view }
        fun rows(list: Int) = sheet()?.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0
        AppRun.settle(1000, 5000) { rows(R.id.recyclerView) > 0 && rows(R.id.recyclerViewKeyword) > 0 }
        return sheet()!!
    }

    /** Ticks the row at [position] of the sheet's [list] and saves. */
    private fun pick(sheet: View, list: Int, position: Int) {
        run.row(sheet.findViewById(list), position).findViewById<View>(R.id.cbSelect).performClick()
        sheet.findViewById<View>(R.id.btnSave).performClick()
    }

    @Test
    fun theVisitedSitesAreListedAndOneIsDeleted() {
        val web = open()
        assertEquals(listOf("https://www.news.example/", "https://www.games.example/"), urls(web))

        run.row(web.binding.recyclerViewMostUsedApps, 1).findViewById<View>(R.id.imgDelete).performClick()
        run.listed(web.binding.recyclerViewMostUsedApps, 1)

        assertEquals(listOf("https://www.news.example/"), urls(web))
        assertEquals(1, run.call("v1/parent/activity-web?kidId=${run.kid.get("ID").asInt}")
            .getAsJsonObject("result").getAsJsonArray("websiteActivities").size())
    }

    @Test
    fun theFilterSheetListsTheVisitedCategoriesAndKeywordsAndACategoryFiltersTheHistory() {
        val web = open()
        val sheet = filterSheet(web)
        assertEquals(listOf("News", "Games"), run.texts(sheet.findViewById(R.id.recyclerView), R.id.txtCategory))
        assertEquals(listOf("bet"), run.texts(sheet.findViewById(R.id.recyclerViewKeyword), R.id.txtCategory))

        pick(sheet, R.id.recyclerView, 0)
        run.listed(web.binding.recyclerViewMostUsedApps, 1)
        assertEquals(listOf("https://www.news.example/"), urls(web))
    }

    @Test
    fun aKeywordFiltersTheHistoryAndClearAllShowsItWhole() {
        val web = open()
        pick(filterSheet(web), R.id.recyclerViewKeyword, 0)
        run.listed(web.binding.recyclerViewMostUsedApps, 1)
        assertEquals(listOf("https://www.games.example/"), urls(web))

        filterSheet(web).findViewById<View>(R.id.btnClearAll).performClick()
        run.listed(web.binding.recyclerViewMostUsedApps, 2)
        assertEquals(listOf("https://www.news.example/", "https://www.games.example/"), urls(web))
    }
}
