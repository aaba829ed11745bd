package com.elrilin.app.home.parent.setrule

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.FetchFireStoreRunnable
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.parent.setrule.RulesFamily.Companion.press
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.WebMonitoringFragment
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebCategoryWiseMonitoringFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The apps and the web rules, each from its set-rules row into the kid device's rules document. */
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
    fun anAppTheKidInstalledIsBlockedFromTheAppsList() {
        family.kidDeviceHas(SetRuleDataModel().apply {
            enableSupervision = true
            timesupervison!!.isDeviceTimeSupervisionEnabled = 1
            // app supervision on, as the apps screen saves it
            appsmonitoring!!.isAppMonitoringEnabled = true
            setRulesActiveInActiveStatus!!.appMonitoringEnabled = true
            // the app as the kid device lists it
            timesupervison!!.allowedApps = arrayListOf(SetRuleDataModel.ResultBlockedPendingApp().apply {
                ID = 77; app_name = "Game"; appPackageName = "com.game"; status = 0
            })
        })
        val apps = family.open<AppsMonitoringFragment> { it.binding.tvAppsSupervision.btnEnableNow }
        val list = apps.childFragmentManager.fragments.filterIsInstance<MonitoringWiseAppListFragment>().single()
        family.blockFirstRow(list.binding.rvMonitoringAppListing)
        AppRun.settle(1000, 3000) { family.rules()?.timesupervison?.allowedApps?.firstOrNull()?.status == 1 }

        assertEquals(1, family.rules()!!.timesupervison!!.allowedApps.single().status)
        AppRun.settle(0, 3000) { family.posted("v1/parent/block-unblock-app").has("packageName") }
        val sent = family.posted("v1/parent/block-unblock-app")
        assertEquals(listOf("com.game", "1"), listOf(sent.get("packageName").asString, sent.get("status").asString))
    }

    /** The rules document with app supervision on and [packages] in [category], as the kid device's upload lists them (no id). */
    private fun kidDeviceListsApps(category: String, vararg packages: String) = family.kidDeviceHas(SetRuleDataModel().apply {
        enableSupervision = true
        timesupervison!!.isDeviceTimeSupervisionEnabled = 1
        appsmonitoring!!.isAppMonitoringEnabled = true
        setRulesActiveInActiveStatus!!.appMonitoringEnabled = true
        // the category as the set-rules screens keep it
        appsmonitoring!!.appCategory = arrayListOf(AppAndWebCategory.Categories().apply {
            this.id = 1; name = category; enName = category; categoryStatus = 0; blockedByAdmin = 0
        })
        timesupervison!!.allowedApps = packages.mapTo(ArrayList()) { name ->
            SetRuleDataModel.ResultBlockedPendingApp().apply {
                app_name = name; appPackageName = name; this.category = category; status = 0
            }
        }
    })

    @Test
    fun theServicesPreselectedAppsAreListedAndBlockedByTheirSwitch() {
        kidDeviceListsApps("Games", "org.example.game", "org.example.notes")
        family.call("v1/kid/preselected-app", JsonObject().apply { addProperty("AppPackageName", "org.example.game") })
        val apps = family.open<AppsMonitoringFragment> { it.binding.tvAppsSupervision.btnEnableNow }
        val preselected = apps.binding.rvCheckOurBlockedListLabel
        AppRun.settle(500, 3000) { preselected.childCount > 0 }
        press(apps.binding.scBlockOurPreselectedApp, true)
        AppRun.settle(1000, 3000) { family.rules()?.timesupervison?.allowedApps?.firstOrNull()?.status == 1 }

        assertEquals(1, preselected.childCount)
        assertEquals(listOf(1, 0), family.rules()!!.timesupervison!!.allowedApps.map { it.status })
    }

    @Test
    fun twoAppsBlockedOnTheAppsListAreBothBlockedOnTheKid() {
        kidDeviceListsApps("Tools", "org.example.notes", "org.example.paint")
        val apps = family.open<AppsMonitoringFragment> { it.binding.tvAppsSupervision.btnEnableNow }
        val list = apps.childFragmentManager.fragments.filterIsInstance<MonitoringWiseAppListFragment>().single().binding.rvMonitoringAppListing
        for (row in 0..1) {
            family.rowMenu(list, row, R.id.tvBlock)
            AppRun.settle(1000, 3000) { family.rules()?.timesupervison?.allowedApps?.getOrNull(row)?.status == 1 }
        }

        assertEquals(listOf(true, true), family.kidBlocks("org.example.notes", "org.example.paint"))
    }

    /** The apps that the kid's phone uploads take their categories from the service's app catalogue. */
    @Test
    fun aBlockedAppCategoryBlocksEachOfItsAppsOnTheKid() {
        family.appSupervisionOn()
        // the kid's device takes the service's categories into its rules, as it does once it has named itself
        FetchFireStoreRunnable().run()
        AppRun.settle(500, 3000) { family.rules()?.appsmonitoring?.appCategory?.size == 4 }
        // two games of the catalogue, one of its social apps, and an app that it doesn't list
        family.kidUploadsApps("com.mojang.minecraftpe" to "Minecraft", "com.roblox.client" to "Roblox", "com.whatsapp" to "WhatsApp", "org.example.notes" to "Notes")
        val apps = family.open<AppsMonitoringFragment> { it.binding.tvAppsSupervision.btnEnableNow }
        // on the parent's phone, the category's menu on the same screen, until the category's own status has reached the service
        fun categoryMenu(id: Int, item: Int, status: Int) {
            family.onParentsDevice()
            family.categoryMenu(apps, id, item)
            AppRun.settle(1000, 3000) { family.posted("v1/parent/update-web-app-category-status").let { it.get("categoryIds")?.toString() == "[$id]" && it.get("categoryStatus")?.asInt == status } }
        }
        // Games
        categoryMenu(1, R.id.tvBlock, 1)
        AppRun.settle(0, 3000) { family.posted("v1/parent/block-unblock-app").has("packageName") }

        assertEquals(listOf("com.mojang.minecraftpe", "com.roblox.client"), family.posted("v1/parent/block-unblock-app").get("packageName").asString.split(",").sorted())
        assertEquals(listOf(true, true), family.kidBlocks("com.mojang.minecraftpe", "com.roblox.client"))
        // still on the same screen, a second and a third change: Block on Social, Allow on Games
        categoryMenu(2, R.id.tvBlock, 1)
        assertEquals(listOf(true), family.kidBlocks("com.whatsapp"))
        categoryMenu(1, R.id.tvAllow, 0)
        assertEquals(listOf(false, false, true), family.kidBlocks("com.mojang.minecraftpe", "com.roblox.client", "com.whatsapp"))
    }

    /** An app of the kid's own upload has no id: its slots reach the kid from the rules document. */
    @Test
    fun anAppsTimeSlotsBlockItOnTheKidOutsideThem() {
        family.appSupervisionOn()
        family.kidUploadsApps("com.google.android.deskclock" to "Clock")
        val apps = family.open<AppsMonitoringFragment> { it.binding.tvAppsSupervision.btnEnableNow }
        val list = apps.childFragmentManager.fragments.filterIsInstance<MonitoringWiseAppListFragment>().single().binding.rvMonitoringAppListing
        AppRun.settle(500, 3000) { (list.adapter?.itemCount ?: 0) > 0 }
        val clock = (0 until list.adapter!!.itemCount).first { KidHome.row(list, it).findViewById<TextView>(R.id.tvAppName).text.toString() == "Clock" }
        family.rowMenu(list, clock, R.id.tvSetSchedule)
        val schedule = ShadowDialog.getLatestDialog()
        val slots = schedule.findViewById<RecyclerView>(R.id.rvScheduleTimeSlots)
        if (slots.adapter!!.itemCount == 0) schedule.findViewById<View>(R.id.tvAddAnotherSchedule).performClick()
        // today's one slot, hours away from now
        val from = if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) 20 else 2
        for ((field, hour) in listOf(R.id.tvStartTime to from, R.id.tvEndTime to from + 1)) {
            KidHome.row(slots, 0).findViewById<View>(field).performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        schedule.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(1000, 3000) { family.posted("v1/parent/app-time-slots").has("timeSlotApps") }

        assertEquals(listOf(true), family.kidBlocks("com.google.android.deskclock"))
    }

    /** On the categories tab, an app's schedule: a slot for today, another day picked, then Cancel; the app's next change saves it without that slot. */
    @Test
    fun aCancelledScheduleIsNotSavedWithTheNextChange() {
        kidDeviceListsApps("Tools", "org.example.notes")
        val apps = family.open<AppsMonitoringFragment> { it.binding.tvAppsSupervision.btnEnableNow }
        apps.binding.tabLayout.getTabAt(1)!!.select()
        val categories = apps.childFragmentManager.fragments.filterIsInstance<CategoryWiseAppListingFragment>().single().binding.rvCategoriesList
        // the Tools row, once it holds the app (other categories may be listed before it)
        AppRun.settle(500, 3000) { (categories.adapter as? CategoryWiseAppListingAdapter)?.categoryList?.any { it.name == "Tools" && it.appList.isNotEmpty() } == true }
        val tools = (categories.adapter as CategoryWiseAppListingAdapter).categoryList.indexOfFirst { it.name == "Tools" }
        KidHome.row(categories, tools).performClick()
        val list = KidHome.row(categories, tools).findViewById<RecyclerView>(R.id.rvAppListRecycler)
        KidHome.row(list, 0)
        family.rowMenu(list, 0, R.id.tvSetSchedule)
        val schedule = ShadowDialog.getLatestDialog()
        val slots = schedule.findViewById<RecyclerView>(R.id.rvScheduleTimeSlots)
        if (slots.adapter!!.itemCount == 0) schedule.findViewById<View>(R.id.tvAddAnotherSchedule).performClick()
        for ((field, hour) in listOf(R.id.tvStartTime to 8, R.id.tvEndTime to 9)) {
            KidHome.row(slots, 0).findViewById<View>(field).performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Monday, or Tuesday when today is Monday
        KidHome.row(schedule.findViewById(R.id.dayRecycler), if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) 1 else 0).performClick()
        schedule.findViewById<View>(R.id.btnCancel).performClick()
        family.rowMenu(list, 0, R.id.tvBlock)
        AppRun.settle(1000, 3000) { family.rules()?.timesupervison?.allowedApps?.single()?.status == 1 }

        assertEquals(SetRuleDataModel.AllowedTimeSlot(), family.rules()!!.timesupervison!!.allowedApps.single().allowedTimeSlot)
    }

    @Test
    fun aBlockedWebsiteReachesTheRulesDocumentAndTheBackend() {
        family.blockWebsite("https://games.example.com/play")
        AppRun.settle(1000, 3000) { family.rules()?.webmonitoring?.restrictedWebsite?.isNotEmpty() == true }

        val saved = family.rules()!!.webmonitoring!!
        assertEquals(true, saved.webMonitoringEnabled)
        assertEquals(listOf("games.example.com"), saved.restrictedWebsite.map { it.webSiteName })
        AppRun.settle(0, 3000) { family.posted("v1/parent/block-unblock-website").has("browser_link_array") }
        val sent = family.posted("v1/parent/block-unblock-website").getAsJsonArray("browser_link_array")
        assertTrue(sent.toString(), sent.toString().contains("games.example.com"))
    }

    /** The categories tab lists the web categories that the service offers (its admin lists), and one is blocked from it. */
    @Test
    fun aWebCategoryIsBlockedFromTheCategoriesTab() {
        family.kidDeviceHas(SetRuleDataModel().apply { enableSupervision = true; webmonitoring!!.webMonitoringEnabled = true })
        // the kid's device takes the service's categories into its rules, as it does once it has named itself
        FetchFireStoreRunnable().run()
        AppRun.settle(500, 3000) { family.rules()?.webmonitoring?.webCategory?.size == 3 }
        val web = family.open<WebMonitoringFragment> { it.binding.tvWebMonitoring.btnEnableNow }
        val categories = web.childFragmentManager.fragments.filterIsInstance<WebCategoryWiseMonitoringFragment>().single()
        val rows = categories.binding.rvMonitoringWebCategoriesListing
        AppRun.settle(500, 3000) { rows.adapter?.itemCount == 3 }
        assertEquals(listOf("Games", "News", "Shopping"), (0 until 3).map { KidHome.row(rows, it).findViewById<TextView>(R.id.tvAppType).text.toString() })
        family.blockFirstRow(rows)
        web.binding.btnSaveSettings.performClick()
        AppRun.settle(1000, 3000) { family.rules()?.webmonitoring?.webCategory?.firstOrNull()?.categoryStatus == 1 }

        assertEquals(listOf("Games" to 1, "News" to 0, "Shopping" to 0), family.rules()!!.webmonitoring!!.webCategory.map { it.name to it.categoryStatus })
    }
}
