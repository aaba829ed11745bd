package com.elrilin.app.auth.presentation.fragment.parent

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.auth.presentation.fragment.common.ForgotPassword
import com.elrilin.app.auth.presentation.fragment.common.NewPasswordFragment
import com.elrilin.app.auth.presentation.fragment.common.VerificationFragment
import com.google.gson.JsonObject
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.auth.SignupScreens
import com.elrilin.app.auth.SignupScreens.Companion.session
import com.elrilin.app.auth.presentation.fragment.common.SelectDeviceFragment
import com.elrilin.app.auth.presentation.fragment.common.TermsAndConditionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A parent who has seen the onboarding chooses the parent device (the sign-up choice presets the
 * country that the phone's IP lookup finds), signs up with e-mail (the form refuses an empty e-mail itself), reads
 * the terms, and later logs in with the same account; a parent who forgot the password resets it with the mailed
 * code.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpAndLoginTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = AppRun.backend()
        session.onboarded = true
        // the push token that an earlier start got (here the token fetch fails, as without Play services)
        session.fcmToken = "push-token"
    }

    @After
    fun stop() = backend.stop()

    /** From the start to the sign-up choice: the parent card, then Continue once the backend's checks are in. */
    private fun openSignUp(): SignupScreens {
        val screens = SignupScreens.launch()
        val select = screens.screen<SelectDeviceFragment>()
        select.binding.includedParent.selectDevice.performClick()
        AppRun.settle(1000, 8000) {
            select.binding.btnContinue.performClick()
            screens.nav.currentDestination?.id == R.id.signupFragment
        }
        assertEquals(R.id.signupFragment, screens.nav.currentDestination?.id)
        return screens
    }

    private fun clickSpan(view: TextView, index: Int = 0) =
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java)[index].onClick(view)

    private fun openEmailForm(screens: SignupScreens): SignUpWithEmailFragment {
        screens.screen<SignupFragment>().binding.llSignUpWithEmailParent.performClick()
        return screens.screen()
    }

    @Test
    fun theEmailFormRefusesAnEmptyEmailAndShowsTheTerms() {
        val screens = openSignUp()
        val form = openEmailForm(screens)
        with(form.binding) {
            editBoxName.editText.setText("Pat Parent")
            btnSignUp.performClick()
            assertEquals(View.VISIBLE, editBoxEmail.tvError.visibility)
            assertEquals("Sign up enter email err", editBoxEmail.tvError.text.toString())
        }
        AppRun.settle(1000, 1000)
        assertEquals(R.id.signupWithEmailFragment, screens.nav.currentDestination?.id)
        assertTrue(session.loginToken.isNullOrEmpty())

        clickSpan(form.binding.tvAgree)
        val terms = screens.screen<TermsAndConditionFragment>()
        assertEquals("Title terms of service", terms.binding.toolbar.headerNameTxt.text.toString())
        assertTrue(shadowOf(terms.binding.webView).lastLoadedUrl.contains("terms-and-conditions"))
    }

    @Test
    fun theSignUpChoicePresetsTheCountryThatThePhonesIpLookupFinds() {
        // the phone's address is this machine's own, whose locale's region is France (as -Duser.country=FR sets it)
        val region = System.getProperty("user.country")
        System.setProperty("user.country", "FR")
        try {
            val country = openSignUp().screen<SignupFragment>().binding.editTextCountry
            AppRun.settle(1000, 5000) { country.text.isNotEmpty() }
            assertEquals("France", country.text.toString())
        } finally {
            if (region == null) System.clearProperty("user.country") else System.setProperty("user.country", region)
        }
    }

    @Test
    fun aParentSignsUpWithEmailAndLaterLogsIn() {
        val screens = openSignUp()
        val form = openEmailForm(screens)
        with(form.binding) {
            editBoxName.editText.setText("Pat Parent")
            editBoxEmail.editText.setText("pat@example.com")
            editBoxPassword.editText.setText("Secret#123")
            editBoxConfirmPassword.editText.setText("Secret#123")
            // the country comes from the backend's list, once it has arrived
            AppRun.settle(500, 8000) { form.countryList.isNotEmpty() }
            editTextCountry.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.etSearchCountry).setText("France")
            val countries = dialog.findViewById<RecyclerView>(R.id.countryList)
            countries.measure(0, 0); countries.layout(0, 0, 1000, 2000)
            countries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertEquals("France", editTextCountry.text.toString())
            checkBox.isChecked = true
            btnSignUp.performClick()
        }
        screens.awaitScreen(R.id.createPinCodeFragment)
        assertEquals(R.id.createPinCodeFragment, screens.nav.currentDestination?.id)
        val account = AppRun.call(backend, "v1/parent/parent-account", token = session.loginToken).getAsJsonArray("result")[0].asJsonObject
        assertEquals("Pat Parent", account.get("FullName").asString)
        assertEquals(2, session.rollID)

        // signed out, the parent logs in again from the sign-up choice
        session.logout()
        session.onboarded = true
        val again = openSignUp()
        clickSpan(again.screen<SignupFragment>().binding.tvLogin)
        val login = again.screen<LoginFragment>()
        with(login.binding) {
            editBoxEmail.editText.setText("pat@example.com")
            editBoxPassword.editText.setText("Secret#123")
            loginVia.btn.performClick()
        }
        again.awaitScreen(R.id.createPinCodeFragment)
        assertEquals(R.id.createPinCodeFragment, again.nav.currentDestination?.id)
        assertEquals(account.get("ID").asInt, session.userId)
        assertEquals("Pat Parent", AppRun.call(backend, "v1/parent/parent-account", token = session.loginToken)
            .getAsJsonArray("result")[0].asJsonObject.get("FullName").asString)
    }

    @Test
    fun aParentWhoForgotThePasswordResetsItWithTheMailedCode() {
        val token = AppRun.call(backend, "v1/parent/signup", JsonObject().apply {
            addProperty("email", "pat@example.com"); addProperty("fullName", "Pat Parent")
            addProperty("phone_no", ""); addProperty("password", "Secret#123")
        }).getAsJsonObject("result").get("accessToken").asString
        val screens = openSignUp()
        clickSpan(screens.screen<SignupFragment>().binding.tvLogin)
        screens.screen<LoginFragment>().binding.tvForgot.performClick()
        with(screens.screen<ForgotPassword>().binding) {
            editBox.editText.setText("pat@example.com")
            btnSend.performClick()
        }
        screens.awaitScreen(R.id.verificationFragment)
        // the code from the mail that the backend sent
        val mail = AppRun.call(backend, "v1/parent/forget-password", token = token).getAsJsonArray("result").last().asJsonObject
        with(screens.screen<VerificationFragment>().binding) {
            otpView.setText(mail.get("otp").asString)
            btnNext.performClick()
        }
        screens.awaitScreen(R.id.newPasswordFragment)
        with(screens.screen<NewPasswordFragment>().binding) {
            editBoxNewPassword.editText.setText("Changed#456")
            editBoxConfirmPassword.editText.setText("Changed#456")
            btnSave.performClick()
        }
        screens.awaitScreen(R.id.LoginFragment)
        // the new password logs in
        with(screens.screen<LoginFragment>().binding) {
            editBoxEmail.editText.setText("pat@example.com")
            editBoxPassword.editText.setText("Changed#456")
            loginVia.btn.performClick()
        }
        screens.awaitScreen(R.id.createPinCodeFragment)
        assertEquals(R.id.createPinCodeFragment, screens.nav.currentDestination?.id)
    }
}
