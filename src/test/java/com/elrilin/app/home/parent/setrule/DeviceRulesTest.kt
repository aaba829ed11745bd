package com.elrilin.app.home.parent.setrule

import android.view.View
import android.widget.CheckBox
import androidx.navigation.fragment.NavHostFragment
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocationSettingsFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ScreenshotsSettingsFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SosRuleFragment
import com.elrilin.app.home.parent.setrule.RulesFamily.Companion.press
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.CallAndSmsMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.ContactsToMonitorFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragmentDirections
import com.elrilin.app.home.parent.settings.fragment.ChangeCountryFragment
import com.elrilin.app.receiver.alarmGoesOff
import com.elrilin.app.receiver.startWorkManager
import com.elrilin.app.utils.SessionManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Call and SMS monitoring (the contacts to monitor, the calls to block), screenshot capture, location tracking and SOS numbers, saved into the kid device's rules document. */
@RunWith(RobolectricTestRunner::class)
class DeviceRulesTest {
    private val family = RulesFamily().apply { kidDeviceHas() }

    @After
    fun stop() = family.stop()

    /** The set-rules screen's own navigation action (the nav graph's), for the screens that no row opens. */
    private inline fun <reified T> openByGraph(action: androidx.navigation.NavDirections): T {
        NavHostFragment.findNavController(family.openSetRules()).navigate(action)
        AppRun.settle(1000, 3000) { family.shown() is T }
        AppRun.settle(500, 2000)
        return family.shown() as T
    }

    @Test
    fun callAndSmsMonitoringWithSmsContent() {
        val calls = openByGraph<CallAndSmsMonitoringFragment>(
            SetRuleFragmentDirections.actionNavigationSetRulesFragmentToSetRulesCallAndSmsMonitoringFragment())
        press(calls.binding.enableCallAndSmsMonitoringSwitch, true)
        press(calls.binding.enableAllowMeToReadSmsContent, true)
        calls.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.callAndSmsMonitoring?.callSmsActivate == 1 }

        val saved = family.rules()!!.callAndSmsMonitoring!!
        assertEquals(listOf(1, 1), listOf(saved.callSmsActivate, saved.allowMeToReadSMSContent))
        // an earlier rule write holds the keys too: it waits for the values saved here
        AppRun.settle(0, 3000) {
            family.call("v1/parent/rules-data?kidId=${family.kidId}").toString().let { it.contains("is_activate_monitoring\":1") && it.contains("is_show_me_sms_content\":1") }
        }
        val record = family.call("v1/parent/rules-data?kidId=${family.kidId}").getAsJsonArray("result")[0].asJsonObject
        assertEquals(listOf(1, 1), listOf(record.get("is_activate_monitoring").asInt, record.get("is_show_me_sms_content").asInt))
    }

    /** The kid device's rules document with its contacts, as the kid device lists them. */
    private fun kidDeviceHasAContact() = family.kidDeviceHas(SetRuleDataModel().apply {
        enableSupervision = true
        callAndSmsMonitoring!!.contacts = arrayListOf(
            ContactModelItem().apply { contactID = "c1"; name = "Uncle Bob"; number = "5550111" })
    })

    @Test
    fun theKidsContactsAreChosenForMonitoring() {
        kidDeviceHasAContact()
        val calls = openByGraph<CallAndSmsMonitoringFragment>(
            SetRuleFragmentDirections.actionNavigationSetRulesFragmentToSetRulesCallAndSmsMonitoringFragment())
        press(calls.binding.enableCallAndSmsMonitoringSwitch, true)
        calls.binding.tvContactsToMonitor.performClick()
        AppRun.settle(1000, 3000) { family.shown() is ContactsToMonitorFragment }
        val monitor = family.shown() as ContactsToMonitorFragment
        AppRun.settle(500, 2000)
        press(monitor.binding.cbSelectAll, true)
        AppRun.settle(500, 1000)
        monitor.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.callAndSmsMonitoring?.contacts?.firstOrNull()?.callMonitored == 1 }

        assertEquals(listOf("c1" to 1), family.rules()!!.callAndSmsMonitoring!!.contacts.map { it.contactID to it.callMonitored })
    }

    @Test
    fun callsFromTheKidsContactsAreBlocked() {
        kidDeviceHasAContact()
        val calls = openByGraph<CallAndSmsMonitoringFragment>(
            SetRuleFragmentDirections.actionNavigationSetRulesFragmentToSetRulesCallAndSmsMonitoringFragment())
        press(calls.binding.enableCallAndSmsMonitoringSwitch, true)
        calls.binding.tvAllowOrBlockCalls.performClick()
        AppRun.settle(1000, 3000) { family.shown() is AllowBlockCallsFragment }
        val block = family.shown() as AllowBlockCallsFragment
        AppRun.settle(500, 2000)
        press(block.binding.cbSelectAll, true)
        block.binding.btnBlock.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.callAndSmsMonitoring?.contacts?.firstOrNull()?.callBlocked == 1 }

        assertEquals(listOf("c1" to 1), family.rules()!!.callAndSmsMonitoring!!.contacts.map { it.contactID to it.callBlocked })
    }

    /** A screen tall enough that the contact list gets rows below the screen's buttons and boxes. */
    @Test
    @Config(qualifiers = "h800dp")
    fun aContactTickedThenUntickedIsNotBlocked() {
        family.kidDeviceHas(SetRuleDataModel().apply {
            enableSupervision = true
            callAndSmsMonitoring!!.contacts = arrayListOf(
                ContactModelItem().apply { contactID = "c1"; name = "Uncle Bob"; number = "5550111" },
                ContactModelItem().apply { contactID = "c2"; name = "Aunt Sue"; number = "5550222" })
        })
        val calls = openByGraph<CallAndSmsMonitoringFragment>(
            SetRuleFragmentDirections.actionNavigationSetRulesFragmentToSetRulesCallAndSmsMonitoringFragment())
        press(calls.binding.enableCallAndSmsMonitoringSwitch, true)
        calls.binding.tvAllowOrBlockCalls.performClick()
        AppRun.settle(1000, 3000) { family.shown() is AllowBlockCallsFragment }
        val block = family.shown() as AllowBlockCallsFragment
        AppRun.settle(500, 3000) { block.binding.rvContactList.childCount == 2 }
        val row = { i: Int -> block.binding.rvContactList.getChildAt(i).findViewById<CheckBox>(R.id.cbContacts) }
        press(row(0), true)
        press(row(0), false)
        press(row(1), true)
        block.binding.btnBlock.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.callAndSmsMonitoring?.contacts?.getOrNull(1)?.callBlocked == 1 }

        assertEquals(listOf("c1" to 0, "c2" to 1), family.rules()!!.callAndSmsMonitoring!!.contacts.map { it.contactID to it.callBlocked })
    }

    @Test
    fun screenshotsEveryFifteenMinutes() {
        val shots = openByGraph<ScreenshotsSettingsFragment>(
            SetRuleFragmentDirections.actionNavigationSetRulesFragmentToNavigationScreenshotFragmentFragment())
        press(shots.binding.enableSwitch, true)
        shots.binding.includeTimeSupervision.root.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.radio15).performClick()
        sheet.findViewById<View>(R.id.btnScreenshotIntervalTimeSave).performClick()
        shots.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.screenshotsSettings?.screenshot_settings_enabled == 1 }

        assertEquals("15", family.rules()!!.screenshotsSettings!!.capture_interval)
        AppRun.settle(0, 3000) { family.posted("v1/parent/update-screenshot-setting").has("CaptureInterval") }
        val sent = family.posted("v1/parent/update-screenshot-setting")
        assertEquals(listOf("15", "1"), listOf(sent.get("CaptureInterval").asString, sent.get("IsScreenshotSettingsEnabled").asString))
    }

    @Test
    fun sosNumbersReachTheKidDeviceAndTheAccount() {
        val sos = family.open<SosRuleFragment> { it.binding.tvSosSettings.btnEnableNow }
        sos.binding.edPrimaryPhone.setText("5550123456")
        sos.binding.edSecondaryPhone.setText("5550654321")
        sos.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.sossettings?.phone_no == "5550123456" }

        val saved = family.rules()!!.sossettings!!
        assertEquals(listOf("5550123456", "5550654321"), listOf(saved.phone_no, saved.phone_no2))
        assertEquals(true, family.rules()!!.setRulesActiveInActiveStatus!!.sosSettingsEnabled)
        AppRun.settle(0, 3000) { family.call("v1/parent/parent-account").toString().contains("5550654321") }
        assertEquals("5550654321", family.call("v1/parent/parent-account").getAsJsonArray("result")[0].asJsonObject.get("phone_no2").asString)
    }

    @Test
    fun anSosNumberCarriesTheDiallingCodePickedForIt() {
        val sos = family.open<SosRuleFragment> { it.binding.tvSosSettings.btnEnableNow }
        sos.binding.edPrimaryPhone.setText("5550123456")
        sos.binding.txtCountryCode1.performClick()
        AppRun.settle(1000, 3000) { family.shown() is ChangeCountryFragment }
        val picker = family.shown() as ChangeCountryFragment
        // the search filters the country list as it is typed, so it waits for the list; then Iceland is the one row
        AppRun.settle(500, 3000) { (picker.binding.changeCountryRecyclerView.adapter?.itemCount ?: 0) > 1 }
        picker.binding.editTextSearch.setText("Iceland")
        AppRun.settle(500, 3000) { picker.binding.changeCountryRecyclerView.adapter?.itemCount == 1 && picker.binding.changeCountryRecyclerView.childCount > 0 }
        picker.binding.changeCountryRecyclerView.getChildAt(0).findViewById<View>(R.id.rbSelect).performClick()
        picker.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { (family.shown() as? SosRuleFragment)?.binding?.txtCountryCode1?.text?.toString() == "+354" }
        sos.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.sossettings?.phone_no == "5550123456" }

        assertEquals(listOf("354", "5550123456"), family.rules()!!.sossettings!!.run { listOf(newPhoneCodePrimarySos, phone_no) })
        AppRun.settle(0, 3000) { family.call("v1/parent/parent-account").toString().contains("5550123456") }
        assertEquals("354", family.call("v1/parent/parent-account").getAsJsonArray("result")[0].asJsonObject.get("newPhoneCodePrimarySos").asString)
    }

    @Test
    fun anSosNumberOfSixDigitsIsNotSaved() {
        val sos = family.open<SosRuleFragment> { it.binding.tvSosSettings.btnEnableNow }
        sos.binding.edPrimaryPhone.setText("555012")
        sos.binding.btnSave.performClick()
        AppRun.settle(1000, 2000)

        assertEquals(sos, family.shown())
        assertEquals("", family.rules()!!.sossettings!!.phone_no)
        assertEquals(false, family.call("v1/parent/parent-account").toString().contains("555012"))
    }

    @Test
    fun locationTrackingIsSwitchedOnForADeviceThatSharesItsLocation() {
        // what the kid device keeps and reports: its own rules record, and its location permission (6) granted
        val kidRecord = FirebaseFirestore.getInstance().collection("SetRuleDataModel").document(family.deviceId.toString())
        kidRecord.set(SetRuleDataModel())
        family.call("v1/parent/device-permission", JsonObject().apply {
            addProperty("permissionID", 6); addProperty("IsEnabled", 1); addProperty("PermissionName", "Location")
        })
        val location = family.open<LocationSettingsFragment> { it.binding.tvLocationGeofencingSettings.btnEnableNow }
        AppRun.settle(500, 2000)
        location.binding.locationSettingSwitch.performClick()
        AppRun.settle(1000, 3000) { kidRecord.get().result.toObject(SetRuleDataModel::class.java)?.locationgeofendingsettings?.geoLocationEnable == true }

        assertEquals(true, kidRecord.get().result.toObject(SetRuleDataModel::class.java)!!.locationgeofendingsettings!!.geoLocationEnable)
        AppRun.settle(0, 3000) { family.call("v1/parent/location-geofence?childId=${family.kidId}").toString().contains("IsSetGeofenceEnabled") }
        val saved = family.call("v1/parent/location-geofence?childId=${family.kidId}").getAsJsonArray("result").last().asJsonObject
        assertEquals(1, saved.get("IsSetGeofenceEnabled").asInt)
    }

    /** Each safe zone that the location screen lists is kept in the device's rules document, not only the last row bound. */
    @Test
    fun everySafeZoneListedIsKeptInTheRulesDocument() {
        listOf(101 to "Home", 102 to "School").forEach { (id, name) ->
            family.call("v1/parent/update-location-geofence", JsonObject().apply {
                addProperty("id", id); addProperty("deivce_id", family.deviceId); addProperty("geofence_name", name)
                addProperty("latitude", 51.5); addProperty("longitude", -0.12); addProperty("radius", 500); addProperty("type", 1)
            })
        }
        val rules = FirebaseFirestore.getInstance().collection(family.deviceId.toString()).document("SetRuleDataModel")
        fun kept() = (rules.get().result.data?.get("geolocation_alert") as? List<*>).orEmpty().map { ((it as Map<*, *>)["id"] as Number).toInt() }
        family.open<LocationSettingsFragment> { it.binding.tvLocationGeofencingSettings.btnEnableNow }
        AppRun.settle(500, 3000) { kept().size == 2 }

        assertEquals(listOf(101, 102), kept().sorted())
    }

    @Test
    fun locationTrackingIsSwitchedOnForADeviceThatHasNotKeptItsRulesRecord() {
        // the kid device reports its location permission (6) granted, but has kept no rules record yet
        family.call("v1/parent/device-permission", JsonObject().apply {
            addProperty("permissionID", 6); addProperty("IsEnabled", 1); addProperty("PermissionName", "Location")
        })
        val location = family.open<LocationSettingsFragment> { it.binding.tvLocationGeofencingSettings.btnEnableNow }
        AppRun.settle(500, 2000)
        location.binding.locationSettingSwitch.performClick()
        AppRun.settle(1000, 3000) { family.call("v1/parent/location-geofence?childId=${family.kidId}").toString().contains("IsSetGeofenceEnabled") }

        assertEquals(location, family.shown())
        val saved = family.call("v1/parent/location-geofence?childId=${family.kidId}").getAsJsonArray("result").last().asJsonObject
        assertEquals(1, saved.get("IsSetGeofenceEnabled").asInt)
    }

    @Test
    fun theDeletedChildsDeviceIsSignedOut() {
        val app = Application.applicationContext()
        startWorkManager(app)
        family.openSetRules().binding.tvDeleteChildProfile.root.performClick()
        AppRun.settle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        AppRun.settle(1000, 5000) { family.call("v1/parent/kid-list").getAsJsonArray("result").isEmpty }

        // on the kid's device, the engine's alarm uploads the activity: its session has ended, so the device signs out
        family.onKidsDevice()
        KidHome.engineConnects()
        val started = shadowOf(app as android.app.Application)
        while (started.nextStartedActivity != null) continue
        alarmGoesOff(app)
        AppRun.settle(0, 15000) { started.peekNextStartedActivity() != null }
        assertEquals(SignupActivity::class.java.name, started.nextStartedActivity.component?.className)
        assertEquals(null, SessionManager.getInstance(app).loginToken?.takeIf { it.isNotEmpty() })
    }
}
