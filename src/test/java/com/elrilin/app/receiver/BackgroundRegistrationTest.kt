package com.elrilin.app.receiver

import android.accessibilityservice.AccessibilityService
import android.app.admin.DeviceAdminInfo
import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.VpnService
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The system reaches the kid device's background through the manifest: each trigger finds its component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackgroundRegistrationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val pm = context.packageManager

    private fun receiver(intent: Intent) =
        pm.queryBroadcastReceivers(intent.setPackage(context.packageName), PackageManager.GET_META_DATA).single()

    private fun service(action: String) =
        pm.queryIntentServices(Intent(action).setPackage(context.packageName), PackageManager.GET_META_DATA).single()

    @Test
    fun eachTriggerReachesItsComponent() {
        assertEquals("com.elrilin.app.utility.ConnectivityReceiver", receiver(Intent(Intent.ACTION_BOOT_COMPLETED)).activityInfo.name)
        val added = Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.game"))
        assertEquals("com.elrilin.app.receiver.InstallAppReciever", receiver(added).activityInfo.name)
        assertEquals("com.elrilin.app.fcm.PushMessagingService", service("com.google.firebase.MESSAGING_EVENT").serviceInfo.name)

        val vpn = service(VpnService.SERVICE_INTERFACE).serviceInfo
        assertEquals("com.elrilin.app.service.SafeSearchVpnService" to "android.permission.BIND_VPN_SERVICE", vpn.name to vpn.permission)

        val engine = service(AccessibilityService.SERVICE_INTERFACE).serviceInfo
        assertEquals("com.elrilin.app.service.KidAccessibilityService" to "android.permission.BIND_ACCESSIBILITY_SERVICE", engine.name to engine.permission)
        val config = engine.loadXmlMetaData(pm, AccessibilityService.SERVICE_META_DATA)
        while (config.name != "accessibility-service") config.next()
        assertEquals("true", config.getAttributeValue("http://schemas.android.com/apk/res/android", "canRetrieveWindowContent"))

        // The kid's wipe of the device needs the admin's wipe-data policy.
        val admin = receiver(Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED))
        assertTrue(DeviceAdminInfo(context, admin).usesPolicy(DeviceAdminInfo.USES_POLICY_WIPE_DATA))
    }
}
