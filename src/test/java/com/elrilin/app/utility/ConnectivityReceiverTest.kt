package com.elrilin.app.utility

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.service.KidAccessibilityService
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The boot (from the manifest) and, once the engine runs, the screen and network changes keep the
 * device's status documents current, which the parent's screens read.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = AppRun.backend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun bootScreenAndNetworkReachTheDeviceStatus() {
        val device = FirebaseFirestore.getInstance().collection(AppRun.pairKid(backend).get("deviceId").asString)
        AppRun.online()
        val screen = device.document("UsedAppTimeDataModel").collection("deviceStatus").document("status")
        val status = device.document("DeviceStatus")
        screen.set(mapOf("deviceStatus" to -1L))
        status.set(mapOf("deviceSwitchOff" to true))
        fun step() = screen.get().result.getLong("deviceStatus")

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        AppRun.settle(0, 5000) { step() == 1L }
        assertEquals(1L, step())

        // screen and network changes reach the receiver that the engine registers
        Robolectric.setupService(KidAccessibilityService::class.java).also {
            KidAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(it)
        }
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        AppRun.settle(0, 5000) { step() == 0L }
        assertEquals(0L, step())
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppRun.settle(0, 5000) { status.get().result.getData()["deviceSwitchOff"] == false }
        assertEquals(false, status.get().result.getData()["deviceSwitchOff"])
    }
}
