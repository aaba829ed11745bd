package com.elrilin.app.home.kid

import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every screen that the kid home, its drawer, the dashboard and the block screen start is declared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KidScreensRegistrationTest {
    @Test
    fun theKidScreensCanBeStarted() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        listOf("ChildHomeActivity", "AllowedContentActivity", "VerifyPincodeActivity", "permission.PermissionActivity",
            "permission.PermissionDetailActivity", "permission.PermissionCompleteActivity", "pausesupervision.PauseSupervisionActivity",
            "removerestriction.RemoveRestrictionActivity", "unistall.DownloadAppActivity", "unistall.UninstallAppActivity",
            "unistall.WipeDeviceDataActivity", "timeextension.TimeExtensionActivity", "timeextension.RequestActivity",
            "sos.SendSosActivity", "pickmeup.PickMeUpActivity", "blockscreen.KidBlockWindowActivity"
        ).forEach { context.packageManager.getActivityInfo(ComponentName(context.packageName, "com.elrilin.app.home.kid.$it"), 0) }
    }
}
