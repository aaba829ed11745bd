package com.elrilin.app.service

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.presentation.fragment.WebMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebCategoryWiseMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalTime
import org.robolectric.shadows.ShadowDialog
import androidx.test.core.app.ApplicationProvider
import com.elrilin.app.AppRun
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.kid.ResultBlockedPendingApp
import com.elrilin.app.apiclient.domain.model.kid.ResultData
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.receiver.broadcast
import com.elrilin.app.receiver.installLauncherApp
import com.elrilin.app.receiver.startWorkManager
import com.elrilin.app.home.kid.KidHome.browses
import com.elrilin.app.home.kid.KidHome.opens
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.parent.setrule.RulesFamily
import com.elrilin.app.home.parent.setrule.RulesFamily.Companion.press
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment
import com.elrilin.app.utils.AppStatusAndLimitHolder
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules that the parent sets on the parent's screens reach the kid's device, whose engine then opens
 * the block screen for the blocked app and website; with the rules of the last sync (the parent blocked a game, set a
 * keyword), it does so for a browser's search for the keyword only, and only while a plan is paid.
 */
@RunWith(RobolectricTestRunner::class)
class KidAccessibilityServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var engine: KidAccessibilityService

    private fun kidDeviceWithRules() {
        // each test is a new process: the session singleton of an earlier test is dropped
        AppRun.newProcess()
        SessionManager.getInstance(context).rollID = 3
        // the parent's rules for this device, as the set-rules screens write them: supervision, app and web monitoring on
        KidHome.rules().set(SetRuleDataModel().apply {
            enableSupervision = true
            appsmonitoring!!.isAppMonitoringEnabled = true
            webmonitoring!!.webMonitoringEnabled = true
        })
        val rules = ResultData(arrayListOf(
            ResultBlockedPendingApp(AppPackageName = "org.example.game", Status = AppStatus.BLOCKED.value, app_name = "Game")),
            keyStrokeKeywords = arrayListOf("poker"), browsersPackageName = arrayListOf("org.example.browser"))
        // the sync (BlockedAppsUpdater) keeps the rules under this key; the engine reads them as it connects
        Utility.saveBlockedAppListToCache(rules, "block_pending_app_list")
        engine = KidHome.engineConnects()
    }

    private fun open(packageName: String) = engine.opens(packageName)

    private fun started() = shadowOf(engine.application).nextStartedActivity

    private fun browse(url: String) = engine.browses(url)

    /** On the parent's set-rules screens: supervision, device time supervision (allow and monitor) and app monitoring on; the apps screen. */
    private fun RulesFamily.supervisionTimeAndAppsOn(): AppsMonitoringFragment {
        press(openSetRules().binding.swEnableSupervision, true)
        AppRun.settle(1000, 5000) { rules()?.enableSupervision == true }
        val time = open<TimeSuperVisionFragment> { it.binding.tvTimeSupervision.btnEnableNow }
        press(time.binding.scDeviceTimeSupervision, true)
        press(time.binding.scAllowAndMonitor, true)
        time.binding.tvSaveChangesButton.performClick()
        AppRun.settle(1000, 5000) { rules()?.timesupervison?.isDeviceTimeSupervisionEnabled == 1 }
        val apps = open<AppsMonitoringFragment> { it.binding.tvAppsSupervision.btnEnableNow }
        press(apps.binding.scEnableAppMonitoring, true)
        return apps
    }

    @Test
    fun theRulesThatTheParentSetsOnThePhoneBlockTheAppAndTheWebsite() {
        val family = RulesFamily() // a paid family: the test's own call, as the billing stand-in answers unpaid
        try {
            // the rules document as the kid device's pairing and app upload leave it: supervision off, the game listed
            family.kidDeviceHas(SetRuleDataModel().apply {
                timesupervison!!.allowedApps = arrayListOf(SetRuleDataModel.ResultBlockedPendingApp().apply {
                    ID = 77; app_name = "Game"; appPackageName = "org.example.game"; status = 0
                })
            })
            val apps = family.supervisionTimeAndAppsOn()
            family.blockFirstRow(apps.childFragmentManager.fragments.filterIsInstance<MonitoringWiseAppListFragment>().single()
                .binding.rvMonitoringAppListing)
            family.blockWebsite("https://games.example.com/play")
            AppRun.settle(1000, 5000) { family.rules()?.webmonitoring?.restrictedWebsite?.isNotEmpty() == true }

            family.onKidsDevice()
            KidHome.hasABrowser()
            engine = KidHome.engineConnects()
            AppRun.settle(0, 10000) { AppStatusAndLimitHolder.getBlockedWebSite().keys.any { it.contains("games.example.com") } }
            open("org.example.maps")
            assertNull(started())
            open("org.example.game")
            val block = Robolectric.buildActivity(KidBlockWindowActivity::class.java, started()).setup().get()
            AppRun.settle(500, 5000) { AppRun.texts(block).any { it.contains("Game") } }
            assertTrue(AppRun.texts(block).toString(), AppRun.texts(block).any { it.contains("Game") })
            browse("https://games.example.com/play")
            assertEquals("https://games.example.com/play", started().getStringExtra(CommonConstants.WEB_LINK))
        } finally {
            family.stop()
        }
    }

    @Test
    fun anAppInstalledOnTheKidPhoneLeavesTheBlockedAppAndSiteBlocked() {
        val backend = AppRun.backend()
        startWorkManager(context)
        installLauncherApp(context, "org.example.game", "Game")
        KidHome.hasABrowser()
        val paired = KidHome.setUpFromLauncher(backend)
        // the tutorial's Do-it opens the kid home, whose installed-apps disclosure the kid accepts: the apps go up
        KidHome.next(ChildHomeActivity::class.java)
        fun listed(packageName: String) = KidHome.rules().get().result.toObject(SetRuleDataModel::class.java)
            ?.timesupervison?.allowedApps.orEmpty().any { it.appPackageName == packageName }
        AppRun.settle(1000, 10000) { KidHome.rules().get().result.exists() }
        KidHome.dialog().findViewById<View>(R.id.cbInstalledApplicationConsent).performClick()
        KidHome.dialog().findViewById<View>(R.id.tvAccept).performClick()
        AppRun.settle(1000, 30000) { listed("org.example.game") }
        while (shadowOf(context as android.app.Application).nextStartedActivity != null) continue
        // the parent's phone (here it shares the kid phone's store, which is kept aside meanwhile) blocks the game and a site
        val kidPhone = KidHome.stored()
        val family = RulesFamily(backend = backend, paired = paired) // a paid family: the test's own call
        try {
            val apps = family.supervisionTimeAndAppsOn()
            val rows = apps.childFragmentManager.fragments.filterIsInstance<MonitoringWiseAppListFragment>().single().binding.rvMonitoringAppListing
            val names = { (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvAppName).text.toString() } }
            AppRun.settle(500, 5000) { "Game" in names() }
            family.rowMenu(rows, names().indexOf("Game"), R.id.tvBlock)
            family.blockWebsite("https://games.example.com/play")
            AppRun.settle(1000, 5000) { family.rules()?.webmonitoring?.restrictedWebsite?.isNotEmpty() == true }

            // back on the kid phone, paid (the test's own call), its engine running
            KidHome.backOn(kidPhone)
            SessionManager.getInstance(context).setSubscriptionAvailable(1)
            engine = KidHome.engineConnects()
            fun blocksBoth(): Boolean {
                browse("https://example.org/") // another page first: the engine skips the address it has just seen
                while (started() != null) continue
                open("org.example.game")
                val app = started()?.component?.className == KidBlockWindowActivity::class.java.name
                browse("https://games.example.com/play")
                return app && started()?.getStringExtra(CommonConstants.WEB_LINK) == "https://games.example.com/play"
            }
            AppRun.settle(0, 10000) { blocksBoth() }
            assertTrue(blocksBoth())

            // the kid installs an app; the system sends PACKAGE_ADDED, and the app goes up and into the rules document
            var writes = 0
            KidHome.rules().addSnapshotListener { _, _ -> writes++ }
            AppRun.settle()
            writes = 0
            installLauncherApp(context, "org.example.chat", "Chat")
            broadcast(context, Intent.ACTION_PACKAGE_ADDED, "org.example.chat")
            AppRun.settle(0, 10000) { writes >= 2 && listed("org.example.chat") }
            AppRun.settle(0, 10000) { blocksBoth() }
            assertTrue(blocksBoth())
        } finally {
            family.stop()
        }
    }

    /** The kid device's rules document as its pairing and app upload leave it, with supervision and app monitoring on; the game listed. */
    private fun RulesFamily.appsScreenWithTheGame(): RecyclerView {
        kidDeviceHas(SetRuleDataModel().apply {
            enableSupervision = true
            timesupervison!!.isDeviceTimeSupervisionEnabled = 1
            appsmonitoring!!.isAppMonitoringEnabled = true
            setRulesActiveInActiveStatus!!.appMonitoringEnabled = true
            timesupervison!!.allowedApps = arrayListOf(SetRuleDataModel.ResultBlockedPendingApp().apply {
                ID = 77; app_name = "Game"; appPackageName = "org.example.game"; status = 0
            })
        })
        val apps = open<AppsMonitoringFragment> { it.binding.tvAppsSupervision.btnEnableNow }
        return apps.childFragmentManager.fragments.filterIsInstance<MonitoringWiseAppListFragment>().single().binding.rvMonitoringAppListing
    }

    /** The engine connects on the kid's device and has the game's rule at [status] from the backend. */
    private fun RulesFamily.kidDeviceRunsWithTheGameAt(status: AppStatus) {
        AppRun.settle(0, 3000) { posted("v1/parent/block-unblock-app").get("status")?.asInt == status.value }
        onKidsDevice()
        engine = KidHome.engineConnects()
        AppRun.settle(0, 10000) { AppStatusAndLimitHolder.getAppByPackageName("org.example.game")?.status == status.value }
    }

    private fun shows(layout: Int): KidBlockWindowActivity {
        val block = Robolectric.buildActivity(KidBlockWindowActivity::class.java, started()).setup().get()
        AppRun.settle(500, 5000) { block.findViewById<View>(layout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, block.findViewById<View>(layout).visibility)
        return block
    }

    @Test
    fun theParentUnblocksAnAppAndTheRunningKidDeviceOpensIt() {
        val family = RulesFamily() // a paid family: the test's own call
        try {
            val rows = family.appsScreenWithTheGame()
            family.blockFirstRow(rows)
            family.kidDeviceRunsWithTheGameAt(AppStatus.BLOCKED)
            open("org.example.game")
            assertEquals(KidBlockWindowActivity::class.java.name, started().component!!.className)
            // the parent allows it again on the apps screen; the running device hears of the rules document's change
            family.rowMenu(rows, 0, R.id.tvAllow)
            AppRun.settle(0, 10000) { AppStatusAndLimitHolder.getAppByPackageName("org.example.game")?.status == AppStatus.ALLOWED.value }
            open("org.example.game")
            assertNull(started())
        } finally {
            family.stop()
        }
    }

    @Test
    fun aWarnedAppShowsTheWarnedScreenOnce() {
        val family = RulesFamily()
        try {
            family.rowMenu(family.appsScreenWithTheGame(), 0, R.id.tvWarn)
            family.kidDeviceRunsWithTheGameAt(AppStatus.WARNED)
            open("org.example.game")
            // the screen fills its texts after it shows its layout
            val warned = shows(R.id.lLDeviceLockAlert)
            AppRun.settle(0, 5000) { AppRun.texts(warned).any { it.contains("Game") } }
            assertTrue(AppRun.texts(warned).any { it.contains("Game") })
            open("org.example.game")
            assertNull(started())
        } finally {
            family.stop()
        }
    }

    /**
     * On the web rules screen the parent blocks the Games category (and first allows [allowed], if given); then the
     * kid's device, its engine running, has visited [site], which the backend files under Games.
     */
    private fun RulesFamily.gamesBlockedAndVisited(site: String, allowed: String? = null) {
        kidDeviceHas(SetRuleDataModel().apply {
            enableSupervision = true
            webmonitoring!!.webMonitoringEnabled = true
            webmonitoring!!.webCategory = arrayListOf(AppAndWebCategory.Categories().apply {
                id = 5; name = "Games"; enName = "Games"; categoryStatus = 0; blockedByAdmin = 0
            })
        })
        val web = open<WebMonitoringFragment> { it.binding.tvWebMonitoring.btnEnableNow }
        blockFirstRow(web.childFragmentManager.fragments.filterIsInstance<WebCategoryWiseMonitoringFragment>().single()
            .binding.rvMonitoringWebCategoriesListing)
        allowed?.let {
            web.childFragmentManager.fragments.filterIsInstance<WebMonitoringRulesFragment>().single()
                .binding.llAllowedWebsiteAddExceptionButton.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.editTextAddKeystrokes).setText(it)
            dialog.findViewById<View>(R.id.btnAddKeywordSave).performClick()
        }
        web.binding.btnSaveSettings.performClick()
        AppRun.settle(1000, 5000) { posted("v1/parent/update-web-app-category-status").has("categoryIds") &&
            (allowed == null || posted("v1/parent/block-unblock-website").has("browser_link_array")) }

        onKidsDevice()
        // the device's upload names the category of a site it visited, as the backend knows the sites' categories
        AppRun.call(backend, "v1/kid/activity", JsonObject().apply {
            add("websiteVisited", JsonArray().apply { add(JsonObject().apply {
                addProperty("name", site); addProperty("url", "https://$site/"); addProperty("webCategoryId", 5)
                addProperty("categoryName", "Games"); addProperty("duration", 60)
            }) })
        }, KidHome.session.loginToken)
        KidHome.hasABrowser()
        engine = KidHome.engineConnects()
        AppRun.settle(0, 10000) { AppStatusAndLimitHolder.getBlockedWebSite().keys.any { it == site } }
    }

    @Test
    fun aSiteOfABlockedCategoryIsBlocked() {
        val family = RulesFamily()
        try {
            family.gamesBlockedAndVisited("games.example")
            browse("https://games.example/play")
            assertEquals("https://games.example/play", started().getStringExtra(CommonConstants.WEB_LINK))
        } finally {
            family.stop()
        }
    }

    @Test
    fun aSiteOfABlockedCategoryIsBlockedThoughAnAllowedSiteEndsItsName() {
        val family = RulesFamily()
        try {
            // "gameplay.example.com" holds "play.example.com", which is another site
            family.gamesBlockedAndVisited("gameplay.example.com", allowed = "play.example.com")
            browse("https://gameplay.example.com/")
            assertEquals("https://gameplay.example.com/", started()?.getStringExtra(CommonConstants.WEB_LINK))
        } finally {
            family.stop()
        }
    }

    @Test
    fun aDeviceWhoseAllowedTimeIsOverShowsTheLockScreen() {
        val family = RulesFamily()
        try {
            family.kidDeviceHas()
            val time = family.open<TimeSuperVisionFragment> { it.binding.tvTimeSupervision.btnEnableNow }
            press(time.binding.scDeviceTimeSupervision, true)
            press(time.binding.scBlockWebApps, true)
            // today's one interval is over (or, just after midnight, still to come)
            val (start, end) = if (LocalTime.now().hour >= 1) "00:00" to "00:30" else "22:00" to "23:00"
            val today = TimeSuperVisionFragment.days.indexOf(Utility.getCurrentDay())
            with(time.binding) { listOf(tvMondayAddTimeInterval, tvTuesdayAddTimeInterval, tvWednesdayAddTimeInterval, tvThursdayAddTimeInterval,
                tvFridayAddTimeInterval, tvSaturdayAddTimeInterval, tvSundayAddTimeInterval) }[today].performClick()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<TextView>(R.id.tvStartTime).text = start
            sheet.findViewById<TextView>(R.id.tvEndTime).text = end
            sheet.findViewById<View>(R.id.btnSave).performClick()
            time.binding.tvSaveChangesButton.performClick()
            AppRun.settle(1000, 5000) { family.rules()?.timesupervison?.schedule?.isNotEmpty() == true }

            family.onKidsDevice()
            engine = KidHome.engineConnects()
            AppRun.settle(0, 10000) { Utility.getKidSlotModel(context)?.data?.isNotEmpty() == true }
            open("org.example.maps")
            val lock = shows(R.id.lLDeviceLock)
            assertEquals("$start - $end", lock.findViewById<TextView>(R.id.allowed_interval).text.toString())
        } finally {
            family.stop()
        }
    }

    @Test
    fun aSearchForTheParentsKeywordOpensTheBlockScreenAndTellsTheParent() {
        kidDeviceWithRules()
        val backend = AppRun.backend()
        try {
            AppRun.pairKid(backend)
            AppRun.online()
            SessionManager.getInstance(context).setSubscriptionAvailable(1) // a paid plan, by the test's own call
            browse("https://search.example/search?q=kittens")
            assertNull(started())
            browse("https://search.example/search?q=poker")
            val block = started()
            assertEquals(KidBlockWindowActivity::class.java.name, block.component!!.className)
            Robolectric.buildActivity(KidBlockWindowActivity::class.java, block).setup()
            val alerts = { KidHome.parentReads(backend, "v1/parent/child-dashboard-alert") }
            AppRun.settle(500, 5000) { alerts().size() > 0 }
            val alert = alerts().single().asJsonObject
            assertEquals(listOf(2, 1), listOf(alert.get("type").asInt, alert.get("isBadWordSearch").asInt))
            assertEquals("poker", alert.get("searchKey").asString)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutAPlanNothingIsBlocked() {
        kidDeviceWithRules()
        open("org.example.game")
        assertNull(started())
    }
}
