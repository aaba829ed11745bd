package com.elrilin.app.home.parent.setrule

import android.view.View
import android.widget.EditText
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.setrule.RulesFamily.Companion.press
import com.elrilin.app.home.parent.setrule.presentation.fragment.GalleryMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleKeystrokesMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleVideoMonitoringFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Jobs 38-40: the video, gallery and keystroke rules, each from its set-rules row into the kid device's rules document. */
@RunWith(RobolectricTestRunner::class)
class MonitoringRulesTest {
    private val family = RulesFamily().apply { kidDeviceHas() }

    @After
    fun stop() = family.stop()

    /** The add-keyword dialog that [add] opens, with [text] typed and saved. */
    private fun addKeywords(add: View, text: String) {
        add.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextAddKeystrokes).setText(text)
        dialog.findViewById<View>(R.id.btnAddKeywordSave).performClick()
    }

    @Test
    fun videoMonitoringWithBlockedKeywords() {
        val video = family.open<SetRuleVideoMonitoringFragment> { it.binding.tvVideoMonitoring.btnEnableNow }
        press(video.binding.videoSwitch, true)
        addKeywords(video.binding.ivAddKeyStrokes, "gore,prank")
        video.binding.btnContinue.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.videomonitoring?.isVideoMonitoringEnabled == true }

        val saved = family.rules()!!.videomonitoring!!
        assertEquals(true, saved.isVideoMonitoringEnabled)
        assertEquals(setOf("gore", "prank"), saved.videoKeywords!!.toSet())
    }

    @Test
    fun galleryMonitoringIsSwitchedOn() {
        val gallery = family.open<GalleryMonitoringFragment> { it.binding.tvGalleryMonitoring.btnEnableNow }
        press(gallery.binding.scAllowGalleryMonitoringSwitch, true)
        gallery.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.gallerysupervision?.syncGalleryImageAndVideo == true }

        assertEquals(true, family.rules()!!.gallerysupervision!!.syncGalleryImageAndVideo)
        assertEquals(true, family.rules()!!.setRulesActiveInActiveStatus!!.galleryMonitoringEnabled)
    }

    @Test
    fun keystrokeMonitoringWithFlaggedKeywords() {
        val keys = family.open<SetRuleKeystrokesMonitoringFragment> { it.binding.tvKeystrokesMonitoring.btnEnableNow }
        press(keys.binding.keystrokeSwitch, true)
        addKeywords(keys.binding.ivAddKeyStrokes, "knife, drugs")
        keys.binding.btnContinue.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.keystrokesmonitoring?.keystrokesdata?.activate == 1 }

        val saved = family.rules()!!.keystrokesmonitoring!!.keystrokesdata!!
        assertEquals(listOf("knife", "drugs"), saved.keystroke_keywords)
        AppRun.settle(0, 3000) { family.posted("v1/parent/update-keystroke-app-status").has("IsActivate") }
        val sent = family.posted("v1/parent/update-keystroke-app-status")
        assertEquals(listOf(1, 2), listOf(sent.get("IsActivate").asInt, sent.getAsJsonArray("is_keystroke_keywords").size()))
    }
}
