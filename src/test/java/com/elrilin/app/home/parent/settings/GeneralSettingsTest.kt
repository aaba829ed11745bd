package com.elrilin.app.home.parent.settings

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.home.parent.settings.fragment.DeleteAccountFragment
import com.elrilin.app.home.parent.settings.fragment.DiscountFragment
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment
import com.elrilin.app.utils.SessionManager
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the parent's settings: referrals and the discount screen, deleting the account, the
 * emergency PIN, feedback, sharing the app and the PIN switch.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralSettingsTest {
    private lateinit var backend: Backend
    private lateinit var parent: JsonObject
    private val token get() = parent.get("accessToken").asString
    private val app get() = Application.applicationContext() as Application
    private val session get() = SessionManager.getInstance(app)

    @Before
    fun start() {
        backend = AppRun.backend()
        System.setProperty("stripe.url", backend.baseUrl())
        parent = AppRun.signInParent(backend)
        AppRun.online()
    }

    @After
    fun stop() = backend.stop()

    private fun stored(path: String): JsonElement = AppRun.call(backend, path, token = token).get("result") ?: JsonNull.INSTANCE

    private fun logsIn(): Boolean = AppRun.call(backend, "v1/parent/login", JsonObject().apply {
        addProperty("email", "parent@example.com"); addProperty("password", "secret")
    }).get("statusCode").asInt == 200

    @Test
    fun aParentWhoSignedUpWithMyReferralCodeIsListed() {
        AppRun.call(backend, "v1/parent/signup", JsonObject().apply {
            addProperty("email", "riley@example.com"); addProperty("fullName", "Riley Referred"); addProperty("phone_no", "5550101")
            addProperty("password", "secret"); addProperty("referralCode", parent.get("ReferralCode").asString)
        })
        val settings = SettingsScreens()
        settings.click(R.id.btnReferredParent)
        val rows = settings.view<RecyclerView>(R.id.recyclerView)
        AppRun.settle(500, 3000) { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, rows.adapter?.itemCount)
        assertTrue(AppRun.texts(settings.activity).toString(), AppRun.texts(settings.activity).contains("Riley Referred"))
    }

    @Test
    fun theDiscountScreenCopiesTheParentsReferralCode() {
        val settings = SettingsScreens()
        settings.click(R.id.btnLearnSubscription) { settings.shown() is SubscribeFragment }
        settings.click(R.id.btnGetDiscount) { settings.shown() is DiscountFragment }
        AppRun.settle(500, 3000)
        settings.click(R.id.btnGenerateReferalCode)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(parent.get("ReferralCode").asString, dialog.findViewById<EditText>(R.id.etReferralCode).text.toString())
        dialog.findViewById<View>(R.id.btnCopyCode).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(parent.get("ReferralCode").asString, clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    private fun openDeleteAccount(): SettingsScreens = SettingsScreens().general().apply {
        click(R.id.txtAccountSettings)
        click(R.id.txtDeleteAccount) { shown() is DeleteAccountFragment }
    }

    @Test
    fun deletingTheAccountRemovesItAndOpensTheSignUp() {
        val settings = openDeleteAccount()
        settings.view<EditText>(R.id.txt_comment).setText("The kids are grown up")
        settings.click(R.id.delete_account_btn)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        AppRun.settle(500, 5000) { !logsIn() }
        AppRun.settle(500, 2000)
        // the success dialog's button leaves for the sign-up
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        AppRun.settle(500, 2000) { shadowOf(app).peekNextStartedActivity() != null }
        assertFalse(logsIn())
        assertEquals(SignupActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(session.loginToken.isNullOrEmpty())
    }

    @Test
    fun anAccountIsNotDeletedWithoutAComment() {
        val settings = openDeleteAccount()
        settings.view<EditText>(R.id.txt_comment).setText("  ")
        settings.click(R.id.delete_account_btn)
        AppRun.settle(500, 1000)
        assertTrue(logsIn())
        assertTrue(settings.shown() is DeleteAccountFragment)
    }

    private fun savePin(pin: String, confirm: String): SettingsScreens = SettingsScreens.fromHome().general().apply {
        click(R.id.txtEmergencyPinCode)
        view<EditText>(R.id.edPinCode).setText(pin)
        view<EditText>(R.id.edConfirmPinCode).setText(confirm)
        click(R.id.btnSave) { !stored("v1/parent/emergency-pin").isJsonNull }
        AppRun.settle(500, 1000)
    }

    @Test
    fun anEmergencyPinIsSavedOnTheServerAndKeptEncrypted() {
        savePin("2468", "2468")
        assertEquals("2468", stored("v1/parent/emergency-pin").asJsonObject.get("pin").asString)
        assertEquals("2468", session.kidLoginPin)
        assertNotEquals("2468", session.pinGenerated)
        assertFalse(session.pinGenerated.isNullOrEmpty())
    }

    @Test
    fun aMismatchedEmergencyPinIsNotSent() {
        savePin("2468", "2469")
        assertTrue(stored("v1/parent/emergency-pin").isJsonNull)
        assertTrue(session.kidLoginPin.isNullOrEmpty())
    }

    @Test
    fun feedbackIsSentAndShownWhenTheScreenOpensAgain() {
        val settings = SettingsScreens().general()
        settings.click(R.id.txtFeedbackRatings)
        settings.view<RatingBar>(R.id.simpleRatingBar).rating = 4f
        settings.view<EditText>(R.id.edDescription).setText("Clear and calm")
        settings.click(R.id.btnSend) { stored("v1/parent/my-feedbacks").asJsonArray.size() > 0 }
        assertEquals(4, stored("v1/parent/my-feedbacks").asJsonArray[0].asJsonObject.get("Rating").asInt)

        val again = SettingsScreens().general()
        again.click(R.id.txtFeedbackRatings) { again.view<EditText>(R.id.edDescription)?.text?.isNotEmpty() == true }
        assertEquals("Clear and calm", again.view<EditText>(R.id.edDescription).text.toString())
        assertEquals(4f, again.view<RatingBar>(R.id.simpleRatingBar).rating)
        assertEquals(View.GONE, again.view<View>(R.id.btnSend).visibility)
    }

    @Test
    fun theAppIsSharedAndThePinSwitchIsKept() {
        val settings = SettingsScreens().general()
        settings.click(R.id.txtShare)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("play.google.com/store/apps/details?id=com.elrilin.app"))

        val pinSwitch = settings.view<SwitchCompat>(R.id.switchDisablePin)
        assertTrue(pinSwitch.isChecked)
        pinSwitch.isPressed = true
        pinSwitch.performClick()
        assertEquals(false, session.isDisablePin())
    }
}
