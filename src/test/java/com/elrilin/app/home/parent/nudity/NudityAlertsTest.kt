package com.elrilin.app.home.parent.nudity

import android.view.View
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.nudity.dialog.BottomSheetNudityImageCategorizationDeleteSelected
import com.elrilin.app.home.parent.nudity.presentation.NudityImageCategorizationFragment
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

/** The images the kid's device flagged, from the child detail's nudity tile; delete one. */
@RunWith(RobolectricTestRunner::class)
class NudityAlertsTest {
    private lateinit var run: HistoryRun
    private val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())

    @Before
    fun kidDeviceFlaggedTwoImages() {
        run = HistoryRun()
        run.kidSends("nudityAlerts",
            JsonObject().apply { addProperty("nudityUrl", "https://files.example/n1.jpg"); addProperty("appName", "Chat App"); addProperty("storage", 1); addProperty("sourceFilePath", "/sdcard/n1.jpg"); addProperty("nudityDateTime", now) },
            JsonObject().apply { addProperty("nudityUrl", "https://files.example/n2.jpg"); addProperty("appName", "Photo App"); addProperty("storage", 1); addProperty("sourceFilePath", "/sdcard/n2.jpg"); addProperty("nudityDateTime", now) })
    }

    @After
    fun stop() = run.backend.stop()

    private fun open() = run.openTile<NudityImageCategorizationFragment>(3).also { run.listed(it.binding.recyclerView, 2) }

    private fun apps(screen: NudityImageCategorizationFragment) = run.texts(screen.binding.recyclerView, R.id.tvAppName)

    @Test
    fun theFlaggedImagesAreListedAndOneIsDeleted() {
        val screen = open()
        assertEquals(listOf("Chat App", "Photo App"), apps(screen))

        run.row(screen.binding.recyclerView, 0).findViewById<View>(R.id.ivDelete).performClick()
        AppRun.settle(500, 1000)
        val sheet = screen.parentFragmentManager.fragments.filterIsInstance<BottomSheetNudityImageCategorizationDeleteSelected>().single()
        run.deleteConfirmed(sheet.requireView().findViewById(R.id.btnDelete), 1) { screen.binding.recyclerView }

        assertEquals(listOf("Photo App"), apps(screen))
        assertEquals(1, run.call("v1/parent/kid-activity-nudity-alert?kidId=${run.kid.get("ID").asInt}").getAsJsonArray("result").size())
    }

    @Test
    fun deletingWithNothingSelectedOpensNoSheet() {
        val screen = open()
        screen.binding.btnDeleteSelected.performClick()
        AppRun.settle(500, 500)
        assertTrue(screen.parentFragmentManager.fragments.none { it is BottomSheetNudityImageCategorizationDeleteSelected })
    }
}
