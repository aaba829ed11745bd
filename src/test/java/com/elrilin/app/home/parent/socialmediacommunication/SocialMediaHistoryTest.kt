package com.elrilin.app.home.parent.socialmediacommunication

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment.SocialMediaCommunicationHistoryFragment
import com.google.firebase.firestore.FirebaseFirestore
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

/** Job 27: the messages captured in the kid's social apps, from the child detail's social card; pick an app, delete. */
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
        // the social apps that the admin's rules name, as the app reads them
        FirebaseFirestore.getInstance().collection("AdminSetRuleData").document("socialApps")
            .set(mapOf("apps" to listOf(mapOf("name" to "Chat", "package" to "com.example.chat"), mapOf("name" to "Pics", "package" to "com.example.pics"))))
        run.kidSends("socialMedia", message("Chat", "com.example.chat", "see you at six"), message("Pics", "com.example.pics", "nice photo"))
    }

    @After
    fun stop() = run.backend.stop()

    private fun open(): SocialMediaCommunicationHistoryFragment {
        val screen = run.openCard<SocialMediaCommunicationHistoryFragment>(R.id.layoutSocialMedia)
        AppRun.settle(1000, 5000) { screen.binding.rvSocialMediaAppHistory.adapter?.itemCount == 2 }
        return screen
    }

    private fun apps(screen: SocialMediaCommunicationHistoryFragment) = (0 until screen.binding.rvSocialMediaAppHistory.adapter!!.itemCount)
        .map { run.row(screen.binding.rvSocialMediaAppHistory, it).findViewById<TextView>(R.id.tvAppName).text.toString() }

    @Test
    fun theMessagesAreListedFilteredByAppAndOneIsDeleted() {
        val screen = open()
        assertEquals(listOf("Chat", "Pics"), apps(screen))

        run.row(screen.binding.rvSocialMediaApps, 1).findViewById<CompoundButton>(R.id.scAppCheckedStatus).isChecked = true
        AppRun.settle(1000, 5000) { screen.binding.rvSocialMediaAppHistory.adapter?.itemCount == 1 }
        assertEquals(listOf("Pics"), apps(screen))

        run.row(screen.binding.rvSocialMediaAppHistory, 0).findViewById<View>(R.id.ivDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        AppRun.settle(1000, 5000) { screen.binding.rvSocialMediaAppHistory.adapter?.itemCount == 0 }
        assertEquals(1, run.call("v1/parent/kid-social-media-sync-results?kidId=${run.deviceId}").getAsJsonArray("result").size())
    }

    @Test
    fun deletingWithNothingSelectedAsksNothing() {
        val screen = open()
        val before = ShadowDialog.getLatestDialog()
        screen.binding.btnDeleteSelected.performClick()
        assertEquals(before, ShadowDialog.getLatestDialog())
    }
}
