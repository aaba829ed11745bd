package com.elrilin.app.home.parent.setrule

import android.view.View
import android.widget.EditText
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.setrule.RulesFamily.Companion.press
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.WebMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Jobs 36 and 37: the apps and the web rules, each from its set-rules row into the kid device's rules document. */
@RunWith(RobolectricTestRunner::class)
class AppsAndWebRulesTest {
    private val family = RulesFamily().apply { kidDeviceHas() }

    @After
    fun stop() = family.stop()

    @Test
    fun appSupervisionIsSwitchedOnWithNewAppsHeldBack() {
        val apps = family.open<AppsMonitoringFragment> { it.binding.tvAppsSupervision.btnEnableNow }
        press(apps.binding.scEnableAppMonitoring, true)
        AppRun.settle(1000, 3000) { family.rules()?.appsmonitoring?.isAppMonitoringEnabled == true }

        assertEquals(true, family.rules()!!.appsmonitoring!!.isAppMonitoringEnabled)
        assertEquals(true, family.rules()!!.setRulesActiveInActiveStatus!!.appMonitoringEnabled)
        AppRun.settle(0, 3000) { family.call("v1/parent/rules-data?kidId=${family.kidId}").toString().contains("is_monitor_all_apps\":1") }
    }

    @Test
    fun aBlockedWebsiteReachesTheRulesDocumentAndTheBackend() {
        val web = family.open<WebMonitoringFragment> { it.binding.tvWebMonitoring.btnEnableNow }
        val rules = web.childFragmentManager.fragments.filterIsInstance<WebMonitoringRulesFragment>().single()
        press(rules.binding.scWebMonitoring, true)
        rules.binding.llRestrictedWebsiteAddExceptionButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextAddKeystrokes).setText("https://games.example.com/play")
        dialog.findViewById<View>(R.id.btnAddKeywordSave).performClick()
        web.binding.btnSaveSettings.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.webmonitoring?.restrictedWebsite?.isNotEmpty() == true }

        val saved = family.rules()!!.webmonitoring!!
        assertEquals(true, saved.webMonitoringEnabled)
        assertEquals(listOf("games.example.com"), saved.restrictedWebsite.map { it.webSiteName })
        AppRun.settle(0, 3000) { family.posted("v1/parent/block-unblock-website").has("browser_link_array") }
        val sent = family.posted("v1/parent/block-unblock-website").getAsJsonArray("browser_link_array")
        assertTrue(sent.toString(), sent.toString().contains("games.example.com"))
    }
}
