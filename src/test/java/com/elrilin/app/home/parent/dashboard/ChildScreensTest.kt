package com.elrilin.app.home.parent.dashboard

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.domain.model.common.LockChildDevice
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.kid.KidHome.opens
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.elrilin.app.utils.AppUtils.SubHomeType
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From a paired kid's detail dashboard (opened as the home's kid card opens it) the
 * parent locks the device, edits (a new photo once the phone's IP is looked up) or deletes the child, sees where the child is and was, its screen time and
 * daily limit, and its call log; each screen shows what the kid's device sent, and each change reaches the
 * device's rules document or the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ChildScreensTest {
    private lateinit var backend: Backend
    private lateinit var token: String
    private lateinit var kidToken: String
    private var deviceId = 0
    private lateinit var kid: JsonObject
    private lateinit var activity: ParentSubHomeActivity
    private lateinit var home: android.app.Activity

    @Before
    fun familyWithAPairedKid() {
        backend = AppRun.backend()
        val paired = AppRun.pairKid(backend)
        kidToken = paired.get("accessToken").asString
        deviceId = paired.get("deviceId").asInt
        val parent = AppRun.call(backend, "v1/parent/login", JsonObject().apply {
            addProperty("email", "family@example.com"); addProperty("password", "secret")
        }).getAsJsonObject("result")
        token = parent.get("accessToken").asString
        SessionManager.getInstance(Application.applicationContext()).apply {
            loginToken = token
            userId = parent.get("ID").asInt
            rollID = 2
            setDisablePin(true)
            setSubscriptionAvailable(1) // a paid family, by the test's own call
        }
        // the kid device keeps its rules document from the pairing on
        rulesDocument().set(SetRuleDataModel())
        home = AppRun.launch()
        kid = call("v1/parent/kid-list").getAsJsonArray("result")[0].asJsonObject
    }

    @After
    fun stopBackend() = backend.stop()

    private fun call(path: String, body: JsonObject? = null, by: String = token) = AppRun.call(backend, path, body, by)

    private fun rulesDocument() = FirebaseFirestore.getInstance().collection(deviceId.toString()).document("SetRuleDataModel")

    private fun rules(): SetRuleDataModel = rulesDocument().get().result.toObject(SetRuleDataModel::class.java)!!

    private fun shown(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun destination() =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.currentDestination?.id

    /** DashboardFragment.onChildDetailDashboardClick: the sub-home with the kid card's data; it settles on the kid's device. */
    private fun detail() {
        SessionManager.getInstance(Application.applicationContext()).kidId = kid.get("ID").asInt
        val intent = Intent(Application.applicationContext(), ParentSubHomeActivity::class.java)
            .putExtra("screen_type", SubHomeType.CHILD_DETAIL_DASHBOARD.type).putExtra("data", kid.toString())
        activity = Robolectric.buildActivity(ParentSubHomeActivity::class.java, intent).setup().get()
        // (the session may hold the device's id from pairing, and the activity sets its screen after a hop off the main thread)
        AppRun.settle(2000, 8000) {
            SessionManager.getInstance(activity).kidDeviceIdAssociatedWithParent == deviceId && activity.findViewById<View>(R.id.layoutSelectDevice)?.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true
        }
        AppRun.settle(1000, 1000)
    }

    private fun open(view: View, destination: Int) {
        view.performClick()
        AppRun.settle(2000, 5000) { destination() == destination }
        assertEquals(destination, destination())
        AppRun.settle(1000, 3000)
    }

    private fun tile(list: Int, position: Int): View {
        val tiles = activity.findViewById<RecyclerView>(list)
        tiles.measure(0, 0); tiles.layout(0, 0, 1080, 1920)
        return tiles.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** What the screen shows once laid out on a phone's screen (the lists then make their rows). */
    private fun texts(of: android.app.Activity = activity): List<String> {
        val screen = of.window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        return AppRun.texts(of)
    }

    /** Opens a time field's picker and sets the time, as the user turns the clock and taps OK. */
    private fun pickTime(dialog: Dialog, field: Int, hour: Int, minute: Int) {
        dialog.findViewById<View>(field).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle(200)
    }

    @Test
    fun theDeviceLockTileLocksTheDeviceForTheChosenHours() {
        detail()
        tile(R.id.recyclerViewTask, 2).performClick()
        AppRun.settle(500)
        val dialog = ShadowDialog.getLatestDialog()
        pickTime(dialog, R.id.tvStartTime, 20, 0)
        pickTime(dialog, R.id.tvEndTime, 22, 30)
        dialog.findViewById<View>(R.id.btnYes).performClick()
        AppRun.settle(1000, 3000) { rules().lockChildDevice?.lockChildDeviceStatus == true }
        assertEquals(LockChildDevice(true, "20:00", "22:30"), rules().lockChildDevice)
    }

    @Test
    fun aLockInForceIsLiftedFromTheDeviceLockTile() {
        rulesDocument().set(SetRuleDataModel().apply { lockChildDevice = LockChildDevice(true, "00:00", "23:59") })
        detail()
        tile(R.id.recyclerViewTask, 2).performClick()
        AppRun.settle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        AppRun.settle(1000, 3000) { rules().lockChildDevice?.lockChildDeviceStatus == false }
        assertEquals(false, rules().lockChildDevice?.lockChildDeviceStatus)
    }

    @Test
    fun theDetailShowsTheKidsPairedDevice() {
        detail()
        val selector = activity.findViewById<View>(R.id.layoutSelectDevice)
        assertEquals("Sam's phone", selector.findViewById<TextView>(R.id.tvName).text.toString())
    }

    private fun editor() {
        detail()
        open(activity.findViewById<View>(R.id.layoutChildProfile).findViewById(R.id.ivEdit), R.id.editChildProfileFragment)
    }

    @Test
    fun aRenamedChildIsSavedOnTheBackend() {
        editor()
        activity.findViewById<View>(R.id.editBoxName).findViewById<EditText>(R.id.editText).setText("Samuel")
        activity.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(1000, 5000) { activity.isFinishing }
        assertTrue("the editor closes once saved", activity.isFinishing)
        assertEquals("Samuel", call("v1/parent/kid-list").getAsJsonArray("result")[0].asJsonObject.get("childName").asString)
    }

    @Test
    fun aNewPhotoFromTheCameraIsUploadedAndSavedOnceThePhonesIpIsLookedUp() {
        editor()
        activity.findViewById<View>(R.id.btnAddAvtar).performClick()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lly_camera).performClick()
        // the camera app answers with its small picture, as without EXTRA_OUTPUT
        val camera = shadowOf(activity).nextStartedActivityForResult
        val photo = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        shadowOf(activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK, Intent().putExtra("data", photo))
        AppRun.settle(1000, 2000)
        activity.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(1000, 5000) { activity.isFinishing }
        assertTrue("the editor closes once saved", activity.isFinishing)
        val image = call("v1/parent/kid-list").getAsJsonArray("result")[0].asJsonObject.get("image").asString
        assertTrue(image, java.io.File(java.net.URI(image)).isFile)
    }

    @Test
    fun aDeletedChildLeavesTheFamilyAndTheHomeOpens() {
        editor()
        activity.findViewById<View>(R.id.btnDeleteChildProfile).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        AppRun.settle(1000, 5000) { call("v1/parent/kid-list").getAsJsonArray("result").isEmpty }
        assertEquals(0, call("v1/parent/kid-list").getAsJsonArray("result").size())
        AppRun.settle(1000, 2000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        val app = Application.applicationContext() as android.app.Application
        assertEquals(ParentHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theLocationScreenShowsWhereTheKidDeviceIsAndWasSeen() {
        // where the kid device is, as it writes it to its location document and as it reported it (now and earlier)
        FirebaseFirestore.getInstance().collection(deviceId.toString()).document("CurrentLocation")
            .set(CurrentLocationData(48.8566, 2.3522, "12 Rue de Rivoli", "2026-12-16 08:00:00", ""))
        call("v1/parent/kid-location-devices", JsonObject().apply {
            addProperty("kidId", kid.get("ID").asInt); addProperty("deviceId", deviceId); addProperty("deviceName", "Sam's phone")
            addProperty("kidName", "Sam"); addProperty("latitude", 48.8566); addProperty("longitude", 2.3522)
            addProperty("address", "12 Rue de Rivoli")
        }, kidToken)
        call("v1/parent/kid-location-device-history", JsonObject().apply {
            addProperty("kidId", kid.get("ID").asInt); addProperty("deviceId", deviceId); addProperty("deviceName", "Sam's phone")
            addProperty("latitude", 48.86); addProperty("longitude", 2.29); addProperty("address", "5 Avenue Anatole")
            addProperty("locationTime", "2026-12-16 07:00:00")
        }, kidToken)
        detail()
        open(activity.findViewById<View>(R.id.layoutChildProfile).findViewById(R.id.ivArrow), R.id.childLocationFragment)
        AppRun.settle(1000, 3000) { activity.findViewById<TextView>(R.id.txtAddress).text.isNotEmpty() }
        assertEquals("12 Rue de Rivoli", activity.findViewById<TextView>(R.id.txtAddress).text.toString())
        assertTrue(texts().toString(), activity.findViewById<TextView>(R.id.txtDeviceName).text.endsWith("Sam's phone"))

        open(activity.findViewById(R.id.imgHistory), R.id.childLocationHistoryFragment)
        AppRun.settle(1000, 3000) { texts().contains("5 Avenue Anatole") }
        assertTrue(texts().toString(), texts().contains("5 Avenue Anatole"))
    }

    @Test
    fun theScreenTimeCardShowsTheKidsTimeAndSetsItsDailyLimit() {
        detail()
        open(activity.findViewById<View>(R.id.layoutScreenTime), R.id.kidScreenTimeFragment)
        AppRun.settle(1000, 3000) { activity.findViewById<TextView>(R.id.tvTotalTime).text.startsWith("0") }
        assertTrue(activity.findViewById<TextView>(R.id.tvTotalTime).text.toString(),
            activity.findViewById<TextView>(R.id.tvTotalTime).text.startsWith("0 "))

        open(activity.findViewById(R.id.cvSetDailyTimeLimit), R.id.navigation_set_daily_time_limit)
        activity.findViewById<View>(R.id.rb1hour).performClick()
        activity.findViewById<View>(R.id.btnFinish).performClick()
        AppRun.settle(1000, 3000) { rules().timesupervison?.dailyLimit?.monday == 60 }
        assertEquals(60, rules().timesupervison?.dailyLimit?.sunday)
    }

    @Test
    fun aBlockedAppsTimeLimitSheetClosesOnBack() {
        // the kid device's rules document lists an app that the parent blocked
        rulesDocument().set(SetRuleDataModel().apply {
            timesupervison!!.allowedApps.add(SetRuleDataModel.ResultBlockedPendingApp(app_name = "Atlas", appPackageName = "com.atlas", status = 1))
        })
        detail()
        open(activity.findViewById<View>(R.id.layoutScreenTime), R.id.kidScreenTimeFragment)
        open(activity.findViewById(R.id.cvSetDailyTimeLimit), R.id.navigation_set_daily_time_limit)
        AppRun.settle(500, 3000) { activity.findViewById<View>(R.id.llRowOfApp1).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.llRowOfApp1).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.onBackPressed()
        AppRun.settle(500)
        assertFalse("the time limit sheet stays open after Back", sheet.isShowing)
    }

    /** Back on the kid's device (the parent's phone and the kid's share one session here): its session as pairing stored it. */
    private fun onKidsDevice() = SessionManager.getInstance(Application.applicationContext()).apply { loginToken = kidToken; rollID = 3 }

    @Test
    fun aDailyLimitSetOnTheParentsScreenShowsOnTheKidHomeAndAnAcceptedRequestAddsItsMinutes() {
        detail()
        open(activity.findViewById<View>(R.id.layoutScreenTime), R.id.kidScreenTimeFragment)
        open(activity.findViewById(R.id.cvSetDailyTimeLimit), R.id.navigation_set_daily_time_limit)
        activity.findViewById<View>(R.id.rb1hour).performClick()
        activity.findViewById<View>(R.id.btnFinish).performClick()
        AppRun.settle(1000, 3000) { rules().timesupervison?.dailyLimit?.monday == 60 }
        // the kid asks for half an hour more, as the time request screen sends it, and the parent accepts, as the feed answers it
        val asked = call("v1/kid/request-time-extension", JsonObject().apply {
            addProperty("time", "1800"); addProperty("message", "Homework"); addProperty("activityDateTime", Utility.getCurrentDateAndTime())
        }, kidToken).getAsJsonObject("result")
        call("v1/parent/accept-reject-extension", JsonObject().apply {
            addProperty("kidId", kid.get("ID").asInt); addProperty("isApprove", 1); addProperty("slotId", asked.get("ID").asInt); addProperty("deviceId", deviceId)
        })

        onKidsDevice()
        val home = AppRun.launch()
        AppRun.settle(1000, 5000) { home.findViewById<TextView?>(R.id.tvAllowTime)?.text?.toString() == "1h 30m" }
        assertEquals("1h 30m", home.findViewById<TextView>(R.id.tvAllowTime).text.toString())
    }

    @Test
    fun aLockedDeviceShowsTheLockedScreenUntilTheUnlock() {
        rulesDocument().set(SetRuleDataModel().apply { enableSupervision = true })
        detail()
        tile(R.id.recyclerViewTask, 2).performClick()
        AppRun.settle(500)
        val dialog = ShadowDialog.getLatestDialog()
        pickTime(dialog, R.id.tvStartTime, 0, 0)
        pickTime(dialog, R.id.tvEndTime, 23, 59)
        dialog.findViewById<View>(R.id.btnYes).performClick()
        AppRun.settle(1000, 3000) { rules().lockChildDevice?.lockChildDeviceStatus == true }

        onKidsDevice()
        val engine = KidHome.engineConnects()
        AppRun.settle(0, 5000) { SessionManager.getInstance(activity).childDeviceBlock }
        engine.opens("org.example.game")
        val lock = Robolectric.buildActivity(KidBlockWindowActivity::class.java, shadowOf(activity.application).nextStartedActivity).setup().get()
        AppRun.settle(500, 5000) { lock.findViewById<View>(R.id.lLDeviceLockForDuration).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, lock.findViewById<View>(R.id.lLDeviceLockForDuration).visibility)
        // the parent unlocks it from the same tile
        tile(R.id.recyclerViewTask, 2).performClick()
        AppRun.settle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        AppRun.settle(1000, 5000) { !SessionManager.getInstance(activity).childDeviceBlock }
        engine.opens("org.example.game")
        assertEquals(null, shadowOf(activity.application).nextStartedActivity)
    }

    @Test
    fun theHomeScreenTimeCardListsEachKid() {
        home.findViewById<View>(R.id.screenTimePlaceholder).performClick()
        val rows = { home.findViewById<RecyclerView?>(R.id.rvScreenTime) }
        AppRun.settle(1000, 5000) { (rows()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, rows()!!.adapter!!.itemCount)
        assertTrue(texts(home).toString(), texts(home).contains("Sam"))
    }

    private fun logged(path: String, entry: JsonObject) = call(path, entry.apply {
        addProperty("kidId", kid.get("ID").asInt); addProperty("deviceId", deviceId)
    }, kidToken)

    /** A call as the kid device logged it. */
    private fun callLogged() = logged("v1/parent/kid-activity-call-logs", JsonObject().apply {
        addProperty("callName", "Grandma"); addProperty("calledNumber", "5550199"); addProperty("callType", "incoming")
        addProperty("callDate", "2026-12-16 07:30:00"); addProperty("callDuration", "120")
        addProperty("startTime", "07:30:00"); addProperty("endTime", "07:32:00"); addProperty("activityStatus", 1)
        addProperty("isBadWord", 0); addProperty("isKeyStroke", 0); addProperty("exactBadWord", "")
        addProperty("callSmsType", "call"); addProperty("icon", ""); addProperty("type", "incoming")
    })

    private fun callAndSmsLogs() {
        detail()
        open(tile(R.id.recyclerViewApps, 1), R.id.callAndSmsLogsFragment)
    }

    @Test
    fun theCallAndSmsTileListsTheCallsTheKidDeviceLogged() {
        callLogged()
        callAndSmsLogs()
        AppRun.settle(1000, 3000) { texts().contains("Grandma") }
        assertTrue(texts().toString(), texts().containsAll(listOf("Grandma", "5550199")))
    }

    @Test
    fun theSmsTabListsTheMessagesTheKidDeviceLogged() {
        logged("v1/parent/kid-activity-sms-logs", JsonObject().apply {
            addProperty("smsName", "Alex"); addProperty("smsNumber", "5550123"); addProperty("smsMessage", "See you at 5")
            addProperty("smsType", 1); addProperty("messageDateTime", "2026-12-16 07:40:00")
        })
        callAndSmsLogs()
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppRun.settle(1000, 3000) { texts().contains("Alex") }
        assertTrue(texts().toString(), texts().containsAll(listOf("Alex", "5550123")))
    }

    @Test
    fun deletingAllCallsEmptiesTheDevicesCallLog() {
        callLogged()
        callAndSmsLogs()
        AppRun.settle(1000, 3000) { texts().contains("Grandma") }
        activity.findViewById<android.widget.CheckBox>(R.id.cbDailyLimitCalenderApplyToAllDays).apply {
            isPressed = true; isChecked = true; isPressed = false
        }
        activity.findViewById<View>(R.id.btnDeleteAll).performClick()
        AppRun.settle(500)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.rbDeleteFromActivityOnly).performClick()
        sheet.findViewById<View>(R.id.btnDelete).performClick()
        AppRun.settle(1000, 3000) { !texts().contains("Grandma") }
        assertEquals(0, call("v1/parent/kid-activity-call-logs?kidId=${kid.get("ID").asInt}").getAsJsonArray("result").size())
        assertTrue(texts().toString(), !texts().contains("Grandma"))
    }
}
