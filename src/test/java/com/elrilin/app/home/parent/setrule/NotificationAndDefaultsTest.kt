package com.elrilin.app.home.parent.setrule

import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DefaultSettingFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ManageNotificationFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildDeviceFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildForSetting
import com.elrilin.app.home.parent.setrule.RulesFamily.Companion.press
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 45 and 46: the alerts the parent receives, a device's rules copied to another child's device, and the default rule set. */
@RunWith(RobolectricTestRunner::class)
class NotificationAndDefaultsTest {
    private val family = RulesFamily().apply { kidDeviceHas() }

    @After
    fun stop() = family.stop()

    /** A second child, Alex, with [device] paired to the parent's code; Alex's id. */
    private fun secondChild(device: String? = null): Int {
        val alex = family.call("v1/kid/add-child", JsonObject().apply {
            addProperty("childName", "Alex"); addProperty("gender", "female"); addProperty("dob", "2013-02-01")
        }).getAsJsonArray("result")[0].asJsonObject.get("ID").asInt
        if (device != null) {
            family.call("v1/parent/parent-pin", JsonObject().apply { addProperty("kidId", alex); addProperty("deviceAttachPin", "654321") })
            AppRun.call(family.backend, "v1/kid/device-attach", JsonObject().apply {
                addProperty("deviceAttachPin", "654321"); addProperty("deviceName", device)
            })
        }
        return alex
    }

    @Test
    fun theRulesAreCopiedToTheChosenDeviceOfAnotherChild() {
        secondChild("Alex's tablet")
        val tablet = family.call("v1/parent/kid-devices").getAsJsonArray("result").map { it.asJsonObject }
            .single { it.get("name").asString == "Alex's tablet" }.get("ID").asInt
        family.open<SelectChildForSetting> { it.binding.tvCopySettingsMenu.root }
        AppRun.settle(500, 3000) { (family.shown() as SelectChildForSetting).binding.recyclerView.childCount > 0 }
        val children = family.shown() as SelectChildForSetting
        children.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.layoutSelectChild).performClick()
        children.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { (family.shown() as? SelectChildDeviceFragment)?.binding?.recyclerView?.childCount ?: 0 > 0 }
        val devices = family.shown() as SelectChildDeviceFragment
        devices.binding.recyclerView.getChildAt(0).performClick()
        devices.binding.btnSave.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        AppRun.settle(0, 3000) { family.posted("v1/parent/copy-setting").has("destinationDeviceId") }

        val sent = family.posted("v1/parent/copy-setting")
        assertEquals(listOf(tablet), sent.getAsJsonArray("destinationDeviceId").map { it.asInt })
        assertEquals(family.deviceId, sent.get("deviceId").asInt)
    }

    @Test
    fun chosenAlertsReachTheRulesDocumentAndAreAppliedToTheChosenChildren() {
        val sister = secondChild()
        val alerts = family.open<ManageNotificationFragment> { it.binding.tvManageNotification.root }
        press(alerts.binding.cbKidReceivedSms, false)
        press(alerts.binding.switchEmailNotification, false)
        alerts.binding.btnSave.performClick()
        AppRun.settle(1000, 5000) { (family.shown() as? SelectChildForSetting)?.binding?.recyclerView?.childCount ?: 0 > 0 }

        assertEquals(listOf(0, 0), family.rules()!!.managenotification!!.let { listOf(it.kid_received_a_sms, it.is_email_notification) })
        val children = family.shown() as SelectChildForSetting
        children.binding.recyclerView.getChildAt(0).findViewById<android.view.View>(R.id.layoutSelectChild).performClick()
        children.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { family.shown() is SelectChildDeviceFragment }
        (family.shown() as SelectChildDeviceFragment).binding.btnSave.performClick()
        AppRun.settle(0, 3000) { family.posted("v1/parent/update-manage-notification").has("kidId") }

        val sent = family.posted("v1/parent/update-manage-notification")
        assertEquals(0, sent.get("kid_received_a_sms").asInt)
        assertEquals(listOf(sister), sent.getAsJsonArray("kidId").map { it.asInt })
        assertTrue(sent.getAsJsonArray("deviceId").map { it.asInt }.contains(family.deviceId))
    }

    @Test
    fun theDefaultRuleSetIsLoadedOnTheDevice() {
        val defaults = family.open<DefaultSettingFragment> { it.binding.tvLoadDefaultSettings.root }
        defaults.binding.btnSave.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle(1000, 3000) { family.rules()?.loaddefaultsettings?.loadDefaultSettings == 1 }

        assertEquals(1, family.rules()!!.loaddefaultsettings!!.loadDefaultSettings)
        AppRun.settle(0, 3000) { family.call("v1/parent/rules-data?kidId=${family.kidId}").toString().contains("is_load_default_settings\":1") }
        val record = family.call("v1/parent/rules-data?kidId=${family.kidId}").getAsJsonArray("result")[0].asJsonObject
        assertEquals(1, record.get("is_load_default_settings").asInt)
    }
}
