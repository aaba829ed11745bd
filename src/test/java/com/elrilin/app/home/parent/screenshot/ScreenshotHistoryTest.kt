package com.elrilin.app.home.parent.screenshot

import android.view.View
import android.widget.TextView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Job 22: the screenshots the kid's device took, from the child detail's screenshot tile; delete one. */
@RunWith(RobolectricTestRunner::class)
class ScreenshotHistoryTest {
    private lateinit var run: HistoryRun

    private fun shot(app: String) = JsonObject().apply {
        addProperty("screenShotUrl", "https://files.example/${app.lowercase()}.jpg"); addProperty("app_name", app)
        addProperty("package_name", "com.example.${app.lowercase()}"); addProperty("storage", 1)
        addProperty("screenShotDateTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date()))
    }

    @Before
    fun kidDeviceTookTwoScreenshots() {
        run = HistoryRun()
        run.kidSends("screenshots", shot("Chat"), shot("Games"))
    }

    @After
    fun stop() = run.backend.stop()

    private fun open(): ScreenshotHistoryFragment {
        val screen = run.openTile<ScreenshotHistoryFragment>(5)
        AppRun.settle(1000, 5000) { screen.binding.recyclerView.adapter?.itemCount == 2 }
        return screen
    }

    private fun apps(screen: ScreenshotHistoryFragment) = (0 until screen.binding.recyclerView.adapter!!.itemCount)
        .map { run.row(screen.binding.recyclerView, it).findViewById<TextView>(R.id.tvAppName).text.toString() }

    @Test
    fun theScreenshotsAreListedAndOneIsDeleted() {
        val screen = open()
        assertEquals(listOf("Chat", "Games"), apps(screen))

        run.row(screen.binding.recyclerView, 0).findViewById<View>(R.id.ivDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        AppRun.settle(1000, 5000) { screen.binding.recyclerView.adapter?.itemCount == 1 }

        assertEquals(listOf("Games"), apps(screen))
        assertEquals(1, run.call("v1/parent/kid-activity-screenshot?kidId=${run.kid.get("ID").asInt}").getAsJsonArray("result").size())
    }

    @Test
    fun deletingWithNothingSelectedAsksNothing() {
        val screen = open()
        val before = ShadowDialog.getLatestDialog()
        screen.binding.btnDeleteSelected.performClick()
        assertEquals(before, ShadowDialog.getLatestDialog())
        assertEquals(2, screen.binding.recyclerView.adapter!!.itemCount)
    }
}
