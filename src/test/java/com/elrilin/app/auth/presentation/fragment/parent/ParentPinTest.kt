package com.elrilin.app.auth.presentation.fragment.parent

import android.view.View
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.auth.SignupScreens
import com.elrilin.app.auth.SignupScreens.Companion.session
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.utils.toDecrypt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 9: a signed-in parent with no PIN creates one; the next start asks for it and refuses a wrong one. */
@RunWith(RobolectricTestRunner::class)
class ParentPinTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = AppRun.backend()
        AppRun.signInParent(backend)
        session.setDisablePin(false)
    }

    @After
    fun stop() = backend.stop()

    private fun nextStarted() = shadowOf(Application.applicationContext() as android.app.Application).nextStartedActivity

    @Test
    fun aParentCreatesAPinAndEntersIt() {
        val create = SignupScreens.launch().screen<CreatePinCodeFragment>()
        with(create.binding) {
            otpView.setText("1234")
            otpViewConfirmPassword.setText("1234")
            btnSave.performClick()
        }
        AppRun.settle(1000, 8000) { shadowOf(Application.applicationContext() as android.app.Application).peekNextStartedActivity() != null }
        assertEquals(ParentHomeActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("1234", session.isPinGenerated().toString().toDecrypt())

        // the next start asks for the PIN, checked on the device
        val enter = SignupScreens.launch().screen<EnterCodeFragment>()
        with(enter.binding) {
            otpView.setText("9999")
            btnNext.performClick()
            AppRun.settle(1000)
            assertEquals(View.VISIBLE, tvError.visibility)
            assertNull(nextStarted())
            otpView.setText("1234")
            btnNext.performClick()
        }
        AppRun.settle(1000)
        assertEquals(ParentHomeActivity::class.java.name, nextStarted()?.component?.className)
    }
}
