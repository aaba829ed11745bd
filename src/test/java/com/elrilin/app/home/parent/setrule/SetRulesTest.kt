package com.elrilin.app.home.parent.setrule

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ScheduleSingle
import com.elrilin.app.apiclient.domain.model.parent.ScheduleSingle as DaySlot
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.TimeScheduleModel
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.presentation.adapter.StartAndEndTimeSlotAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.RuleChecks
import com.elrilin.app.home.parent.setrule.presentation.helper.RuleChecks.IntervalProblem
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The set-rule screens write their part of one rules document, {deviceId}/SetRuleDataModel,
// which the kid app reads; before they change it they make the checks of RuleChecks. The screens
// themselves wait on the core and the DI component; their rules and the document are tested here.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SetRulesTest {

    @Test
    fun theRulesAParentSavesAreWhatTheKidDeviceReads() {
        val rules = SetRuleDataModel()
        rules.timesupervison!!.isDeviceTimeSupervisionEnabled = 1
        rules.timesupervison!!.isWarnKidByAlertEnabled = 1
        rules.timesupervison!!.schedule = arrayListOf(ScheduleSingle("Monday", "08:00:00", "10:00:00"))
        rules.timesupervison!!.allowedApps = arrayListOf(SetRuleDataModel.ResultBlockedPendingApp().apply {
            appPackageName = "com.game"
            status = 1
            dailyLimit = SetRuleDataModel.DailyLimit(monday = 90)
            allowedTimeSlot = SetRuleDataModel.AllowedTimeSlot().apply { monday = arrayListOf(TimeScheduleModel("16:00", "17:00")) }
        })
        rules.webmonitoring!!.restrictedWebsite = arrayListOf(RestrictedAndAllowedWebsites(true, "bad.com", "bad.com", null, null, 1))
        rules.keystrokesmonitoring!!.keystrokesdata!!.keystroke_keywords = listOf("fight")
        rules.screenshotsSettings!!.capture_interval = "15"
        rules.managenotification!!.is_email_notification = 1

        val document = FirebaseFirestore.getInstance().collection("77").document("SetRuleDataModel")
        document.set(rules)
        val snapshot = document.get().result

        // the kid side reads the same model back
        val read = snapshot.toObject(SetRuleDataModel::class.java)!!
        assertEquals(rules, read)
        val app = read.timesupervison!!.allowedApps.single()
        assertEquals(listOf(90, "16:00", "17:00"), listOf(app.dailyLimit!!.monday, app.allowedTimeSlot!!.monday[0].start, app.allowedTimeSlot!!.monday[0].end))
        // and the stored fields keep the document's keys, whatever the properties are called
        @Suppress("UNCHECKED_CAST")
        val time = snapshot.data!!["timesupervison"] as Map<String, Any?>
        assertEquals(listOf(1L, 1L), listOf(time["isDeviceTimeSupervisionEnabled"], time["isWarnKidByAlertEnabled"]).map { (it as Number).toLong() })
        @Suppress("UNCHECKED_CAST")
        val slot = (time["schedule"] as List<Map<String, Any?>>).single()
        assertEquals(listOf("Monday", "08:00:00", "10:00:00", 1L), listOf(slot["day"], slot["startTime"], slot["endTime"], (slot["IsInsert"] as Number).toLong()))
    }

    @Test
    fun aTimeIntervalMustEndAfterItStartsAndOverlapNone() {
        val monday = listOf<Pair<String?, String?>>("08:00:00" to "10:00:00")
        assertNull(RuleChecks.intervalProblem("10:00", "11:30", monday))
        assertNull(RuleChecks.intervalProblem("06:00", "08:00", monday))
        assertEquals(IntervalProblem.OVERLAP, RuleChecks.intervalProblem("09:30", "11:00", monday))
        assertEquals(IntervalProblem.OVERLAP, RuleChecks.intervalProblem("07:00", "12:00", monday))
        assertEquals(IntervalProblem.NOT_BEFORE_END, RuleChecks.intervalProblem("11:00", "11:00", monday))
        assertEquals(IntervalProblem.NOT_BEFORE_END, RuleChecks.intervalProblem("18:00", "07:00", emptyList()))
        assertEquals(IntervalProblem.INVALID_TIME, RuleChecks.intervalProblem("", "07:00", emptyList()))
    }

    @Test
    fun theTimeSupervisionDayListShowsItsIntervalsAndReportsTaps() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        context.setTheme(R.style.AppTheme)
        val edits = mutableListOf<String>()
        val deleted = mutableListOf<DaySlot>()
        val adapter = StartAndEndTimeSlotAdapter(object : StartAndEndTimeSlotAdapter.SlotEditListener {
            override fun onSlotEditClick(startTime: String, endTime: String, editTimeType: String, position: Int) {
                edits += "$editTimeType $startTime-$endTime #$position"
            }
        }) { _, slot -> deleted += slot }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        FrameLayout(context).addView(list)
        val slot = DaySlot("Monday", "08:00:00", "10:00:00")
        adapter.addSlot(slot)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)

        val row = list.getChildAt(0)
        row.findViewById<android.view.View>(R.id.etEndTime).performClick()
        row.findViewById<android.view.View>(R.id.ivDeleteTime).performClick()
        assertEquals(listOf("end 08:00:00-10:00:00 #0"), edits)
        assertEquals(listOf(slot), deleted)
    }

    @Test
    fun anAppsScheduleJoinsOverlappingSlotsAndDropsUnreadableOnes() {
        val slots = arrayListOf(TimeScheduleModel("09:30", "11:00"), TimeScheduleModel("08:00", "10:00"),
            TimeScheduleModel("", "12:00"), TimeScheduleModel("13:00", "14:00"), TimeScheduleModel("14:00", "15:00"))
        assertEquals(listOf("08:00" to "11:00", "13:00" to "15:00"), RuleChecks.mergeTimeSlots(slots).map { it.start to it.end })
    }

    @Test
    fun aWebsiteIsAddedOnceToEitherListAndOnlyAsAWebAddress() {
        val listed = listOf(RestrictedAndAllowedWebsites(true, "bad.com", "bad.com"), RestrictedAndAllowedWebsites(false, "school.org", "school.org"))
        assertNull(RuleChecks.websiteProblem("news.com", listed, null))
        assertEquals("ACTION_ALREADY_SAVED", RuleChecks.websiteProblem(" BAD.com ", listed, null))
        assertEquals("ACTION_ALREADY_SAVED", RuleChecks.websiteProblem("school.org", listed, null))
        assertNull(RuleChecks.websiteProblem("bad.com", listed, listed[0]))
        assertEquals("WEB_MONITORING_ADD_AN_EXCEPTION_TO_BLOCK_DIALOG_ENTER_WEBSITE_URL_HINT", RuleChecks.websiteProblem("not a site", listed, null))
        assertEquals("example.com", RuleChecks.websiteHost("https://www.Example.com/games"))
    }

    @Test
    fun flaggedKeywordsAreAddedOnceAndKeystrokeKeywordsNeedThreeLetters() {
        val keywords = mutableListOf("fight")
        assertTrue(RuleChecks.addKeywords(" drugs, fight ,,knife", keywords, shortest = 3))
        assertEquals(listOf("fight", "drugs", "knife"), keywords)
        assertFalse(RuleChecks.addKeywords("gun, ok", keywords, shortest = 3))
        assertFalse(RuleChecks.addKeywords(" , ", keywords))
        assertTrue(RuleChecks.addKeywords("ok", keywords))
        assertEquals(listOf("fight", "drugs", "knife", "ok"), keywords)
    }
}
