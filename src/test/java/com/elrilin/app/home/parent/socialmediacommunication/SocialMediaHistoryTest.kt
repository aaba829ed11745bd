package com.elrilin.app.home.parent.socialmediacommunication

import android.widget.CompoundButton
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment.SocialMediaCommunicationHistoryFragment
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

/** The messages captured in the kid's social apps, from the child detail's social card; pick an app, delete. */
@RunWith(RobolectricTestRunner::class)
class SocialMediaHistoryTest {
    private lateinit var run: HistoryRun

    private fun message(app: String, pkg: String, text: String) = JsonObject().apply {
        addProperty("appName", app); addProperty("packageName", pkg); addProperty("text", text); addProperty("isKeyStroke", 1)
        addProperty("activityDatetime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date()))
    }

    @Before
    fun kidChattedInTwoApps() {
        run = HistoryRun()
        // in two of the social apps that the service's admin lists name
        run.kidSends("socialMedia", message("WhatsApp", "com.whatsapp", "see you at six"), message("Instagram", "com.instagram.android", "nice photo"))
    }

    @After
    fun stop() = run.backend.stop()

    private fun open() =
        run.openCard<SocialMediaCommunicationHistoryFragment>(R.id.layoutSocialMedia).also { run.listed(it.binding.rvSocialMediaAppHistory, 2) }

    private fun apps(screen: SocialMediaCommunicationHistoryFragment) = run.texts(screen.binding.rvSocialMediaAppHistory, R.id.tvAppName)

    @Test
    fun theMessagesAreListedFilteredByAppAndOneIsDeleted() {
        val screen = open()
        assertEquals(listOf("WhatsApp", "Instagram"), apps(screen))

        run.row(screen.binding.rvSocialMediaApps, 1).findViewById<CompoundButton>(R.id.scAppCheckedStatus).isChecked = true
        run.listed(screen.binding.rvSocialMediaAppHistory, 1)
        assertEquals(listOf("Instagram"), apps(screen))

        run.deleteConfirmed(run.row(screen.binding.rvSocialMediaAppHistory, 0).findViewById(R.id.ivDelete), 0) { screen.binding.rvSocialMediaAppHistory }
        assertEquals(1, run.call("v1/parent/kid-social-media-sync-results?kidId=${run.deviceId}").getAsJsonArray("result").size())
    }

    @Test
    fun deletingWithNothingSelectedAsksNothing() {
        val screen = open()
        assertTrue(run.asksNothing(screen.binding.btnDeleteSelected))
    }
}
