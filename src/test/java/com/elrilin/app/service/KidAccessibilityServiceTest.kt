package com.elrilin.app.service

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.test.core.app.ApplicationProvider
import com.elrilin.app.AppRun
import com.elrilin.app.apiclient.domain.model.kid.ResultBlockedPendingApp
import com.elrilin.app.apiclient.domain.model.kid.ResultData
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 28 (and 14): with the rules of the last sync (the parent blocked a game, allowed a map, set a keyword), the engine
 * opens the block screen for the game and for a browser's search for the keyword only, and only while a plan is paid.
 */
@RunWith(RobolectricTestRunner::class)
class KidAccessibilityServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var engine: KidAccessibilityService

    @Before
    fun kidDeviceWithRules() {
        // each test is a new process: the session singleton of an earlier test is dropped
        AppRun.newProcess()
        SessionManager.getInstance(context).apply {
            rollID = 3
            setEnableSupervision(1)
            isAppMonitoring = 1
        }
        val rules = ResultData(arrayListOf(
            ResultBlockedPendingApp(AppPackageName = "org.example.game", Status = AppStatus.BLOCKED.value, app_name = "Game"),
            ResultBlockedPendingApp(AppPackageName = "org.example.maps", Status = AppStatus.ALLOWED.value, app_name = "Maps")),
            keyStrokeKeywords = arrayListOf("poker"), browsersPackageName = arrayListOf("org.example.browser"))
        // the sync (BlockedAppsUpdater) keeps the rules under this key; the engine reads them as it connects
        Utility.saveBlockedAppListToCache(rules, "block_pending_app_list")
        engine = Robolectric.setupService(KidAccessibilityService::class.java)
        KidAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(engine)
    }

    private fun open(packageName: String) = engine.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        .apply { this.packageName = packageName })

    private fun started() = shadowOf(engine.application).nextStartedActivity

    /** The browser's address bar shows [url]. */
    private fun browse(url: String) {
        shadowOf(engine).setRootInActiveWindow(AccessibilityNodeInfo.obtain().apply {
            viewIdResourceName = "org.example.browser:id/url_bar"; text = url; setSealed(true)
        })
        engine.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED).apply { packageName = "org.example.browser" })
    }

    @Test
    fun aBlockedAppOpensTheBlockScreenAndAnAllowedOneDoesNot() {
        SessionManager.getInstance(context).setSubscriptionAvailable(1) // a paid plan, by the test's own call
        open("org.example.maps")
        assertNull(started())
        open("org.example.game")
        val block = started()
        assertEquals(KidBlockWindowActivity::class.java.name, block.component!!.className)
        assertEquals("Game", block.getStringExtra("appname"))
        val screen = Robolectric.buildActivity(KidBlockWindowActivity::class.java, block).setup().get()
        AppRun.settle(500)
        assertTrue(AppRun.texts(screen).toString(), AppRun.texts(screen).any { it.contains("Game") })
    }

    @Test
    fun aSearchForTheParentsKeywordOpensTheBlockScreenAndTellsTheParent() {
        val backend = AppRun.backend()
        try {
            AppRun.pairKid(backend)
            AppRun.online()
            SessionManager.getInstance(context).apply {
                webSupervisionEnable = 1
                setSubscriptionAvailable(1) // a paid plan, by the test's own call
            }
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
        open("org.example.game")
        assertNull(started())
    }
}
