package com.elrilin.app.home.kid.dashboard

import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The paired kid's home shows today's time (no limit set: unlimited) and the task the parent gave, and keeps the
 * device's position where the parent reads it.
 */
@RunWith(RobolectricTestRunner::class)
class KidDashboardTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = AppRun.backend()
    }

    @After
    fun stop() = backend.stop()

    private fun parentPost(path: String, body: JsonObject, token: String? = null): JsonObject = AppRun.call(backend, path, body, token)

    @Test
    fun theKidHomeShowsTheTimeLeftAndTheNewTask() {
        AppRun.pairKid(backend)
        val token = parentPost("v1/parent/login", JsonObject().apply {
            addProperty("email", "family@example.com"); addProperty("password", "secret")
        }).getAsJsonObject("result").get("accessToken").asString
        parentPost("v1/parent/create-task", JsonObject().apply {
            add("kidId", JsonArray().apply { add(com.elrilin.app.utils.SessionManager.getInstance(com.elrilin.app.Application.applicationContext()).kidId) })
            addProperty("taskName", "Tidy the room"); addProperty("taskDetail", "Before dinner")
        }, token)

        val home = AppRun.launch()
        AppRun.settle(2000, 4000) { home.findViewById<TextView>(R.id.tvTaskName)?.text == "Tidy the room" }
        assertEquals("Tidy the room", home.findViewById<TextView>(R.id.tvTaskName).text.toString())
        assertEquals("Child dashboard unlimited", home.findViewById<TextView>(R.id.tvRemainTime).text.toString())
    }

    @Test
    fun theKidHomeStoresTheDevicesPositionForTheParent() {
        val deviceId = AppRun.pairKid(backend).get("deviceId").asInt
        val app = Application.applicationContext() as Application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.85; longitude = 2.35; time = System.currentTimeMillis()
        })
        val position = FirebaseFirestore.getInstance().collection(deviceId.toString()).document("CurrentLocation")

        AppRun.launch()
        AppRun.settle(1000, 5000) { position.get().result?.exists() == true }
        assertEquals(48.85 to 2.35, position.get().result.toObject(CurrentLocationData::class.java)!!.let { it.latitude to it.longitude })
    }
}
