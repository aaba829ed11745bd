package com.elrilin.app.home.kid

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.fcm.PushMessagingService
import com.elrilin.app.home.kid.KidHome.browses
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.kid.timeextension.RequestActivity
import com.elrilin.app.home.kid.timeextension.fragment.FragmentAppRequest
import com.elrilin.app.home.kid.timeextension.fragment.FragmentExtraTimeRequest
import com.elrilin.app.home.kid.timeextension.fragment.FragmentWebsiteRequest
import com.elrilin.app.utils.AppStatusAndLimitHolder
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The kid asks for a blocked app or website (from the request screen or the block screen), which the parent's
 * feed then shows, and sees the time asked before; the block screen sends nothing without a reason. An app asked for is pending
 * until the parent accepts it, and then no longer blocked.
 */
@RunWith(RobolectricTestRunner::class)
class KidRequestsTest {
    private val backend: Backend = AppRun.backend()

    @After
    fun stop() = backend.stop()

    private fun paidHome(): ChildHomeActivity = KidHome.open(backend).also { KidHome.session.setSubscriptionAvailable(1) } // the test's own call

    private inline fun <reified T : Fragment> RequestActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The kid's requests in the parent's feed (an app 119, a website 120, time 148; the block screen's own alert has its card there too). */
    private fun feed() = KidHome.parentReads(backend, "v1/parent/notifications").map { it.asJsonObject }.filter { it.get("type").asInt in listOf(119, 120, 148) }

    /** The drawer's request screen: its list of blocked apps, once it has loaded. */
    private fun blockedApps(home: ChildHomeActivity): RecyclerView {
        KidHome.drawer(home, 8)
        val apps = KidHome.next(RequestActivity::class.java).page<FragmentAppRequest>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.settle(1000, 5000) { (apps.adapter?.itemCount ?: 0) > 0 }
        return apps
    }

    /** The block screen, as the monitoring engine opens it for a blocked website, once its overlay is drawn. */
    private fun blockScreen(): KidBlockWindowActivity {
        val block = Robolectric.buildActivity(KidBlockWindowActivity::class.java, Intent().putExtra("appname", "games.example.com")
            .putExtra("app_package_name", "com.android.chrome").putExtra(CommonConstants.KEY_TYPE, 2)
            .putExtra(CommonConstants.WEB_LINK, "https://games.example.com/play")).setup().get()
        AppRun.settle(500, 5000) { block.findViewById<View>(R.id.txtAskForRequest).hasOnClickListeners() }
        return block
    }

    @Test
    fun aBlockedAppIsAskedForPendsAndOnceTheParentAcceptsItIsNoLongerBlocked() {
        val home = paidHome()
        for ((id, name) in listOf(41 to "Game", 42 to "Chat")) AppRun.call(backend, "v1/parent/block-unblock-app", JsonObject().apply {
            addProperty("appId", id); addProperty("kidId", KidHome.session.kidId); addProperty("status", 1)
            addProperty("appName", name); addProperty("packageName", "org.example.${name.lowercase()}")
        }, KidHome.parentToken(backend))
        KidHome.row(blockedApps(home), 0).findViewById<View>(R.id.btnRequest).performClick()
        val ask = KidHome.dialog()
        ask.findViewById<EditText>(R.id.edDescription).setText("Homework")
        ask.findViewById<View>(R.id.btnOkay).performClick()
        AppRun.settle(1000, 5000) { feed().isNotEmpty() }
        val request = feed().single()
        assertEquals(119 to "Homework", request.get("type").asInt to request.get("activityReason").asString)
        assertEquals("Game", request.getAsJsonArray("data_value")[0].asJsonObject.get("value").asString)

        // the request screen, opened again, shows the request pending
        assertEquals("Request app pending", KidHome.row(blockedApps(home), 0).findViewById<TextView>(R.id.btnRequest).text.toString())
        // the parent accepts it, as the parent's feed answers it
        AppRun.call(backend, "v1/kid/update-alert-status", JsonObject().apply {
            addProperty("activityID", request.get("activityId").asInt); addProperty("status", 2); addProperty("kidId", KidHome.session.kidId)
            addProperty("deviceId", KidHome.session.deviceIDAssociatedWithChild); addProperty("name", "Game"); addProperty("websiteName", "Game")
        }, KidHome.parentToken(backend))
        val apps = blockedApps(home)
        assertEquals(listOf("Chat"), (0 until apps.adapter!!.itemCount).map { KidHome.row(apps, it).findViewById<TextView>(R.id.txtName).text.toString() })
    }

    /** The parent blocks [site] for the child, as the parent's web rules send it. */
    private fun parentBlocks(site: String) = AppRun.call(backend, "v1/parent/block-unblock-website", JsonObject().apply {
        addProperty("kidId", KidHome.session.kidId); addProperty("browser_link", site); addProperty("status", 1)
    }, KidHome.parentToken(backend))

    /** The push that tells the kid's device that its parent's blocks changed, as the backend sends it. */
    private fun blocksChanged() = Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("kid@fcm.example")
        .addData("notificationType", com.elrilin.app.utils.CommonConstants.CHILD_DEVICE_BLOCK_APP.toString()).build())

    @Test
    fun theBlockedWebsitesAreListedAndOneIsAskedForAndTheParentSeesTheRequest() {
        val home = paidHome()
        parentBlocks("games.example.com")
        parentBlocks("chat.example.com")
        KidHome.drawer(home, 8)
        val screen = KidHome.next(RequestActivity::class.java)
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val sites = screen.page<FragmentWebsiteRequest>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.settle(1000, 5000) { sites.adapter?.itemCount == 2 }
        assertEquals(listOf("games.example.com", "chat.example.com"), (0 until 2).map { KidHome.row(sites, it).findViewById<TextView>(R.id.txtName).text.toString() })
        KidHome.row(sites, 0).findViewById<View>(R.id.btnRequest).performClick()
        val ask = KidHome.dialog()
        ask.findViewById<EditText>(R.id.edDescription).setText("School project")
        ask.findViewById<View>(R.id.btnOkay).performClick()
        AppRun.settle(1000, 5000) { feed().isNotEmpty() }
        val request = feed().single()
        assertEquals(120 to "games.example.com", request.get("type").asInt to request.getAsJsonArray("data_value")[0].asJsonObject.get("value").asString)
    }

    @Test
    fun theBlockScreenAsksForAWebsiteAndTheParentSeesTheRequest() {
        paidHome()
        val block = blockScreen()
        block.findViewById<View>(R.id.txtAskForRequest).performClick()
        block.findViewById<EditText>(R.id.etMessage).setText("School project")
        block.findViewById<View>(R.id.btnSubmit).performClick()
        AppRun.settle(1000, 5000) { feed().isNotEmpty() }
        val request = feed().single()
        assertEquals(120 to "School project", request.get("type").asInt to request.get("activityReason").asString)
        assertEquals("games.example.com", request.getAsJsonArray("data_value")[0].asJsonObject.get("value").asString)
    }

    /** The block screen asks with the address it was on; once the parent accepts, the site that the parent blocked opens. */
    @Test
    fun aWebsiteAskedForFromTheBlockScreenOpensOnceTheParentAccepts() {
        paidHome()
        KidHome.rules().set(SetRuleDataModel().apply { enableSupervision = true; webmonitoring!!.webMonitoringEnabled = true })
        KidHome.hasABrowser()
        // the engine runs, follows the rules and has synced (its syncs clear the holder's sites before they fill it again)
        val engine = KidHome.engineConnects()
        AppRun.settle(500, 5000) { KidHome.session.webSupervisionEnable == 1 && AppStatusAndLimitHolder.getBlockedWebSite().isEmpty() }
        parentBlocks("games.example.com")
        blocksChanged()
        AppRun.settle(0, 10000) { AppStatusAndLimitHolder.getBlockedWebSite().keys.any { it == "games.example.com" } }
        // a sync that lands just then clears the holder before it fills it again: the kid opens the page again till it is blocked,
        // at a new address each time, as the engine skips the address it saw last
        var tries = 0
        AppRun.settle(0, 10000) { engine.browses("https://games.example.com/play?try=${tries++}"); shadowOf(engine.application).peekNextStartedActivity() != null }
        val block = KidHome.next(KidBlockWindowActivity::class.java)
        AppRun.settle(500, 5000) { block.findViewById<View>(R.id.txtAskForRequest).hasOnClickListeners() }
        block.findViewById<View>(R.id.txtAskForRequest).performClick()
        block.findViewById<EditText>(R.id.etMessage).setText("School project")
        block.findViewById<View>(R.id.btnSubmit).performClick()
        AppRun.settle(1000, 5000) { feed().isNotEmpty() }

        // the parent accepts it, as the parent's feed answers it, and the backend tells the kid's device
        val request = feed().single()
        AppRun.call(backend, "v1/kid/update-alert-status", JsonObject().apply {
            addProperty("activityID", request.get("activityId").asInt); addProperty("status", 2); addProperty("kidId", KidHome.session.kidId)
            addProperty("deviceId", KidHome.session.deviceIDAssociatedWithChild)
            addProperty("name", request.getAsJsonArray("data_value")[0].asJsonObject.get("value").asString)
        }, KidHome.parentToken(backend))
        blocksChanged()
        AppRun.settle(0, 10000) { AppStatusAndLimitHolder.getBlockedWebSite().isEmpty() }
        engine.browses("https://games.example.com/scores")
        assertNull(shadowOf(engine.application).nextStartedActivity)
    }

    @Test
    fun theBlockScreenSendsNoRequestWithoutAReason() {
        paidHome()
        val block = blockScreen()
        block.findViewById<View>(R.id.txtAskForRequest).performClick()
        block.findViewById<View>(R.id.btnSubmit).performClick()
        AppRun.settle(500)
        assertEquals("Overlay screen please enter your request", block.findViewById<TextView>(R.id.tvWebSiteError).text.toString())
        assertEquals(0, feed().size)
    }

    @Test
    fun theTimeAskedBeforeIsInTheRequestHistoryWithTheParentsAnswer() {
        val home = paidHome()
        // the time request that the time screen sent earlier
        AppRun.call(backend, "v1/kid/request-time-extension", JsonObject().apply {
            addProperty("time", "1800"); addProperty("message", "Finish the film")
            addProperty("activityDateTime", "2026-01-01 10:00:00"); addProperty("start_time", "10:00")
        }, KidHome.session.loginToken)
        // the parent accepts it, as the parent's feed answers it
        AppRun.call(backend, "v1/parent/accept-reject-extension", JsonObject().apply {
            addProperty("kidId", KidHome.session.kidId); addProperty("isApprove", 1); addProperty("deviceId", KidHome.session.deviceIDAssociatedWithChild)
            addProperty("slotId", feed().single().get("timeExtensionId").asInt)
        }, KidHome.parentToken(backend))
        KidHome.drawer(home, 8)
        val screen = KidHome.next(RequestActivity::class.java)
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val history = screen.page<FragmentExtraTimeRequest>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.settle(1000, 5000) { history.adapter?.itemCount == 1 }
        val row = KidHome.row(history, 0)
        val reason = row.findViewById<TextView>(R.id.txtReason).text.toString()
        assertTrue(reason, reason.endsWith("Finish the film"))
        assertEquals("Extra time request approved", row.findViewById<TextView>(R.id.txtStatus).text.toString())
    }
}
