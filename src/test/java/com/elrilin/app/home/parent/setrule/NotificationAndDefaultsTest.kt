package com.elrilin.app.home.parent.setrule

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import app.listeners.FetchFireStoreRunnable
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DefaultSettingFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ManageNotificationFragment
import com.elrilin.app.apiclient.domain.model.parent.SelectedKidId
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildDeviceFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildDeviceFragmentArgs
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildForSetting
import com.elrilin.app.home.parent.setrule.RulesFamily.Companion.press
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment
import org.robolectric.shadows.ShadowDialog
import com.elrilin.app.receiver.broadcast
import com.elrilin.app.receiver.installLauncherApp
import com.elrilin.app.receiver.startWorkManager
import com.elrilin.app.utils.AppStates
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The alerts the parent receives, a device's rules copied to another child's device, and the default rule set. */
@RunWith(RobolectricTestRunner::class)
class NotificationAndDefaultsTest {
    private val family = RulesFamily().apply { kidDeviceHas() }

    @After
    fun stop() = family.stop()

    /** A second child, Alex; Alex's id. */
    private fun secondChild(): Int = family.call("v1/kid/add-child", JsonObject().apply {
        addProperty("childName", "Alex"); addProperty("gender", "female"); addProperty("dob", "2013-02-01")
    }).getAsJsonArray("result")[0].asJsonObject.get("ID").asInt

    /** A device paired to [kid] with the parent's code: the pairing's reply (its id and session). */
    private fun pairDevice(kid: Int, name: String, pin: String): JsonObject {
        family.call("v1/parent/parent-pin", JsonObject().apply { addProperty("kidId", kid); addProperty("deviceAttachPin", pin) })
        return AppRun.call(family.backend, "v1/kid/device-attach", JsonObject().apply {
            addProperty("deviceAttachPin", pin); addProperty("deviceName", name)
        }).getAsJsonObject("result")
    }

    /** From the set-rules screen's copy item, the child whose row [child] picks is chosen: the device screen that follows. */
    private fun chooseForCopy(child: (List<View>) -> View): SelectChildDeviceFragment {
        val hub = family.openSetRules()
        // the set-rules screen has counted the kid's devices
        AppRun.settle(500, 3000) { AppStates.DEVICE_LIST_COUNT > 0 }
        hub.binding.tvCopySettingsMenu.root.performClick()
        AppRun.settle(1000, 3000) { family.shown() is SelectChildForSetting }
        AppRun.settle(500, 3000) { (family.shown() as SelectChildForSetting).binding.recyclerView.childCount > 0 }
        val children = family.shown() as SelectChildForSetting
        val rows = children.binding.recyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        child(rows).findViewById<View>(R.id.layoutSelectChild).performClick()
        children.binding.btnSave.performClick()
        AppRun.settle(1000, 3000) { (family.shown() as? SelectChildDeviceFragment)?.binding?.recyclerView?.childCount ?: 0 > 0 }
        return family.shown() as SelectChildDeviceFragment
    }

    /** From the set-rules screen, the device's rules are copied to the first device listed for the child whose row [child] picks. */
    private fun copyTo(child: (List<View>) -> View) {
        val devices = chooseForCopy(child)
        devices.binding.recyclerView.getChildAt(0).performClick()
        devices.binding.btnSave.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        AppRun.settle(0, 3000) { family.posted("v1/parent/copy-setting").has("destinationDeviceId") }
    }

    /** The device screen's arguments, saved as Android saves them (a parcel, as when the process is ended), keep the chosen children. */
    @Test
    fun theChildrenChosenForACopyOutliveTheSavedState() {
        val sister = secondChild()
        pairDevice(sister, "Alex's phone", "333444")
        val devices = chooseForCopy { rows -> rows.single { it.findViewById<TextView>(R.id.txtName).text.contains("Alex") } }

        val parcel = Parcel.obtain()
        devices.requireArguments().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = SelectedKidId::class.java.classLoader }
        parcel.recycle()
        assertEquals(listOf(sister), SelectChildDeviceFragmentArgs.fromBundle(restored).kidIdList)
    }

    @Test
    fun theRulesAreCopiedToTheKidsOtherDevice() {
        val tablet = pairDevice(family.kidId, "Sam's tablet", "111222").get("deviceId").asInt
        copyTo { it[0] }

        val sent = family.posted("v1/parent/copy-setting")
        assertEquals(listOf(tablet), sent.getAsJsonArray("destinationDeviceId").map { it.asInt })
        assertEquals(family.deviceId, sent.get("deviceId").asInt)
    }

    /** The copy keeps the order of the source's rules: an app allowed after its category's block stays allowed on the other device. */
    @Test
    fun aCopyGivesTheOtherChildsDeviceTheBlockedApp() {
        family.appSupervisionOn()
        // the kid's device takes the service's categories into its rules, as it does once it has named itself
        FetchFireStoreRunnable().run()
        AppRun.settle(500, 3000) { family.rules()?.appsmonitoring?.appCategory?.size == 4 }
        family.kidUploadsApps("com.instagram.android" to "Instagram", "com.whatsapp" to "WhatsApp")
        // Block on Social in the categories tab, then Allow on WhatsApp alone in the apps tab
        val apps = family.open<AppsMonitoringFragment> { it.binding.tvAppsSupervision.btnEnableNow }
        family.categoryMenu(apps, 2, R.id.tvBlock)
        AppRun.settle(1000, 3000) { family.posted("v1/parent/block-unblock-app").get("packageName")?.asString.orEmpty().contains("com.instagram.android") }
        apps.binding.tabLayout.getTabAt(0)!!.select()
        val list = apps.childFragmentManager.fragments.filterIsInstance<MonitoringWiseAppListFragment>().single().binding.rvMonitoringAppListing
        AppRun.settle(500, 3000) { (list.adapter?.itemCount ?: 0) > 0 }
        family.rowMenu(list, (0 until list.adapter!!.itemCount).first { KidHome.row(list, it).findViewById<TextView>(R.id.tvAppName).text.toString() == "WhatsApp" }, R.id.tvAllow)
        AppRun.settle(1000, 3000) { family.posted("v1/parent/block-unblock-app").let { it.get("packageName")?.asString == "com.whatsapp" && it.get("status")?.asInt == 0 } }
        val sister = secondChild()
        val phone = pairDevice(sister, "Alex's phone", "333444")
        copyTo { rows -> rows.single { it.findViewById<TextView>(R.id.txtName).text.contains("Alex") } }

        // on Alex's phone (its session as pairing stores it): two more apps come in, and its kid app uploads its apps
        val token = phone.get("accessToken").asString
        family.onKidsDevice(token).apply { kidId = sister; deviceIDAssociatedWithChild = phone.get("deviceId").asInt }
        val context = Application.applicationContext()
        startWorkManager(context)
        listOf("com.duolingo" to "Duolingo", "org.example.notes" to "Notes").forEach { (name, label) -> installLauncherApp(context, name, label) }
        broadcast(context, Intent.ACTION_PACKAGE_ADDED, "org.example.notes")
        AppRun.settle(0, 30000) { AppRun.call(family.backend, "v1/kid/kid-apps", token = token).getAsJsonArray("result").toString().contains("org.example.notes") }
        assertEquals(listOf(true, false), family.kidBlocks("com.instagram.android", "com.whatsapp", token = token))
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
