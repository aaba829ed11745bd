package com.elrilin.app.home.parent.screenshot

import android.view.View
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotDetectTextFragment
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The screenshots the kid's device took, from the child detail's screenshot tile; delete one; a screenshot's detected text. */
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

    private fun open() = run.openTile<ScreenshotHistoryFragment>(5).also { run.listed(it.binding.recyclerView, 2) }

    private fun apps(screen: ScreenshotHistoryFragment) = run.texts(screen.binding.recyclerView, R.id.tvAppName)

    @Test
    fun theScreenshotsAreListedAndOneIsDeleted() {
        val screen = open()
        assertEquals(listOf("Chat", "Games"), apps(screen))

        run.deleteConfirmed(run.row(screen.binding.recyclerView, 0).findViewById(R.id.ivDelete), 1) { screen.binding.recyclerView }

        assertEquals(listOf("Games"), apps(screen))
        assertEquals(1, run.call("v1/parent/kid-activity-screenshot?kidId=${run.kid.get("ID").asInt}").getAsJsonArray("result").size())
    }

    @Test
    fun deletingWithNothingSelectedAsksNothing() {
        val screen = open()
        assertTrue(run.asksNothing(screen.binding.btnDeleteSelected))
        assertEquals(2, screen.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aScreenshotsDetectedTextOpensInFull() {
        run.kidSends("screenshots", shot("Browser").apply { addProperty("alertTextDetail", "how to skip school tomorrow") })
        val screen = run.openTile<ScreenshotHistoryFragment>(5).also { run.listed(it.binding.recyclerView, 3) }
        run.row(screen.binding.recyclerView, apps(screen).indexOf("Browser")).findViewById<View>(R.id.tvDetected).performClick()
        AppRun.settle(1000, 3000) { run.shown() is ScreenshotDetectTextFragment }

        val text = run.shown() as ScreenshotDetectTextFragment
        assertEquals("Browser", text.binding.tvAppName.text.toString())
        assertEquals("how to skip school tomorrow", text.binding.tvDesc.text.toString())
    }
}
