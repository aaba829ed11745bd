package com.elrilin.app.onboard

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment
import com.elrilin.app.home.common.presentation.PermissionTutorialFragment
import com.elrilin.app.auth.SignupScreens
import com.elrilin.app.auth.SignupScreens.Companion.session
import com.elrilin.app.internet.NoInternetActivity
import com.elrilin.app.utils.Utility
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The splash's language and key bootstrap, the permission tutorial, and the routes that StartTest and ParentPinTest don't take. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private lateinit var backend: Backend
    private val app get() = Application.applicationContext() as Application

    @Before
    fun startBackend() {
        backend = AppRun.backend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theSplashStoresTheLanguageItsTranslationsAndTheRemoteKeys() {
        AppRun.launch(steps = 0)
        assertEquals(listOf<Any?>("en", 1), listOf(session.language, session.changeLanguageId))
        // the translation map is published, cached for the next start, and the splash's title comes from it
        assertEquals("Splash title", app.languageMap?.get("splash_title"))
        assertEquals("Splash title", Utility.readLanguageFromCache(app, CommonConstants.KEY_LANGUAGE)["splash_title"])
        assertEquals("Splash title", session.splashTitle)
        val config = FirebaseRemoteConfig.getInstance()
        assertEquals(listOf(config.getString("security_iv"), config.getString("xml_key")), listOf(session.remoteSecurityIv, session.xmlKey))
        // and the phone's address, from the IP-lookup service (here this machine's own)
        AppRun.settle(200, 3000) { !session.ipAddress.isNullOrEmpty() }
        assertTrue(java.net.InetAddress.getByName(session.ipAddress).isLoopbackAddress)
    }

    @Test
    fun aPairedKidWhosePermissionsAreNotSetUpGetsThePermissionScreenAndItsTutorials() {
        AppRun.pairKid(backend)
        session.childScreenType = "permission_screen"
        session.isChildPermissionSetupCompleted = false
        val screens = SignupScreens.launch()
        assertEquals("permission_screen", screens.activity.intent.getStringExtra("screen_type"))
        val permissions = screens.screen<PermissionFragment>()
        // nothing is granted yet, so Continue waits; a row's video button opens that permission's tutorial
        assertFalse(permissions.binding.btnMandatoryContinue.isEnabled)
        permissions.binding.accessibilityPermission.tvWatchAVideoBtn.performClick()
        val tutorial = screens.screen<PermissionTutorialFragment>()
        assertEquals("Permission accessibility title", tutorial.binding.toolbar.headerNameTxt.text.toString())
        tutorial.binding.toolbar.headerPrefixImg.performClick()
        AppRun.settle(1000)
        assertEquals(R.id.selectPermissionFragment, screens.nav.currentDestination?.id)
    }

    @Test
    fun anOfflineParentGetsTheNoInternetScreenWhoseRetryCloses() {
        AppRun.signInParent(backend)
        // an earlier start, online, left the replies in the app's HTTP cache
        AppRun.launch(steps = 0)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        AppRun.settle(1000, 8000) { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(NoInternetActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)

        val offline = Robolectric.buildActivity(NoInternetActivity::class.java, next).setup().get()
        assertFalse(offline.isFinishing)
        offline.findViewById<android.view.View>(R.id.retry_btn).performClick()
        assertTrue(offline.isFinishing)
    }
}
