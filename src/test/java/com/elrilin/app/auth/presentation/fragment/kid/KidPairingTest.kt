package com.elrilin.app.auth.presentation.fragment.kid

import android.view.View
import android.widget.EditText
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.auth.SignupScreens
import com.elrilin.app.auth.SignupScreens.Companion.session
import com.elrilin.app.home.kid.pausesupervision.PauseSupervisionActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * On the child's phone the child card leads through the set-up intro (the parent app comes
 * first) to the kid login, where the pairing code that the parent registered pairs the device (a wrong code is
 * refused), or the parent's e-mail and password log the device in once the phone's IP lookup has answered.
 */
@RunWith(RobolectricTestRunner::class)
class KidPairingTest {
    private lateinit var backend: Backend
    private var childId = 0

    @Before
    fun start() {
        backend = AppRun.backend()
        // the parent's side: an account, a child, and the child's pairing code
        val token = AppRun.call(backend, "v1/parent/signup", JsonObject().apply {
            addProperty("email", "family@example.com"); addProperty("fullName", "Pat Parent")
            addProperty("phone_no", ""); addProperty("password", "Secret#123")
        }).getAsJsonObject("result").get("accessToken").asString
        childId = AppRun.call(backend, "v1/kid/add-child", JsonObject().apply {
            addProperty("childName", "Sam"); addProperty("gender", "male"); addProperty("dob", "2015-04-01")
        }, token).getAsJsonArray("result")[0].asJsonObject.get("ID").asInt
        AppRun.call(backend, "v1/parent/parent-pin", JsonObject().apply {
            addProperty("kidId", childId); addProperty("deviceAttachPin", "654321")
        }, token)
        // the parent's PIN, as the parent's create-PIN screen saves it
        AppRun.call(backend, "v1/parent/create-pin", JsonObject().apply { addProperty("appLoginPin", "2580") }, token)
        session.onboarded = true
        // the push token that an earlier start got (here the token fetch fails, as without Play services)
        session.fcmToken = "push-token"
    }

    @After
    fun stop() = backend.stop()

    /** The child card leads through the set-up intro (the parent app comes first) to the kid login. */
    private fun openKidLogin(): SignupScreens = SignupScreens.launch().apply { toKidLogin() }

    @Test
    fun theChildsPhoneGoesThroughTheIntroAndPairsWithTheCode() {
        val screens = openKidLogin()
        screens.screen<LoginChildFragment>().binding.btnCode.btn.performClick()

        val pair = screens.screen<PairCodeFragment>()
        pair.binding.otpView.setText("111111")
        pair.binding.btnNext.performClick()
        AppRun.settle(1000, 3000)
        assertEquals(R.id.pairCodeFragment, screens.nav.currentDestination?.id)

        pair.binding.otpView.setText("654321")
        pair.binding.btnNext.performClick()
        screens.awaitScreen(R.id.selectKidFragment)
        assertEquals(R.id.selectKidFragment, screens.nav.currentDestination?.id)
        assertEquals(listOf<Any?>(3, "lid_list", childId), listOf(session.rollID, session.childScreenType, session.userId))
        // the backend now lists a device for the child, reached with the device's own token
        val devices = AppRun.call(backend, "v1/parent/kid-devices?kidId=$childId", token = session.loginToken).getAsJsonArray("result")
        assertEquals(1, devices.size())
    }

    /** The parent's PIN, which the phone has only from pairing, opens the drawer's pause screen. */
    @Test
    fun theParentsPinOpensThePauseScreenOnAPhoneThatOnlyPaired() {
        val screens = openKidLogin()
        screens.screen<LoginChildFragment>().binding.btnCode.btn.performClick()
        val pair = screens.screen<PairCodeFragment>()
        pair.binding.otpView.setText("654321")
        pair.binding.btnNext.performClick()
        screens.awaitScreen(R.id.selectKidFragment)

        val pause = Robolectric.buildActivity(PauseSupervisionActivity::class.java).setup().get()
        pause.findViewById<EditText>(R.id.otpView).setText("2580")
        AppRun.settle(500)
        assertTrue(pause.findViewById<View>(R.id.btnSave).isShown)
    }

    @Test
    fun theChildsPhoneLogsInWithTheParentsEmailAfterTheIpLookup() {
        val screens = openKidLogin()
        with(screens.screen<LoginChildFragment>().binding) {
            editBoxEmail.editText.setText("family@example.com")
            editBoxPassword.editText.setText("Secret#123")
            btnLogin.performClick()
        }
        // the kid side opens once the phone's IP lookup has answered
        screens.awaitScreen(R.id.selectKidFragment)
        assertEquals(R.id.selectKidFragment, screens.nav.currentDestination?.id)
        assertEquals(listOf<Any?>(3, "lid_list"), listOf(session.rollID, session.childScreenType))
        val kids = AppRun.call(backend, "v1/parent/kid-list", token = session.loginToken).getAsJsonArray("result")
        assertEquals(childId, kids[0].asJsonObject.get("ID").asInt)
    }
}
