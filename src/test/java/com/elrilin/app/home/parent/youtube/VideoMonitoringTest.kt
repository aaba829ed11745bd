package com.elrilin.app.home.parent.youtube

import android.view.View
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.youtube.presentation.VideoMonitoringFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The videos the kid watched and searched, from the child detail's YouTube tile; block a channel, delete. */
@RunWith(RobolectricTestRunner::class)
class VideoMonitoringTest {
    private lateinit var run: HistoryRun
    private val watched = "https://www.youtube.com/watch?v=cartoon1"
    private val searched = "https://www.youtube.com/results?search_query=cartoon%20songs"

    @Before
    fun kidWatchedAndSearched() {
        run = HistoryRun()
        run.kidSends("videoLinks", JsonObject().apply { addProperty("videoUrl", watched) },
            JsonObject().apply { addProperty("videoUrl", searched) })
    }

    @After
    fun stop() = run.backend.stop()

    private fun open() = run.openTile<VideoMonitoringFragment>(0).also { run.listed(it.binding.recyclerView, 2) }

    private fun links(screen: VideoMonitoringFragment) = run.texts(screen.binding.recyclerView, R.id.tvLink)

    @Test
    fun theKidsVideosAreListedAndBlockingAChannelReachesTheRules() {
        val screen = open()
        assertEquals(listOf(watched, "cartoon songs"), links(screen))

        run.row(screen.binding.recyclerView, 0).findViewById<View>(R.id.btnLockUnLock).performClick()
        // the rules' write and the service's block request each finish on their own
        val stored = { run.call("v1/parent/kid-activity-video-links?kidId=${run.kid.get("ID").asInt}").getAsJsonArray("result")[0].asJsonObject }
        AppRun.settle(1000, 5000) { run.rules().videomonitoring?.videoBlockedUrls?.contains(watched) == true && stored().get("isBlock")?.asInt == 1 }
        assertTrue(run.rules().videomonitoring!!.videoBlockedUrls!!.contains(watched))
        assertEquals(1, stored().get("isBlock").asInt)
    }

    @Test
    fun thePickedDeviceNarrowsTheHistoryToItsVideos() {
        // the kid's tablet, paired with a code of its own, sends a video
        run.call("v1/parent/parent-pin", JsonObject().apply { addProperty("kidId", run.kid.get("ID").asInt); addProperty("deviceAttachPin", "654321") })
        val tablet = AppRun.call(run.backend, "v1/kid/device-attach", JsonObject().apply {
            addProperty("deviceAttachPin", "654321"); addProperty("deviceName", "Sam's tablet")
        }).getAsJsonObject("result").get("accessToken").asString
        val onTablet = "https://www.youtube.com/watch?v=tablet1"
        AppRun.call(run.backend, "v1/kid/activity", JsonObject().apply {
            add("videoLinks", JsonArray().apply { add(JsonObject().apply { addProperty("videoUrl", onTablet) }) })
        }, tablet)
        val screen = open()
        assertEquals(listOf(watched, "cartoon songs"), links(screen))

        screen.binding.btnDevice.performClick()
        val picker = ShadowDialog.getLatestDialog()
        run.row(picker.findViewById(R.id.rvScreenTimeDevicesMobile), 1).findViewById<View>(R.id.idImgRight).performClick()
        picker.findViewById<View>(R.id.btnSelectDevice).performClick()
        run.listed(screen.binding.recyclerView, 1)
        assertEquals(listOf(onTablet), links(screen))
    }

    @Test
    fun theSummaryCountsTheSearchesAndVideosOfTheKidsDevice() {
        val summary = open().binding.llVideoSummary
        AppRun.settle(500, 3000) { summary.tvVideoCount.text.toString() == "1" }
        assertEquals("1", summary.tvSearchCount.text.toString())
        assertEquals("1", summary.tvVideoCount.text.toString())
    }

    @Test
    fun aSelectedVideoIsDeleted() {
        val screen = open()
        run.row(screen.binding.recyclerView, 1).findViewById<View>(R.id.cbSelectAll).performClick()
        run.deleteConfirmed(screen.binding.btnDeleteSelected, 1) { screen.binding.recyclerView }

        assertEquals(listOf(watched), links(screen))
        assertEquals(1, run.call("v1/parent/kid-activity-video-links?kidId=${run.kid.get("ID").asInt}").getAsJsonArray("result").size())
    }

    @Test
    fun deletingWithNothingSelectedAsksNothing() {
        val screen = open()
        assertTrue(run.asksNothing(screen.binding.btnDeleteSelected))
        assertFalse(screen.binding.btnDeleteSelected.isEnabled)
        assertEquals(2, screen.binding.recyclerView.adapter!!.itemCount)
    }
}
