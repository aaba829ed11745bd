package app.sync2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.kid.KidHome.browses
import com.elrilin.app.fcm.PushMessagingService
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.utils.AppStatusAndLimitHolder
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.SessionManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The parent blocks an app and a website; a push makes the kid's device fetch its rules
 * (BlockedAppsUpdater, BlockedWebsitesUpdater), and the engine then opens the block screen for the website.
 */
@RunWith(RobolectricTestRunner::class)
class RuleUpdatesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = AppRun.backend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aPushBringsTheParentsBlocksToTheEngine() {
        AppRun.pairKid(backend)
        val session = SessionManager.getInstance(context).apply { setSubscriptionAvailable(1) } // a paid plan, by the test's own call
        // the parent's rules for this device, as the set-rules screens write them: supervision and web monitoring on
        KidHome.rules().set(SetRuleDataModel().apply { enableSupervision = true; webmonitoring!!.webMonitoringEnabled = true })
        // the engine runs with a browser, follows the rules and has synced (its syncs clear the holder's sites before they fill it again)
        KidHome.hasABrowser()
        val engine = KidHome.engineConnects()
        AppRun.settle(500, 5000) { session.webSupervisionEnable == 1 && AppStatusAndLimitHolder.getBlockedWebSite().isEmpty() }
        val parent = AppRun.call(backend, "v1/parent/login", JsonObject().apply {
            addProperty("email", "family@example.com"); addProperty("password", "secret")
        }).getAsJsonObject("result").get("accessToken").asString
        AppRun.call(backend, "v1/parent/block-unblock-app", JsonObject().apply {
            addProperty("appId", 7); addProperty("kidId", session.kidId); addProperty("status", AppStatus.BLOCKED.value)
            addProperty("appName", "Game"); addProperty("packageName", "org.example.game")
        }, parent)
        AppRun.call(backend, "v1/parent/block-unblock-website", JsonObject().apply {
            addProperty("kidId", session.kidId); addProperty("browser_link", "games.example"); addProperty("status", 1)
        }, parent)

        Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("kid@fcm.example")
            .addData("notificationType", CommonConstants.CHILD_DEVICE_BLOCK_APP.toString()).build())
        AppRun.settle(0, 10000) {
            AppStatusAndLimitHolder.getAppByPackageName("org.example.game") != null && AppStatusAndLimitHolder.getBlockedWebSite().keys.any { it == "games.example" }
        }
        assertEquals(AppStatus.BLOCKED.value, AppStatusAndLimitHolder.getAppByPackageName("org.example.game")?.status)

        // the browser shows the blocked site
        engine.browses("https://games.example/play")
        val block = shadowOf(engine.application).nextStartedActivity
        assertEquals(KidBlockWindowActivity::class.java.name, block.component!!.className)
        assertEquals("https://games.example/play", block.getStringExtra(CommonConstants.WEB_LINK))
    }
}
