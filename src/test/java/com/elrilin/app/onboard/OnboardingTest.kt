package com.elrilin.app.onboard

import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.auth.SignupScreens.Companion.session
import com.elrilin.app.onboard.presentation.fragment.OnboardingFlowFragment
import com.elrilin.app.onboard.presentation.fragment.OnboardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new parent starts the onboarding carousel, pages through it, and reaches the choice of device. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = AppRun.backend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theCarouselLeadsToTheChoiceOfDeviceAndIsNotShownAgain() {
        val splash = AppRun.launch(steps = 0) as SplashActivity
        val host = splash.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as OnboardingFragment).binding.btnStart.performClick()
        AppRun.settle(1000)
        val flow = host.childFragmentManager.primaryNavigationFragment as OnboardingFlowFragment
        val pages = flow.binding.viewPager.adapter!!.count
        assertTrue(pages >= 7)
        assertFalse(session.isOnboarded)
        val app = shadowOf(Application.applicationContext() as android.app.Application)
        // Continue turns the pages; on the last one it finishes the onboarding
        repeat(pages) {
            assertEquals(null, app.peekNextStartedActivity())
            assertEquals(it, flow.binding.viewPager.currentItem)
            flow.binding.btnContinue.performClick()
            AppRun.settle(1000)
        }
        val next = app.nextStartedActivity
        assertEquals(SignupActivity::class.java.name, next?.component?.className)
        assertEquals("select_user_type", next?.getStringExtra("screen_type"))
        assertTrue(session.isOnboarded)
    }
}
