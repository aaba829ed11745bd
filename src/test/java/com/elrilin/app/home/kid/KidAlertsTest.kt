package com.elrilin.app.home.kid

import android.view.View
import android.widget.TextView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.kid.pickmeup.PickMeUpActivity
import com.elrilin.app.home.kid.sos.SendSosActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 3 and 4: from the dashboard, the kid sends an SOS to the parent and asks to be picked up. */
@RunWith(RobolectricTestRunner::class)
class KidAlertsTest {
    private val backend: Backend = AppRun.backend()

    @After
    fun stop() = backend.stop()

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
    fun aPickUpRequestIsSentAndTheKidIsToldToWait() {
        val home = KidHome.open(backend)
        KidHome.session.setLat("51.5"); KidHome.session.setLong("-0.12")
        home.findViewById<View>(R.id.layoutPickMeUp).performClick()
        val screen = KidHome.next(PickMeUpActivity::class.java)
        screen.findViewById<View>(R.id.btnCheckIn).performClick()
        AppRun.settle(1000, 5000) { screen.findViewById<TextView>(R.id.txtStatus).text.isNotEmpty() }
        assertEquals("Pick me up parent was informed wait for request status", screen.findViewById<TextView>(R.id.txtStatus).text.toString())
        val sent = KidHome.kept(backend, "v1/kid/pick-me-up")!!
        assertEquals(166 to 51.5, sent.get("type").asInt to sent.get("latitude").asDouble)
    }
}
