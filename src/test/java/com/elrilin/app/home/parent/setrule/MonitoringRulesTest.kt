package com.elrilin.app.home.parent.setrule

import android.view.View
import android.widget.EditText
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.setrule.RulesFamily.Companion.press
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.presentation.fragment.GalleryMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleNudityAndImageCategorizationFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.SocialMediaCommunicationsFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleKeystrokesMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleVideoMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.WebMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.kid.KidHome.browses
import com.elrilin.app.utils.AppStatusAndLimitHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The video (and YouTube search keyword), gallery and keystroke rules, each from its set-rules row into the kid device's rules document;
 * the keyword set there reaches the kid's device.
 */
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
    fun theParentsOwnYoutubeSearchKeywordsReachTheRulesDocument() {
        val web = family.open<WebMonitoringFragment> { it.binding.tvWebMonitoring.btnEnableNow }
        web.childFragmentManager.fragments.filterIsInstance<WebMonitoringRulesFragment>().single()
            .binding.tvSafeSearchYoutubeLinkToKeyword.performClick()
        AppRun.settle(1000, 5000) { family.shown() is YoutubeSearchKeywordFragment }
        val keywords = family.shown() as YoutubeSearchKeywordFragment
        AppRun.settle(500, 3000)
        keywords.binding.scUserYourOwnListSwitch.performClick()
        addKeywords(keywords.binding.ivAddKeyWordUser, "prank,gore")
        keywords.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.webmonitoring?.youtubeSearchKeyword?.usingKedoKeywords == false }

        val saved = family.rules()!!.webmonitoring!!.youtubeSearchKeyword!!
        assertEquals(false, saved.usingKedoKeywords)
        assertEquals(setOf("prank", "gore"), saved.keyWords.toSet())
        assertEquals(1, saved.languageId)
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
    fun nudityDetectionReachesTheDeviceRecordAndTheBackend() {
        // this screen keeps its rules in the kid device's own record of the SetRuleDataModel collection
        val record = FirebaseFirestore.getInstance().collection("SetRuleDataModel").document(family.deviceId.toString())
        record.set(SetRuleDataModel())
        val nudity = family.open<SetRuleNudityAndImageCategorizationFragment> { it.binding.tvNudityImageCategorization.btnEnableNow }
        nudity.binding.layoutDetectNudityOnly.switchCompat.performClick()
        nudity.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { record.get().result.toObject(SetRuleDataModel::class.java)?.nudityimagecategorization?.onlyNudityEnable == 1 }

        assertEquals(1, record.get().result.toObject(SetRuleDataModel::class.java)!!.nudityimagecategorization!!.onlyNudityEnable)
        AppRun.settle(0, 3000) { family.call("v1/parent/rules-data?kidId=${family.kidId}").toString().contains("is_nudity_monitoring\":1") }
    }

    @Test
    fun socialMediaAndTikTokMonitoringAreSwitchedOn() {
        val social = family.open<SocialMediaCommunicationsFragment> { it.binding.tvSocialMediaCommuntications.btnEnableNow }
        press(social.binding.scSocialMediaCommunicationsActivate, true)
        press(social.binding.scEnableTickTokHistoryMonitoringSwitch, true)
        social.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.socialmediacommunication?.enableSocialMediaCommunicationMonitoring == true }

        val saved = family.rules()!!.socialmediacommunication!!
        assertEquals(listOf(true, true), listOf(saved.enableSocialMediaCommunicationMonitoring, saved.enableTickTokHistoryMonitoring))
        AppRun.settle(0, 3000) { family.call("v1/parent/rules-data?kidId=${family.kidId}").toString().contains("tiktok_monitoring\":1") }
    }

    /** The keystroke screen switched on, with [keywords] added and saved into the rules document and to the backend. */
    private fun saveKeystrokes(keywords: String) {
        val keys = family.open<SetRuleKeystrokesMonitoringFragment> { it.binding.tvKeystrokesMonitoring.btnEnableNow }
        press(keys.binding.keystrokeSwitch, true)
        addKeywords(keys.binding.ivAddKeyStrokes, keywords)
        keys.binding.btnContinue.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.keystrokesmonitoring?.keystrokesdata?.activate == 1 }
        AppRun.settle(0, 3000) { family.posted("v1/parent/update-keystroke-app-status").has("IsActivate") }
    }

    @Test
    fun keystrokeMonitoringWithFlaggedKeywords() {
        saveKeystrokes("knife, drugs")

        val saved = family.rules()!!.keystrokesmonitoring!!.keystrokesdata!!
        assertEquals(listOf("knife", "drugs"), saved.keystroke_keywords)
        val sent = family.posted("v1/parent/update-keystroke-app-status")
        assertEquals(listOf(1, 2), listOf(sent.get("IsActivate").asInt, sent.getAsJsonArray("is_keystroke_keywords").size()))
    }

    /** The kid's device syncs the keyword that the parent saved, and a browser's search for it opens the block screen. */
    @Test
    fun aSearchForTheParentsKeywordOpensTheKidsBlockScreen() {
        // web supervision is on in the rules document, as the web rules screen writes it
        family.kidDeviceHas(SetRuleDataModel().apply { enableSupervision = true; webmonitoring!!.webMonitoringEnabled = true })
        saveKeystrokes("roulette")
        val session = family.onKidsDevice()
        KidHome.hasABrowser()
        // the engine connects: it follows the rules document and syncs the device's rules (v1/kid/block-apps)
        val engine = KidHome.engineConnects()
        AppRun.settle(500, 5000) { session.webSupervisionEnable == 1 && AppStatusAndLimitHolder.checkKeyWord("roulette") }
        engine.browses("https://search.example/search?q=roulette")

        assertEquals(KidBlockWindowActivity::class.java.name, shadowOf(engine.application).nextStartedActivity?.component?.className)
    }
}
