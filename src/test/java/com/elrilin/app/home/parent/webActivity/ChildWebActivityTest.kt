package com.elrilin.app.home.parent.webActivity

import android.view.View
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

/** Job 20: the websites the kid visited, from the child detail's web activity card; delete one. */
@RunWith(RobolectricTestRunner::class)
class ChildWebActivityTest {
    private lateinit var run: HistoryRun

    private fun site(name: String, seconds: Int) = JsonObject().apply {
        addProperty("name", name); addProperty("title", "$name home"); addProperty("url", "https://www.$name.example/")
        addProperty("duration", seconds)
    }

    @Before
    fun kidVisitedTwoSites() {
        run = HistoryRun()
        run.kidSends("websiteVisited", site("news", 120), site("games", 60))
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
}
