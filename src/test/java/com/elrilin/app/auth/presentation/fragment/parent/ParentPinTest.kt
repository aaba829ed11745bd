package com.elrilin.app.auth.presentation.fragment.parent

import android.view.View
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.auth.SignupScreens
import com.elrilin.app.auth.SignupScreens.Companion.session
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.R
import com.elrilin.app.utils.toDecrypt
import com.elrilin.app.utils.toEncrypt
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in parent with no PIN creates one; the next start asks for it and refuses a wrong one; a parent
 * who forgot it asks for it by e-mail.
 */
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
            // a PIN still being typed shows no error yet
            otpView.setText("1")
            AppRun.settle(1000)
            assertEquals(View.GONE, tvError.visibility)
            otpView.setText("9999")
            btnNext.performClick()
            AppRun.settle(1000, 3000) { tvError.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, tvError.visibility)
            assertNull(nextStarted())
            otpView.setText("1234")
            btnNext.performClick()
        }
        AppRun.settle(1000, 3000) { shadowOf(Application.applicationContext() as android.app.Application).peekNextStartedActivity() != null }
        assertEquals(ParentHomeActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aParentWhoForgotThePinAsksForItByEmail() {
        // an earlier start stored the Remote Config key, and the PIN encrypted with it
        val config = FirebaseRemoteConfig.getInstance()
        session.setRemoteSecurityKey(config.getString("security_key"))
        session.setRemoteSecurityIv(config.getString("security_iv"))
        session.setPinGenerated("1234".toEncrypt())
        val screens = SignupScreens.launch()
        screens.screen<EnterCodeFragment>().binding.tvForgot.performClick()
        val recovery = screens.screen<RecoveryCodeFragment>()
        // the address is the signed-in parent's own
        assertEquals("parent@example.com", recovery.binding.editBox.editText.text.toString())
        recovery.binding.btnSend.performClick()
        AppRun.settle(1000, 8000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val request = AppRun.call(backend, "v1/parent/recovery-pin", token = session.loginToken).getAsJsonObject("result")
        assertEquals("parent@example.com", request.get("email").asString)
        // "Got it" closes the dialog and returns to the PIN
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn).performClick()
        AppRun.settle(1000)
        assertEquals(R.id.enterCodeFragment, screens.nav.currentDestination?.id)
    }
}
