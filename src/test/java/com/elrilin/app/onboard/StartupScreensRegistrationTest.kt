package com.elrilin.app.onboard

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The launcher is the splash, and the screens that the splash and the sign-in start are declared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartupScreensRegistrationTest {
    @Test
    fun theSplashLaunchesAndTheScreensItStartsAreDeclared() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launcher = context.packageManager.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName), 0
        )!!
        assertEquals("com.elrilin.app.onboard.SplashActivity", launcher.activityInfo.name)
        listOf("auth.SignupActivity", "internet.NoInternetActivity", "auth.presentation.fragment.kid.CustomScannerActivity")
            .forEach { context.packageManager.getActivityInfo(ComponentName(context.packageName, "com.elrilin.app.$it"), 0) }
    }
}
