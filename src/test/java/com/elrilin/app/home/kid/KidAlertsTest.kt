package com.elrilin.app.home.kid

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.auth.SignupScreens
import com.elrilin.app.home.kid.pickmeup.PickMeUpActivity
import com.elrilin.app.home.kid.sos.SendSosActivity
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * From the dashboard, the kid sends an SOS to the parent, asks to be picked up and checks in; the parent is told of each,
 * and on the pick-up the two positions pass between the devices. Offline, the kid is told by a toast.
 */
@RunWith(RobolectricTestRunner::class)
class KidAlertsTest {
    private val backend: Backend = AppRun.backend()
    private val app = Application.applicationContext() as Application
    private var parent: Socket? = null

    @After
    fun stop() {
        parent?.close()
        app.socket.close()
        backend.stop()
    }

    @Test
    fun anSosReachesTheParentsAlerts() {
        val home = KidHome.open(backend)
        KidHome.session.setKidCurrentAddress("1 Park Road")
        home.findViewById<View>(R.id.btnSos).performClick()
        val sos = KidHome.next(SendSosActivity::class.java)
        sos.findViewById<View>(R.id.btnSend).performClick()
        AppRun.settle(1000, 5000) { sos.isFinishing }
        assertTrue(sos.isFinishing)
        val alert = KidHome.parentReads(backend, "v1/parent/dashboard-alert").single().asJsonObject
        assertEquals("112" to "1 Park Road", alert.get("alertType").asString to alert.get("kidLocation").asString)
    }

    @Test
    fun aPickUpRequestReachesTheParentAndTheKidIsToldToWait() {
        val home = KidHome.open(backend)
        KidHome.session.setLat("51.5"); KidHome.session.setLong("-0.12")
        home.findViewById<View>(R.id.layoutPickMeUp).performClick()
        val screen = KidHome.next(PickMeUpActivity::class.java)
        screen.findViewById<View>(R.id.btnCheckIn).performClick()
        AppRun.settle(1000, 5000) { screen.findViewById<TextView>(R.id.txtStatus).text.isNotEmpty() }
        assertEquals("Pick me up parent was informed wait for request status", screen.findViewById<TextView>(R.id.txtStatus).text.toString())
        val sent = KidHome.parentReads(backend, "v1/parent/notifications").single().asJsonObject
        assertEquals(166 to 51.5, sent.get("type").asInt to sent.get("latitude").asDouble)
    }

    @Test
    fun aCheckInTellsTheParentWhereTheKidIs() {
        val home = KidHome.open(backend)
        KidHome.session.setLat("51.5"); KidHome.session.setLong("-0.12"); KidHome.session.setKidCurrentAddress("1 Park Road")
        home.findViewById<View>(R.id.layoutCheckIn).performClick()
        val screen = KidHome.next(PickMeUpActivity::class.java)
        screen.findViewById<View>(R.id.btnCheckIn).performClick()
        AppRun.settle(1000, 5000) { KidHome.parentReads(backend, "v1/parent/notifications").size() > 0 }
        val sent = KidHome.parentReads(backend, "v1/parent/notifications").single().asJsonObject
        assertEquals(176 to "1 Park Road", sent.get("type").asInt to sent.get("deviceLocation").asString)
        // the app's answer to the reply: its success dialog
        AppRun.settle(500, 5000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOkay) != null }
        KidHome.dialog().findViewById<View>(R.id.btnOkay).performClick()
        assertTrue(screen.isFinishing)
    }

    /** The parent's direction screen (a socket of the test's own, as that screen sends) hears the kid's position and sends its own. */
    @Test
    fun onThePickUpScreenTheKidsPositionGoesOutAndTheParentsComesIn() {
        // the Application made its socket before this test started the backend: point it at this one's socket peer
        app.socket = IO.socket(System.getProperty("socket.url"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.52; longitude = 13.40; time = System.currentTimeMillis()
        })
        val home = KidHome.open(backend)
        AppRun.settle(1000, 5000) { KidHome.session.getLat() == "52.52" }
        val heard = mutableListOf<JSONObject>()
        parent = IO.socket(System.getProperty("socket.url"), IO.Options().apply { transports = arrayOf("polling") }).apply {
            on("location-navigate-response") { synchronized(heard) { heard.add(it[0] as JSONObject) } }
            connect()
        }
        AppRun.settle(0, 5000) { parent!!.connected() }

        home.findViewById<View>(R.id.layoutPickMeUp).performClick()
        val screen = KidHome.next(PickMeUpActivity::class.java)
        AppRun.settle(500, 8000) { synchronized(heard) { heard.isNotEmpty() } }
        val deviceId = KidHome.session.deviceIDAssociatedWithChild
        parent!!.emit("location-navigate", JSONObject().put("isKid", 0).put("isParent", 1).put("deviceId", deviceId)
            .put("parentLatitude", 52.51).put("parentLongitude", 13.39))
        AppRun.settle(500, 5000) { screen.parentLatitude == 52.51 }

        assertEquals(listOf(Triple(deviceId, 52.52, 13.40)), synchronized(heard) {
            heard.map { Triple(it.getInt("deviceId"), it.getDouble("kidLatitude"), it.getDouble("kidLongitude")) }
        })
        assertEquals(52.51 to 13.39, screen.parentLatitude to screen.parentLongitude)
    }

    @Test
    fun anOfflineKidIsToldByAToastAndStaysOnTheScreen() {
        val home = KidHome.open(backend)
        home.findViewById<View>(R.id.btnSos).performClick()
        val sos = KidHome.next(SendSosActivity::class.java)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        sos.findViewById<View>(R.id.btnSend).performClick()
        AppRun.settle(1000, 2000)

        assertTrue(SignupScreens.toastTexts().toString(), "No internet title" in SignupScreens.toastTexts())
        assertFalse(sos.isFinishing)
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        assertEquals(0, KidHome.parentReads(backend, "v1/parent/dashboard-alert").size())
    }
}
