package com.elrilin.app.home.kid.timeextension

import android.content.Intent
import android.widget.EditText
import android.widget.SeekBar
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.utils.SessionManager
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** From the kid home, the kid asks for more time; the request reaches the backend and its request history. */
@RunWith(RobolectricTestRunner::class)
class TimeExtensionRequestTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = AppRun.backend()
        AppRun.pairKid(backend)
        AppRun.launch()
        // the family's plan is paid (the test's own call)
        SessionManager.getInstance(com.elrilin.app.Application.applicationContext()).setSubscriptionAvailable(1)
    }

    @After
    fun stop() = backend.stop()

    private fun requests(): JsonArray {
        val token = SessionManager.getInstance(com.elrilin.app.Application.applicationContext()).loginToken
        val request = Request.Builder().url(backend.baseUrl() + "v1/kid/time-extension").header("Authorization", token!!).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject
            .getAsJsonObject("result").getAsJsonArray("timeExtentionRequests") }
    }

    private fun ask(step: Int, reason: String) {
        val screen = Robolectric.buildActivity(TimeExtensionActivity::class.java, Intent()).setup().get()
        AppRun.settle(500)
        screen.findViewById<SeekBar>(R.id.seekBarTime).progress = step
        screen.findViewById<EditText>(R.id.edDescription).setText(reason)
        screen.findViewById<android.view.View>(R.id.btnContinue).performClick()
        AppRun.settle(1000, 4000) { requests().size() > 0 }
    }

    @Test
    fun anHourAskedReachesTheBackend() {
        ask(2, "Homework video")
        val sent = requests().single().asJsonObject
        assertEquals(3600 to "Homework video", sent.get("request_time").asInt to sent.get("reason").asString)
    }

    @Test
    fun noTimeChosenSendsNothing() {
        ask(0, "Just because")
        assertEquals(0, requests().size())
        assertEquals("Please select time interval", ShadowToast.getTextOfLatestToast())
    }
}
