package com.elrilin.app.home.parent.notification

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.DirectionActivity
import com.elrilin.app.home.parent.FamilyScreens
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import com.elrilin.app.home.parent.notification.presentation.ParentNotificationFragment
import com.elrilin.app.home.parent.sos.SosActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 31, 32, 16 and 17: what a kid's device asks for shows in the parent's notifications, and the parent answers
 * from there: an accepted pick-up opens the route to the child, an SOS opens the SOS screen; a notification is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActionsTest {
    private val backend = AppRun.backend()
    private val family = FamilyScreens(backend)

    @After
    fun stop() = backend.stop()

    /** The kid's device posts, as its pick-me-up and SOS screens do. */
    private fun kidSends(path: String, body: JsonObject = JsonObject()) = AppRun.call(backend, path, body, family.kidToken)

    /** The home's bell, then the notification at [position] of the feed. */
    private fun notification(position: Int = 0): View {
        val home = AppRun.launch() as ParentHomeActivity
        home.openNotifications()
        val feed = family.next() as androidx.fragment.app.FragmentActivity
        val host = feed.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        AppRun.settle(1000, 6000) { ((host.childFragmentManager.primaryNavigationFragment as? ParentNotificationFragment)?.adapter?.itemCount ?: 0) > 0 }
        val rows = (host.childFragmentManager.primaryNavigationFragment as ParentNotificationFragment).binding.root
            .findViewById<RecyclerView>(R.id.recyclerView)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun answers(): List<JsonObject> =
        family.call("v1/kid/reject-accept-pick-up").let { if (it.get("result").isJsonObject) listOf(it.getAsJsonObject("result")) else emptyList() }

    @Test
    fun anAcceptedPickUpOpensTheRouteToTheChild() {
        kidSends("v1/kid/pick-me-up", JsonObject().apply {
            addProperty("type", 166); addProperty("latitude", 52.52); addProperty("longitude", 13.40); addProperty("activityDateTime", "2026-12-16 08:00:00")
        })
        notification().findViewById<View>(R.id.btnBlockWebsite).performClick()
        AppRun.settle(1000, 5000) { org.robolectric.Shadows.shadowOf(family.app).peekNextStartedActivity() != null }

        assertEquals(listOf(family.deviceId to 1), answers().map { it.get("deviceId").asInt to it.get("isApprove").asInt })
        val route = family.next() as DirectionActivity
        val child = route.intent.getParcelableExtra<ChildLocationData>("childLocationData")!!
        assertEquals("Sam" to family.deviceId, child.kidName to child.deviceId)
        assertEquals(View.VISIBLE, route.findViewById<View>(R.id.btnIAmHere).visibility)
    }

    @Test
    fun anSosOpensTheSosScreenAndItsDriveButtonTheRoute() {
        kidSends("v1/kid/alert-to-parent?alertType=112&activityDateTime=2026-12-16%2008:00:00&kidLocation=")
        notification().performClick()
        val sos = family.next() as SosActivity
        assertEquals("Sam", sos.findViewById<TextView>(R.id.txtName).text.toString())

        sos.findViewById<View>(R.id.btnDrive).performClick()
        val route = family.next() as DirectionActivity
        assertEquals("Sam", route.intent.getParcelableExtra<ChildLocationData>("childLocationData")!!.kidName)
    }

    @Test
    fun aDeletedNotificationLeavesTheFeed() {
        kidSends("v1/kid/alert-to-parent?alertType=112&activityDateTime=2026-12-16%2008:00:00&kidLocation=")
        notification().findViewById<View>(R.id.ivClose).performClick()
        AppRun.settle(1000, 5000) { family.call("v1/parent/notifications").getAsJsonArray("result").isEmpty }

        assertEquals(0, family.call("v1/parent/notifications").getAsJsonArray("result").size())
    }
}
