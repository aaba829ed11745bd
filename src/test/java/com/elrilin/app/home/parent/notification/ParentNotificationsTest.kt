package com.elrilin.app.home.parent.notification

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.elrilin.app.home.parent.notification.adapter.NotificationType
import com.elrilin.app.home.parent.notification.presentation.ParentNotificationFragment
import com.elrilin.app.utils.SessionManager
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the kid's device told the parent is listed in the feed that the home's bell opens. */
@RunWith(RobolectricTestRunner::class)
class ParentNotificationsTest {
    private val backend: Backend = AppRun.backend()

    private fun post(path: String, body: JsonObject, token: String? = null): JsonObject = AppRun.call(backend, path, body, token)

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun aKidsTaskDoneNoticeIsListedInTheFeed() {
        val kidToken = AppRun.pairKid(backend).get("accessToken").asString
        // the kid's device reports a finished task, as its task screen does
        post("v1/kid/push-notification-to-parent", JsonObject().apply {
            addProperty("type", NotificationType.TASK_COMPLETED.type); addProperty("name", "Tidy the room"); addProperty("taskID", 7)
        }, kidToken)
        val screen = feed()
        assertEquals(listOf(NotificationType.TASK_COMPLETED.type), screen.adapter.notifications.map { it.type })
        assertEquals(View.GONE, screen.binding.noDataFoundTxt.visibility)
    }

    @Test
    fun aBadWordSearchOnTheKidsDeviceShowsItsCardNamingTheChild() {
        KidHome.open(backend)
        // as the monitoring engine opens the block screen for a search for one of the parent's keywords
        Robolectric.buildActivity(KidBlockWindowActivity::class.java, Intent().putExtra("appname", "https://search.example/search?q=poker")
            .putExtra("app_package_name", "com.android.chrome").putExtra(CommonConstants.KEY_TYPE, 2)
            .putExtra(CommonConstants.BAD_WORD_SEARCHED, true)).setup()
        AppRun.settle(1000, 5000) { KidHome.parentReads(backend, "v1/parent/notifications").size() > 0 }
        val screen = feed()
        assertEquals(listOf(NotificationType.BAD_WORD_SEARCH.type), screen.adapter.notifications.map { it.type })
        val rows = screen.binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        val card = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(card.findViewById<TextView>(R.id.tvName).text.toString().endsWith(" Sam"))
        assertEquals("poker", card.findViewById<TextView>(R.id.tvDesc).text.toString())
    }

    @Test
    fun aBlockedAppOpenedOnTheKidsDeviceShowsItsCardNamingTheChild() {
        KidHome.open(backend)
        // as the monitoring engine opens the block screen for an app that the parent blocked
        Robolectric.buildActivity(KidBlockWindowActivity::class.java, Intent().putExtra("appname", "Game")
            .putExtra("app_package_name", "org.example.game").putExtra(CommonConstants.KEY_TYPE, 3)
            .putExtra(CommonConstants.BLOCK_APP_ID, 41)).setup()
        AppRun.settle(1000, 5000) { KidHome.parentReads(backend, "v1/parent/notifications").size() > 0 }
        val screen = feed()
        assertEquals(listOf(NotificationType.BLOCKED_APP_ALERT.type), screen.adapter.notifications.map { it.type })
        val rows = screen.binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        val card = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(card.findViewById<TextView>(R.id.tvName).text.toString().endsWith(" Sam"))
        assertTrue(card.findViewById<TextView>(R.id.tvDevice).text.toString().endsWith(" Sam's phone"))
        assertEquals("Game", card.findViewById<TextView>(R.id.tvDesc).text.toString())
    }

    /** The parent signs in on this phone and opens the feed from the home's bell, once it lists a notification. */
    private fun feed(): ParentNotificationFragment {
        val parent = post("v1/parent/login", JsonObject().apply { addProperty("email", "family@example.com"); addProperty("password", "secret") })
            .getAsJsonObject("result")
        SessionManager.getInstance(Application.applicationContext())!!.apply {
            loginToken = parent.get("accessToken").asString; userId = parent.get("ID").asInt; rollID = 2; kidId = 0; setDisablePin(true)
        }
        val home = AppRun.launch() as ParentHomeActivity
        home.openNotifications()
        val feed = Robolectric.buildActivity(ParentSubHomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val host = feed.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        AppRun.settle(2000, 6000) { (host.childFragmentManager.primaryNavigationFragment as? ParentNotificationFragment)?.adapter?.itemCount == 1 }
        return host.childFragmentManager.primaryNavigationFragment as ParentNotificationFragment
    }
}
