package com.elrilin.app.home.parent.youtube

import android.view.View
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

    private fun open() = run.openTile<VideoMonitoringFragment>(0).also { run.listed(it.binding.recyclerView, 2) }

    private fun links(screen: VideoMonitoringFragment) = run.texts(screen.binding.recyclerView, R.id.tvLink)

    @Test
    fun theKidsVideosAreListedAndBlockingAChannelReachesTheRules() {
        val screen = open()
        assertEquals(listOf(watched, "cartoon songs"), links(screen))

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
