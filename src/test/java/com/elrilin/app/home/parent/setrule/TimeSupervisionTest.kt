package com.elrilin.app.home.parent.setrule

import android.view.View
import android.widget.TextView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.setrule.RulesFamily.Companion.press
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsAndContactsTimeSuperVisionFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Time supervision, from the set-rules hub's time row, saved into the kid device's rules document. */
@RunWith(RobolectricTestRunner::class)
class TimeSupervisionTest {
    private lateinit var family: RulesFamily
    private lateinit var time: TimeSuperVisionFragment

    @Before
    fun open() {
        family = RulesFamily()
        family.kidDeviceHas(SetRuleDataModel().apply {
            enableSupervision = true
            // the apps as the kid device lists them
            timesupervison!!.allowedApps = arrayListOf(SetRuleDataModel.ResultBlockedPendingApp().apply {
                ID = 77; app_name = "Atlas"; appPackageName = "com.atlas"; timeSuperrvision = 0
            })
        })
        time = family.open { it.binding.tvTimeSupervision.btnEnableNow }
    }

    @After
    fun stop() = family.stop()

    /** Monday's "add time interval" sheet, filled in as the time pickers fill it, then its save. */
    private fun addMondayInterval(start: String, end: String) {
        time.binding.tvMondayAddTimeInterval.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextView>(R.id.tvStartTime).text = start
        sheet.findViewById<TextView>(R.id.tvEndTime).text = end
        sheet.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(300)
    }

    @Test
    fun aScheduleWithWarningReachesTheRulesDocumentAndTheBackend() {
        press(time.binding.scDeviceTimeSupervision, true)
        press(time.binding.scAllowAndWarnTheChild, true)
        addMondayInterval("08:00", "10:30")
        time.binding.tvSaveChangesButton.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.timesupervison?.schedule?.isNotEmpty() == true }

        val saved = family.rules()!!.timesupervison!!
        assertEquals(listOf(1, 1), listOf(saved.isDeviceTimeSupervisionEnabled, saved.isWarnKidByAlertEnabled))
        assertEquals(listOf("Monday 08:00:00-10:30:00"), saved.schedule.map { "${it.day} ${it.startTime}-${it.endTime}" })
        AppRun.settle(0, 3000) { family.posted("v1/parent/update-time-supervision").has("Schedule") }
        val sent = family.posted("v1/parent/update-time-supervision")
        assertEquals("10:30:00", sent.getAsJsonArray("Schedule")[0].asJsonObject.get("endTime").asString)
    }

    @Test
    fun anAppChosenForBlockedTimeReachesTheRulesDocument() {
        time.binding.tvSetAllowAppsAndContacts.performClick()
        AppRun.settle(1000, 3000) { (family.shown() as? AppsAndContactsTimeSuperVisionFragment)?.binding?.rvSelectedAllAppAsAllowed?.childCount ?: 0 > 0 }
        val allowed = family.shown() as AppsAndContactsTimeSuperVisionFragment
        RulesFamily.press(allowed.binding.rvSelectedAllAppAsAllowed.getChildAt(0).findViewById(R.id.mcAppCheckedStatus), true)
        AppRun.settle(1000, 3000) { family.rules()?.timesupervison?.allowedApps?.single()?.timeSuperrvision == 1 }

        assertEquals(1, family.rules()!!.timesupervison!!.allowedApps.single().timeSuperrvision)
    }

    @Test
    fun anIntervalThatEndsBeforeItStartsIsRefused() {
        addMondayInterval("18:00", "07:00")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        press(time.binding.scDeviceTimeSupervision, true)
        press(time.binding.scBlockWebApps, true)
        time.binding.tvSaveChangesButton.performClick()
        AppRun.settle(1000, 2000)

        val saved = family.rules()!!.timesupervison!!
        assertEquals(1, saved.isBlockWebAndAppEnabled)
        assertEquals(emptyList<Any>(), saved.schedule)
    }
}
