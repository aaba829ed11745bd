package com.elrilin.app.home.parent.settings

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.toEncrypt
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// From the parent home's Settings entry: General settings > Account settings, its name edit, its
// password change, the e-mail verification sent again, and the phone, country and time zone screens it opens, as the
// backend then holds them.
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    private lateinit var backend: Backend
    private lateinit var token: String
    private lateinit var settings: Activity

    @Before
    fun openAccountSettings() {
        backend = AppRun.backend()
        token = AppRun.signInParent(backend).get("accessToken").asString
        AppRun.online()
        settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        AppRun.settle(1000, 3000)
        settings.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppRun.settle(500)
        settings.findViewById<TextView>(R.id.txtAccountSettings).performClick()
        AppRun.settle(500, 5000) { settings.findViewById<TextView>(R.id.edEmail)?.text?.isNotEmpty() == true }
    }

    @After
    fun stop() = backend.stop()

    private fun account(): JsonObject =
        AppRun.call(backend, "v1/parent/parent-account", token = token).getAsJsonArray("result")[0].asJsonObject

    private fun logsIn(password: String): Boolean {
        val body = JsonObject().apply { addProperty("email", "parent@example.com"); addProperty("password", password) }
        return AppRun.call(backend, "v1/parent/login", body).get("statusCode").asInt == 200
    }

    private fun save(name: String) {
        settings.findViewById<EditText>(R.id.edFullName).setText(name)
        settings.findViewById<TextView>(R.id.btnSave).performClick()
        AppRun.settle(500, 3000) { account().get("FullName").asString != "Pat Parent" }
    }

    @Test
    fun theAccountShowsTheParentAndSavesANewName() {
        assertEquals("parent@example.com", settings.findViewById<TextView>(R.id.edEmail).text.toString())
        assertEquals("Pat Parent", settings.findViewById<EditText>(R.id.edFullName).text.toString())
        save("Pat Parker")
        assertEquals("Pat Parker", account().get("FullName").asString)
    }

    @Test
    fun anEmptyNameIsNotSaved() {
        save("  ")
        assertEquals("Pat Parent", account().get("FullName").asString)
    }

    private fun changePassword(current: String, new: String, confirm: String = new) {
        settings.findViewById<TextView>(R.id.edPassword).performClick()
        AppRun.settle(500)
        settings.findViewById<EditText>(R.id.txt_old_password).setText(current)
        settings.findViewById<EditText>(R.id.txt_change_password).setText(new)
        settings.findViewById<EditText>(R.id.txt_conform_password).setText(confirm)
        settings.findViewById<TextView>(R.id.save_btn).performClick()
        AppRun.settle(500, 3000) { logsIn(new) }
        // the reply reaches the screen after the backend has stored the change
        AppRun.settle(500, 3000) { shadowOf(settings.application).peekNextStartedActivity() != null }
    }

    @Test
    fun aPasswordChangeReplacesThePasswordAndSignsOut() {
        changePassword("secret", "Newpass1!")
        assertEquals(true, logsIn("Newpass1!"))
        assertEquals(false, logsIn("secret"))
        assertEquals(SignupActivity::class.java.name, shadowOf(settings.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        changePassword("wrong", "Newpass1!")
        assertEquals(true, logsIn("secret"))
        assertEquals(false, logsIn("Newpass1!"))
        assertNotNull(SessionManager.getInstance(Application.applicationContext())!!.loginToken)
    }

    @Test
    fun aMismatchedConfirmationIsNotSent() {
        changePassword("secret", "Newpass1!", "Newpass2!")
        assertEquals(true, logsIn("secret"))
        assertNull(shadowOf(settings.application).nextStartedActivity)
    }

    /** The one row that the list [list] shows once its search has filtered it, picked as the user picks it. */
    private fun pickFirst(list: Int) {
        AppRun.settle(500, 5000) { settings.findViewById<RecyclerView>(list)?.adapter?.itemCount == 1 }
        val rows = settings.findViewById<RecyclerView>(list)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rbSelect).performClick()
        AppRun.settle(300)
    }

    /** The [id] of the entry of the backend's list at [path] whose [key] is [value]. */
    private fun idOf(path: String, key: String, value: String, id: String): String =
        AppRun.call(backend, path, token = token).getAsJsonArray("result").map { it.asJsonObject }
            .first { it.get(key).asString == value }.get(id).asString

    @Test
    fun aNewPhoneNumberIsSavedOnTheAccount() {
        settings.findViewById<TextView>(R.id.edPhoneNumber).performClick()
        AppRun.settle(500)
        settings.findViewById<EditText>(R.id.et_phone).setText("5550199")
        settings.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(500, 3000) { account().get("phone_no").asString == "5550199" }
        assertEquals("5550199", account().get("phone_no").asString)
    }

    @Test
    fun anEmptyPhoneNumberIsNotSent() {
        settings.findViewById<TextView>(R.id.edPhoneNumber).performClick()
        AppRun.settle(500)
        settings.findViewById<EditText>(R.id.et_phone).setText("")
        settings.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(500, 1000)
        assertEquals("5550100", account().get("phone_no").asString)
    }

    @Test
    fun aCountryPickedFromTheListIsSavedOnTheAccount() {
        // the country row hands on the list that the account screen fetched: it waits for that list
        val account = (settings as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
            .childFragmentManager.primaryNavigationFragment!!
        val countries = ViewModelProvider(account)[ParentHomeViewModel::class.java].countryListResponse
        AppRun.settle(500, 5000) { !countries.value?.data?.result.isNullOrEmpty() }
        settings.findViewById<TextView>(R.id.txtSelectCountry).performClick()
        AppRun.settle(500, 5000) { (settings.findViewById<RecyclerView>(R.id.changeCountryRecyclerView)?.adapter?.itemCount ?: 0) > 1 }
        settings.findViewById<EditText>(R.id.editText_search).setText("Iceland")
        pickFirst(R.id.changeCountryRecyclerView)
        settings.findViewById<View>(R.id.btnSave).performClick()
        val iceland = idOf("v1/parent/country-list", "country_name", "Iceland", "id")
        AppRun.settle(500, 3000) { account().get("countryCode")?.asString == iceland }
        assertEquals(iceland, account().get("countryCode")?.asString)
    }

    @Test
    fun aTimeZonePickedFromTheListIsSavedOnTheAccount() {
        settings.findViewById<TextView>(R.id.txtSelectTimeZone).performClick()
        AppRun.settle(500, 5000) { (settings.findViewById<RecyclerView>(R.id.time_zone_list)?.childCount ?: 0) > 0 }
        settings.findViewById<EditText>(R.id.editText_search).setText("Europe/Paris")
        pickFirst(R.id.time_zone_list)
        settings.findViewById<View>(R.id.btnSave).performClick()
        val paris = idOf("v1/parent/time-zone", "Name", "Europe/Paris", "ID")
        AppRun.settle(500, 3000) { account().get("UserTimezoneID")?.asString == paris }
        assertEquals(paris, account().get("UserTimezoneID")?.asString)
    }

    @Test
    fun noTimeZoneChosenIsRefused() {
        settings.findViewById<TextView>(R.id.txtSelectTimeZone).performClick()
        AppRun.settle(500, 5000) { (settings.findViewById<RecyclerView>(R.id.time_zone_list)?.childCount ?: 0) > 0 }
        settings.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(500, 1000)
        assertNull(account().get("UserTimezoneID"))
        assertNotNull("the time zones stay on screen", settings.findViewById<RecyclerView>(R.id.time_zone_list))
    }

    @Test
    fun theVerificationLinkIsSentAgain() {
        // from the launcher, as the app reaches the account: the splash keeps the keys that the request is encrypted with
        val screens = SettingsScreens.fromHome().general()
        screens.click(R.id.txtAccountSettings) { screens.view<TextView>(R.id.edEmail)?.text?.isNotEmpty() == true }
        screens.click(R.id.txtEmailVerify)
        val ask = ShadowDialog.getLatestDialog()
        ask.findViewById<View>(R.id.btnOkay).performClick()
        val sent = { AppRun.call(backend, "v1/parent/email-verify", token = token).get("result") }
        AppRun.settle(500, 3000) { sent()?.isJsonObject == true }
        AppRun.settle(500, 1000)

        assertEquals("parent@example.com".toEncrypt(), sent().asJsonObject.get("email").asString)
        // the notice that the new link is sent: one button, no cancel
        val notice = ShadowDialog.getLatestDialog()
        assertNotSame(ask, notice)
        assertEquals(View.GONE, notice.findViewById<View>(R.id.btnCancel).visibility)
    }
}
