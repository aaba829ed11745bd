package com.elrilin.app.home.parent.notification

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.elrilin.app.home.parent.notification.adapter.NotificationType
import com.elrilin.app.home.parent.notification.presentation.ParentNotificationFragment
import com.elrilin.app.utils.SessionManager
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 31: what the kid's device told the parent is listed in the feed that the home's bell opens. */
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
        val screen = host.childFragmentManager.primaryNavigationFragment as ParentNotificationFragment
        assertEquals(listOf(NotificationType.TASK_COMPLETED.type), screen.adapter.notifications.map { it.type })
        assertEquals(View.GONE, screen.binding.noDataFoundTxt.visibility)
    }
}
