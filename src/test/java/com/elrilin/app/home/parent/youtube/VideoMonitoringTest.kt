package com.elrilin.app.home.parent.youtube

import android.view.View
import android.widget.TextView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.youtube.presentation.VideoMonitoringFragment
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

/** Job 28: the videos the kid watched and searched, from the child detail's YouTube tile; block a channel, delete. */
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

    private fun open(): VideoMonitoringFragment {
        val screen = run.openTile<VideoMonitoringFragment>(0)
        AppRun.settle(1000, 5000) { screen.binding.recyclerView.adapter?.itemCount == 2 }
        return screen
    }

    private fun link(screen: VideoMonitoringFragment, position: Int) =
        run.row(screen.binding.recyclerView, position).findViewById<TextView>(R.id.tvLink).text.toString()

    @Test
    fun theKidsVideosAreListedAndBlockingAChannelReachesTheRules() {
        val screen = open()
        assertEquals(listOf(watched, "cartoon songs"), (0..1).map { link(screen, it) })

        run.row(screen.binding.recyclerView, 0).findViewById<View>(R.id.btnLockUnLock).performClick()
        AppRun.settle(1000, 5000) { run.rules().videomonitoring?.videoBlockedUrls?.contains(watched) == true }
        assertTrue(run.rules().videomonitoring!!.videoBlockedUrls!!.contains(watched))
        val stored = run.call("v1/parent/kid-activity-video-links?kidId=${run.kid.get("ID").asInt}").getAsJsonArray("result")
        assertEquals(1, stored[0].asJsonObject.get("isBlock").asInt)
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
        screen.binding.btnDeleteSelected.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        AppRun.settle(1000, 5000) { screen.binding.recyclerView.adapter?.itemCount == 1 }

        assertEquals(listOf(watched), (0 until screen.binding.recyclerView.adapter!!.itemCount).map { link(screen, it) })
        assertEquals(1, run.call("v1/parent/kid-activity-video-links?kidId=${run.kid.get("ID").asInt}").getAsJsonArray("result").size())
    }

    @Test
    fun deletingWithNothingSelectedAsksNothing() {
        val screen = open()
        val before = ShadowDialog.getLatestDialog()
        screen.binding.btnDeleteSelected.performClick()
        assertFalse(screen.binding.btnDeleteSelected.isEnabled)
        assertEquals(before, ShadowDialog.getLatestDialog())
        assertEquals(2, screen.binding.recyclerView.adapter!!.itemCount)
    }
}
