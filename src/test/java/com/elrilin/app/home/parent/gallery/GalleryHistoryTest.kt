package com.elrilin.app.home.parent.gallery

import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.gallery.presentation.fragment.GalleryHistoryFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The photos and videos synced from the kid's gallery, from the child detail's gallery tile; the video tab, delete. */
@RunWith(RobolectricTestRunner::class)
class GalleryHistoryTest {
    private lateinit var run: HistoryRun

    private fun item(app: String, type: Int) = JsonObject().apply {
        addProperty("imageUrl", "https://files.example/${app.lowercase()}.jpg"); addProperty("appName", app); addProperty("type", type)
        addProperty("activityDatetime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date()))
    }

    @Before
    fun kidGalleryHasAPhotoAndAVideo() {
        run = HistoryRun()
        run.kidSends("gallery", item("Camera", 1), item("Recorder", 2))
    }

    @After
    fun stop() = run.backend.stop()

    private fun open() = run.openTile<GalleryHistoryFragment>(2).also { run.listed(it.binding.rvALlGalleryItems, 2) }

    private fun apps(screen: GalleryHistoryFragment) = run.texts(screen.binding.rvALlGalleryItems, R.id.tvAppName)

    @Test
    fun theGalleryIsListedFilteredToVideosAndAnItemIsDeleted() {
        val screen = open()
        assertEquals(listOf("Camera", "Recorder"), apps(screen))
        screen.binding.tabLayout.getTabAt(2)!!.select()
        assertEquals(listOf("Recorder"), apps(screen))
        screen.binding.tabLayout.getTabAt(0)!!.select()

        run.deleteConfirmed(run.row(screen.binding.rvALlGalleryItems, 0).findViewById(R.id.ivDelete), 1) { screen.binding.rvALlGalleryItems }

        assertEquals(listOf("Recorder"), apps(screen))
        assertEquals(1, run.call("v1/parent/kid-gallery-sync-results?kidId=${run.deviceId}").getAsJsonArray("result").size())
    }

    @Test
    fun deletingWithNothingTickedOpensNoSheet() {
        val screen = open()
        screen.binding.btnDeleteSelected.performClick()
        AppRun.settle(300, 300)
        assertEquals(null, screen.parentFragmentManager.findFragmentByTag("BottomSheetGalleryHistoryDeleteSelected"))
    }
}
