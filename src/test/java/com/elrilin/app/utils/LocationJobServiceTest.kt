package com.elrilin.app.utils

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * When the system runs the kid device's location job (id 786), the device's newest fix is stored as the
 * device's CurrentLocation document, where the parent's screens read it.
 */
@RunWith(RobolectricTestRunner::class)
class LocationJobServiceTest {
    private val backend = AppRun.backend()
    private val deviceId = AppRun.pairKid(backend).get("deviceId").asInt
    private val app = Application.applicationContext() as Application

    @After
    fun stop() = backend.stop()

    private fun runJob() {
        val service = Robolectric.buildService(LocationJobService::class.java).create().get()
        service.onStartJob(null)
        AppRun.settle(500, 3000) { shadowOf(service).isJobFinished }
    }

    private fun stored(): CurrentLocationData? =
        FirebaseFirestore.getInstance().collection(deviceId.toString()).document("CurrentLocation").get().result
            .toObject(CurrentLocationData::class.java)

    @Test
    fun theJobStoresTheDevicesFixForTheParent() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.52; longitude = 13.405; time = System.currentTimeMillis()
        })
        runJob()

        assertEquals(52.52 to 13.405, stored()!!.let { it.latitude to it.longitude })
    }

}
