package com.elrilin.app.home.kid

import android.app.DownloadManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.UserManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.kid.pausesupervision.PauseSupervisionActivity
import com.elrilin.app.home.kid.permission.PermissionActivity
import com.elrilin.app.home.kid.removerestriction.RemoveRestrictionActivity
import com.elrilin.app.home.kid.unistall.DownloadAppActivity
import com.elrilin.app.home.kid.unistall.UninstallAppActivity
import com.elrilin.app.home.kid.unistall.WipeDeviceDataActivity
import com.elrilin.app.home.kid.KidHome.opens
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.receiver.AdminReceiver
import com.elrilin.app.receiver.alarmGoesOff
import com.elrilin.app.receiver.startWorkManager
import com.elrilin.app.utils.AppStatusAndLimitHolder
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

/** The drawer's screens behind the parent's PIN, each from the kid home. */
@RunWith(RobolectricTestRunner::class)
class KidPinScreensTest {
    private val backend: Backend = AppRun.backend()

    @After
    fun stop() = backend.stop()

    private fun rules() = KidHome.rules()

    /** The parent's rules for this device, with supervision on, as the parent's set-rules writes them. */
    private fun supervised() = rules().set(SetRuleDataModel().apply { enableSupervision = true })

    private fun saved(): SetRuleDataModel = rules().get().result.toObject(SetRuleDataModel::class.java)!!

    /** The drawer's pause screen, with the PIN typed and a pause of [minutes] saved. */
    private fun pauseFor(home: ChildHomeActivity, minutes: Int) {
        KidHome.drawer(home, 1)
        val pause = KidHome.next(PauseSupervisionActivity::class.java)
        typePin(pause)
        pause.findViewById<SeekBar>(R.id.seekBarTime).progress = minutes
        pause.findViewById<View>(R.id.btnSave).performClick()
    }

    private fun typePin(screen: android.app.Activity, pin: String = KidHome.PIN) {
        screen.findViewById<EditText>(R.id.otpView).setText(pin)
        AppRun.settle(500)
    }

    @Test
    fun theRightPinOpensThePermissionReview() {
        val home = KidHome.open(backend)
        KidHome.drawer(home, 2)
        typePin(KidHome.next(VerifyPincodeActivity::class.java))
        val review = KidHome.next(PermissionActivity::class.java)
        val host = review.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertEquals(R.id.selectPermissionFragment, host.navController.currentDestination?.id)
        review.findViewById<View>(R.id.accessibilityPermission).findViewById<View>(R.id.tvPermissionBtn).performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(review).nextStartedActivity.action)
    }

    @Test
    fun aWrongPinOpensNothing() {
        val home = KidHome.open(backend)
        KidHome.drawer(home, 2)
        val gate = KidHome.next(VerifyPincodeActivity::class.java)
        typePin(gate, "9999")
        assertEquals("Verify pin code enter your pin code invalid error", gate.findViewById<TextView>(R.id.tvError).text.toString())
        assertNull(shadowOf(gate).nextStartedActivity)
    }

    @Test
    fun pausingSupervisionTurnsItOffInTheDevicesRules() {
        val home = KidHome.open(backend)
        supervised()
        pauseFor(home, 30)
        AppRun.settle(1000, 5000) { saved().enableSupervision == false }
        assertEquals(false to true, saved().enableSupervision to saved().timesupervison?.isPauseSuperVisionEnable)
        assertEquals(30, KidHome.kept(backend, "v1/kid/pause-supervision-time")?.get("pausedTimeSupersion")?.asInt)
    }

    /** A wrong PIN leaves the time step hidden: the error shows, Save is not on the screen, and nothing is paused. */
    @Test
    fun aWrongPinShowsNoSaveAndPausesNothing() {
        val home = KidHome.open(backend)
        supervised()
        KidHome.drawer(home, 1)
        val pause = KidHome.next(PauseSupervisionActivity::class.java)
        typePin(pause, "9999")
        pause.findViewById<SeekBar>(R.id.seekBarTime).progress = 30
        val save = pause.findViewById<TextView>(R.id.btnSave)
        if (save.isShown) save.performClick() // a user taps Save only where the screen shows it
        val texts = AppRun.texts(pause)
        assertTrue("Pause supervision enter your pin code invalid error" in texts)
        assertFalse(save.text.toString() in texts)
        assertEquals(false to true, KidHome.session.pauseSuperVisionEnabled to saved().enableSupervision)
    }

    /**
     * Once a pause of a minute is over, the device's next alarm ends it with no screen opened: supervision is on
     * again in the device's rules, and the app that the parent blocked is blocked again.
     */
    @Test
    fun aPauseThatIsOverEndsAndTheBlockedAppIsBlockedAgain() {
        startWorkManager(Application.applicationContext())
        val home = KidHome.open(backend)
        KidHome.session.setSubscriptionAvailable(1) // a paid plan, by the test's own call
        AppRun.call(backend, "v1/parent/block-unblock-app", JsonObject().apply {
            addProperty("appId", 41); addProperty("kidId", KidHome.session.kidId); addProperty("status", AppStatus.BLOCKED.value)
            addProperty("appName", "Game"); addProperty("packageName", "org.example.game")
        }, KidHome.parentToken(backend))
        rules().set(SetRuleDataModel().apply { enableSupervision = true; appsmonitoring!!.isAppMonitoringEnabled = true })
        val engine = KidHome.engineConnects()
        AppRun.settle(0, 10000) { AppStatusAndLimitHolder.getAppByPackageName("org.example.game")?.status == AppStatus.BLOCKED.value }
        pauseFor(home, 1)
        AppRun.settle(1000, 5000) { saved().enableSupervision == false }
        engine.opens("org.example.game")
        assertNull(shadowOf(engine.application).nextStartedActivity)
        AppRun.settle(0, 65_000, slack = 1) { System.currentTimeMillis() > KidHome.session.pauseSupervisionTime!! } // the minute passes

        alarmGoesOff(engine)
        AppRun.settle(0, 15000) { saved().enableSupervision == true && KidHome.session.isEnableSupervision == 1 }
        assertEquals(true to false, saved().enableSupervision to saved().timesupervison?.isPauseSuperVisionEnable)
        engine.opens("org.example.game")
        assertEquals("Game", shadowOf(engine.application).nextStartedActivity?.getStringExtra("appname"))
    }

    /** As device owner the alarm locks the location setting that the parent disabled; a pause lifts that lock with the rest. */
    @Test
    fun pausingSupervisionLiftsTheLocationLock() {
        startWorkManager(Application.applicationContext())
        val home = KidHome.open(backend)
        KidHome.session.setSubscriptionAvailable(1) // a paid plan, by the test's own call
        shadowOf(home.getSystemService(DevicePolicyManager::class.java)).setDeviceOwner(ComponentName(home, AdminReceiver::class.java))
        rules().set(SetRuleDataModel().apply { enableSupervision = true; androidRestrictions.disableLocation = true })
        val engine = KidHome.engineConnects()
        AppRun.settle(0, 10000) { KidHome.session.isLocationDisabled == true }
        val users = home.getSystemService(UserManager::class.java)
        fun locked() = users.hasUserRestriction(UserManager.DISALLOW_CONFIG_LOCATION)
        alarmGoesOff(engine)
        // locked, and the alarm's upload is answered (the stand-in reports no plan)
        AppRun.settle(0, 15000) { locked() && KidHome.session.isSubscriptionAvailable() == 0 }
        assertTrue(locked())

        pauseFor(home, 30)
        AppRun.settle(1000, 5000) { saved().enableSupervision == false }
        KidHome.session.setSubscriptionAvailable(1) // still the paid plan
        alarmGoesOff(engine)
        AppRun.settle(0, 15000) { !locked() }
        assertFalse(locked())
    }

    @Test
    fun removingRestrictionsWithThePinEndsSupervision() {
        val home = KidHome.open(backend)
        supervised()
        KidHome.drawer(home, 3)
        val screen = KidHome.next(RemoveRestrictionActivity::class.java)
        screen.findViewById<EditText>(R.id.removeRestrictionView).setText(KidHome.PIN)
        screen.findViewById<View>(R.id.btnContinue).performClick()
        KidHome.dialog().findViewById<View>(R.id.btnOkay).performClick()
        AppRun.settle(1000, 5000) { saved().enableSupervision == false }
        assertEquals(false, saved().enableSupervision)
        assertTrue(KidHome.session.removeRestrictionFromKid)
        assertEquals(KidHome.PIN, KidHome.kept(backend, "v1/kid/remove-restriction")?.get("pin")?.asString)
    }

    @Test
    fun theRightPinDownloadsTheParentApp() {
        val home = KidHome.open(backend)
        KidHome.drawer(home, 4)
        val screen = KidHome.next(DownloadAppActivity::class.java)
        typePin(screen)
        val downloads = shadowOf(screen.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>((0L..9L).mapNotNull { downloads.getRequest(it) }.single())
        assertEquals("https://downloads.example/media/APK/ParentalApp.apk", request.uri.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layoutFullVersion).visibility)
    }

    /** Before the PIN the download choices stay hidden: the Android row (the parent app's download) is not on the screen. */
    @Test
    fun theDownloadIsNotOfferedBeforeThePin() {
        val home = KidHome.open(backend)
        KidHome.drawer(home, 4)
        assertFalse(KidHome.next(DownloadAppActivity::class.java).findViewById<View>(R.id.layoutAndroid).isShown)
    }

    @Test
    fun uninstallingAsksTheSystemToRemoveTheApp() {
        val home = KidHome.open(backend)
        KidHome.drawer(home, 5)
        val screen = KidHome.next(UninstallAppActivity::class.java)
        typePin(screen)
        screen.findViewById<View>(R.id.btnUninstall).performClick()
        KidHome.dialog().findViewById<View>(R.id.btnOkay).performClick()
        val delete = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE to "package:" + screen.packageName, delete.action to delete.dataString)
    }

    /** Before the PIN the uninstall step stays hidden: Uninstall is not on the screen. */
    @Test
    fun uninstallIsNotOfferedBeforeThePin() {
        val home = KidHome.open(backend)
        KidHome.drawer(home, 5)
        assertFalse(KidHome.next(UninstallAppActivity::class.java).findViewById<View>(R.id.btnUninstall).isShown)
    }

    @Test
    fun wipingTheDeviceTellsTheParent() {
        val home = KidHome.open(backend)
        KidHome.session.setSubscriptionAvailable(1) // a paid plan, by the test's own call
        KidHome.drawer(home, 6)
        val screen = KidHome.next(WipeDeviceDataActivity::class.java)
        typePin(screen)
        screen.findViewById<View>(R.id.btnContinue).performClick()
        KidHome.dialog().findViewById<View>(R.id.btnOkay).performClick()
        AppRun.settle(1000, 5000) { KidHome.parentReads(backend, "v1/parent/notifications").size() > 0 }
        assertEquals(173, KidHome.parentReads(backend, "v1/parent/notifications")[0].asJsonObject.get("type").asInt)
    }
}
