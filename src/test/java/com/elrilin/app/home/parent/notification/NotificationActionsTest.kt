package com.elrilin.app.home.parent.notification

import android.app.AlertDialog
import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.home.parent.DirectionActivity
import com.elrilin.app.home.parent.FamilyScreens
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import com.elrilin.app.home.parent.notification.adapter.NotificationType
import com.elrilin.app.home.parent.notification.dialog.ParentNotificationFilter
import com.elrilin.app.home.parent.notification.presentation.ParentNotificationFragment
import com.elrilin.app.home.parent.sos.SosActivity
import com.elrilin.app.utils.SessionManager
import com.google.gson.JsonObject
import io.socket.client.IO
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The bell's count, and what a kid's device asks for shows in the parent's notifications, and the parent answers
 * from there: an accepted pick-up opens the route to the child, whose screen sends the parent's positions to the kid's
 * device over the socket; an SOS opens the SOS screen; a notification is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActionsTest {
    private val backend = AppRun.backend()
    private val family = FamilyScreens(backend)

    @After
    fun stop() = backend.stop()

    /** The kid's device posts, as its pick-me-up and SOS screens do. */
    private fun kidSends(path: String, body: JsonObject = JsonObject()) = AppRun.call(backend, path, body, family.kidToken)

    /** The home's bell, then the feed once it lists [count] notifications. */
    private fun feed(count: Int = 1): ParentNotificationFragment {
        val home = AppRun.launch() as ParentHomeActivity
        home.openNotifications()
        val feed = family.next() as androidx.fragment.app.FragmentActivity
        val host = feed.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        AppRun.settle(1000, 6000) { ((host.childFragmentManager.primaryNavigationFragment as? ParentNotificationFragment)?.adapter?.itemCount ?: 0) >= count }
        return host.childFragmentManager.primaryNavigationFragment as ParentNotificationFragment
    }

    private fun laidOut(rows: RecyclerView, position: Int): View {
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The notification at [position] of the feed. */
    private fun notification(position: Int = 0): View = laidOut(feed().binding.root.findViewById(R.id.recyclerView), position)

    private fun taskDone(token: String) = AppRun.call(backend, "v1/kid/push-notification-to-parent", JsonObject().apply {
        addProperty("type", NotificationType.TASK_COMPLETED.type); addProperty("name", "Tidy the room"); addProperty("taskID", 7)
    }, token)

    @Test
    fun theBellCountsNewNotificationsUntilTheFeedIsOpened() {
        taskDone(family.kidToken)
        val home = AppRun.launch() as ParentHomeActivity
        assertEquals("the home's bell shows one new", 1, SessionManager.getInstance(family.app)!!.notificationCount)
        home.openNotifications()
        family.next()
        AppRun.settle(500, 2000)

        AppRun.launch()
        assertEquals(0, SessionManager.getInstance(family.app)!!.notificationCount)
    }

    /** A second child, Lea, whose device pairs as Sam's did; its token. */
    private fun secondKidPaired(): String {
        val kid = family.call("v1/kid/add-child", JsonObject().apply {
            addProperty("childName", "Lea"); addProperty("gender", "female"); addProperty("dob", "2016-01-01")
        }).getAsJsonArray("result")[0].asJsonObject
        family.call("v1/parent/parent-pin", JsonObject().apply { addProperty("kidId", kid.get("ID").asInt); addProperty("deviceAttachPin", "654321") })
        return AppRun.call(backend, "v1/kid/device-attach", JsonObject().apply {
            addProperty("deviceAttachPin", "654321"); addProperty("deviceName", "Lea's tablet")
        }).getAsJsonObject("result").get("accessToken").asString
    }

    @Test
    fun theFeedFilteredByAChildListsOnlyThatChildsNotifications() {
        val lea = secondKidPaired()
        taskDone(family.kidToken); taskDone(lea)
        val feed = feed(2)
        AppRun.settle(500, 2000)
        feed.binding.root.findViewById<View>(R.id.btnFilter).performClick()
        val filter = ParentNotificationFilter.dialogBinding!!
        // each kid's row is as wide as the list: Lea's, the second, bound as the list binds it when scrolled to
        val kids = filter.rvKid.adapter!!
        val leaRow = kids.createViewHolder(filter.rvKid, kids.getItemViewType(1)).also { kids.bindViewHolder(it, 1) }.itemView
        assertEquals("Lea", leaRow.findViewById<TextView>(R.id.tvName).text.toString())
        leaRow.performClick()
        AppRun.settle(500, 3000)
        filter.btnSave.performClick()
        AppRun.settle(1000, 5000) { feed.adapter.itemCount == 1 }

        assertEquals(listOf("Lea"), feed.adapter.notifications.map { it.childName })
    }

    /** The check-in version of the route, started as its caller would (the app has none yet: see the report). */
    @Test
    fun aCheckInRouteShowsTheChildsPlaceWithoutThePickUpButton() {
        AppRun.launch()
        val intent = Intent(family.app, DirectionActivity::class.java).putExtra("isCheckInLocation", true)
            .putExtra("childLocationData", ChildLocationData(ID = family.kid().get("ID").asInt, deviceId = family.deviceId, latitude = 52.52, longitude = 13.40, kidName = "Sam"))
        val route = Robolectric.buildActivity(DirectionActivity::class.java, intent).setup().get()
        AppRun.settle(500, 2000)

        assertEquals("Check in header", route.findViewById<TextView>(R.id.headerNameTxt).text.toString())
        assertEquals(View.GONE, route.findViewById<View>(R.id.btnIAmHere).visibility)
    }

    private fun answers(): List<JsonObject> =
        family.call("v1/kid/reject-accept-pick-up").let { if (it.get("result").isJsonObject) listOf(it.getAsJsonObject("result")) else emptyList() }

    /** The kid asks to be picked up; the parent accepts on the notification's card, which opens the route. */
    private fun acceptPickUp(): DirectionActivity {
        kidSends("v1/kid/pick-me-up", JsonObject().apply {
            addProperty("type", 166); addProperty("latitude", 52.52); addProperty("longitude", 13.40); addProperty("activityDateTime", "2026-12-16 08:00:00")
        })
        notification().findViewById<View>(R.id.btnBlockWebsite).performClick()
        AppRun.settle(1000, 5000) { shadowOf(family.app).peekNextStartedActivity() != null }
        return family.next() as DirectionActivity
    }

    @Test
    fun anAcceptedPickUpOpensTheRouteToTheChild() {
        val route = acceptPickUp()

        assertEquals(listOf(family.deviceId to 1), answers().map { it.get("deviceId").asInt to it.get("isApprove").asInt })
        val child = route.intent.getParcelableExtra<ChildLocationData>("childLocationData")!!
        assertEquals("Sam" to family.deviceId, child.kidName to child.deviceId)
        assertEquals(View.VISIBLE, route.findViewById<View>(R.id.btnIAmHere).visibility)
    }

    /** The kid's device (a socket of the test's own, as the kid's pick-me-up screen connects) sends its position; the parent's moves then reach it. */
    @Test
    fun onTheRouteTheParentsPositionsReachTheKidsDevice() {
        shadowOf(family.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        acceptPickUp()
        val heard = mutableListOf<JSONObject>()
        val kidDevice = IO.socket(System.getProperty("socket.url"), IO.Options().apply { transports = arrayOf("polling") })
        kidDevice.on("location-navigate-response") { synchronized(heard) { heard.add(it[0] as JSONObject) } }
        kidDevice.connect()
        AppRun.settle(500, 8000) { kidDevice.connected() && (family.app as Application).socket.connected() }
        kidDevice.emit("location-navigate", JSONObject().put("deviceId", family.deviceId).put("isKid", 1).put("kidLatitude", 52.52).put("kidLongitude", 13.40))
        AppRun.settle(500, 3000)

        shadowOf(family.app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.51; longitude = 13.39; time = System.currentTimeMillis()
        })
        AppRun.settle(500, 5000) { synchronized(heard) { heard.any { it.optDouble("parentLatitude") == 52.51 } } }
        kidDevice.close()

        assertEquals(listOf(family.deviceId), synchronized(heard) { heard.filter { it.optDouble("parentLatitude") == 52.51 }.map { it.getInt("deviceId") } })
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

    @Test
    fun anAppRequestNamesTheChildAndTheAcceptReachesTheRequestAndTheKid() {
        family.call("v1/parent/block-unblock-app", JsonObject().apply {
            addProperty("appId", 41); addProperty("kidId", family.kid().get("ID").asInt); addProperty("status", 1)
            addProperty("appName", "Game"); addProperty("packageName", "org.example.game")
        })
        // as the kid's request screen asks for the blocked app
        val request = kidSends("v1/kid/app-request", JsonObject().apply { addProperty("appId", 41); addProperty("message", "Homework") })
            .getAsJsonObject("result").get("ID").asInt
        val card = notification()
        assertTrue(card.findViewById<TextView>(R.id.tvName).text.toString().endsWith(" Sam"))
        assertTrue(card.findViewById<TextView>(R.id.tvDevice).text.toString().endsWith(" Sam's phone"))
        card.findViewById<View>(R.id.btnAccpet).performClick()
        val notice = { family.call("v1/parent/notifications").getAsJsonArray("result")[0].asJsonObject }
        AppRun.settle(1000, 5000) { notice().has("requestStatus") }

        assertEquals(request to 2, notice().get("activityId").asInt to notice().get("requestStatus").asInt)
        // the kid's inbox tells of the accepted app
        val told = AppRun.call(backend, "v1/kid/notification-list?pageNo=1&itemsPerPage=10&isDeleted=0", null, family.kidToken)
            .getAsJsonArray("result").single().asJsonObject
        assertEquals(94 to "Game", told.get("type").asInt to told.getAsJsonArray("data_value")[0].asJsonObject.get("value").asString)
    }

    @Test
    fun anAcceptedTimeRequestIsAnsweredOnItsCard() {
        kidSends("v1/kid/request-time-extension", JsonObject().apply {
            addProperty("time", "1800"); addProperty("message", "Homework video"); addProperty("activityDateTime", "2026-12-16 08:00:00")
        })
        notification().findViewById<View>(R.id.btnCheck).performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Sam: 30 min", shadowOf(ask).message.toString())
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.settle(1000, 5000) { family.call("v1/parent/notifications").getAsJsonArray("result")[0].asJsonObject.get("requestStatus") != null }

        assertEquals(1, family.call("v1/parent/notifications").getAsJsonArray("result")[0].asJsonObject.get("requestStatus").asInt)
    }
}
