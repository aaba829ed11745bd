package com.elrilin.app

import backend.Backend
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.onboard.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the launcher, through the real Application and DI graph, each role reaches its home screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = AppRun.backend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun aNewUserReachesTheOnboarding() {
        val last = AppRun.launch()
        assertEquals(SplashActivity::class.java, last.javaClass)
        assertTrue(AppRun.texts(last).toString(), AppRun.texts(last).contains("Onboard welcome"))
    }

    @Test
    fun aSignedInParentReachesTheParentHome() {
        AppRun.signInParent(backend)
        assertEquals(ParentHomeActivity::class.java, AppRun.launch().javaClass)
    }

    @Test
    fun aPairedKidDeviceReachesTheKidHome() {
        AppRun.pairKid(backend)
        val last = AppRun.launch()
        assertEquals(ChildHomeActivity::class.java, last.javaClass)
        assertTrue(AppRun.texts(last).contains("Child dashboard sos"))
    }
}
