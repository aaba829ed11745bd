package com.elrilin.app.home.kid

import android.app.Activity
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.os.Process
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.auth.SignupScreens
import com.elrilin.app.auth.presentation.fragment.kid.ChildDeviceFragment
import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment
import com.elrilin.app.auth.presentation.fragment.kid.OptionalPermissionFragment
import com.elrilin.app.auth.presentation.fragment.kid.PairCodeFragment
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment
import com.elrilin.app.auth.presentation.fragment.kid.SelectKidFragment
import com.elrilin.app.auth.presentation.fragment.kid.SetupPermissionFragment
import com.elrilin.app.home.common.tutorial.presentation.TutorialFragment
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.elrilin.app.onboard.SplashActivity
import com.elrilin.app.onboard.presentation.fragment.OnboardingFlowFragment
import com.elrilin.app.onboard.presentation.fragment.OnboardingFragment
import com.elrilin.app.receiver.AdminReceiver
import org.robolectric.shadows.ShadowSettings
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.home.parent.FamilyScreens
import com.elrilin.app.service.KidAccessibilityService
import com.elrilin.app.utils.SessionManager
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The kid side as a paired kid device reaches it: its home, its drawer, the screens these start, the parent's view of the family. */
object KidHome {
    /** The parent's login PIN (kidLoginPin on the kid's device, from the pairing's reply). */
    const val PIN = "1234"

    val session: SessionManager get() = SessionManager.getInstance(Application.applicationContext())

    /** A paired kid device reaches its home from the launcher. */
    fun open(backend: Backend): ChildHomeActivity {
        AppRun.pairKid(backend)
        // as pairing stores it: the child's id as the device's user
        session.userId = session.kidId!!
        return AppRun.launch() as ChildHomeActivity
    }

    /** The user allows the four permissions that the kid device can't work without; the system grants them. */
    fun grantMandatoryPermissions() {
        val app = Application.applicationContext()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${app.packageName}/com.elrilin.app.service.KidAccessibilityService")
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(ComponentName(app, AdminReceiver::class.java))
        app.getSystemService(AppOpsManager::class.java)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
    }

    /**
     * A new kid phone set up from the launcher through its own screens: the onboarding, the child card, the pairing code
     * that the parent registered (123456, for Sam), Sam, the device's name, the permissions and the tutorial's Do-it,
     * which starts the kid home. The device's id and token, as the pairing's reply gives them.
     */
    fun setUpFromLauncher(backend: Backend): JsonObject {
        AppRun.familyWithCode(backend)
        grantMandatoryPermissions()
        val splash = AppRun.launch(steps = 0) as SplashActivity
        val host = splash.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as OnboardingFragment).binding.btnStart.performClick()
        AppRun.settle(1000)
        val onboarding = host.childFragmentManager.primaryNavigationFragment as OnboardingFlowFragment
        repeat(onboarding.binding.viewPager.adapter!!.count) { onboarding.binding.btnContinue.performClick(); AppRun.settle(1000) }
        val screens = SignupScreens(next(SignupActivity::class.java))
        screens.toKidLogin()
        screens.screen<LoginChildFragment>().binding.btnCode.btn.performClick()
        val pair = screens.screen<PairCodeFragment>()
        pair.binding.otpView.setText("123456")
        pair.binding.btnNext.performClick()
        screens.awaitScreen(R.id.selectKidFragment)
        val select = screens.screen<SelectKidFragment>()
        AppRun.settle(1000, 8000) { select.binding.recyclerView.adapter!!.itemCount > 0 }
        row(select.binding.recyclerView, 0).findViewById<View>(R.id.kid).performClick()
        select.binding.btnNext.performClick()
        AppRun.settle(1000)
        with(screens.screen<ChildDeviceFragment>().binding) {
            editBoxDevice.editText.setText("Phone")
            editBoxRenameDevice.editText.setText("Sam's phone")
            btnSave.performClick()
        }
        screens.awaitScreen(R.id.setUpPermissionFragment)
        screens.screen<SetupPermissionFragment>().binding.btnEnable.performClick()
        AppRun.settle(1000)
        screens.screen<PermissionFragment>().binding.btnMandatoryContinue.performClick()
        AppRun.settle(1000)
        screens.screen<OptionalPermissionFragment>().binding.btnContinue.performClick()
        screens.awaitScreen(R.id.tutorialFragment)
        screens.screen<TutorialFragment>().binding.btnDoIt.performClick()
        AppRun.settle(1000)
        return JsonObject().apply { addProperty("deviceId", session.deviceIDAssociatedWithChild); addProperty("accessToken", session.loginToken) }
    }

    private fun store() = Application.applicationContext().getSharedPreferences("com.miribex.app.session", 0)

    /** What the app has stored in the phone's session (the parent's phone and the kid's share one store here). */
    fun stored(): Map<String, *> = HashMap(store().all)

    /** Back on the phone whose session was [stored], as its app left it. */
    fun backOn(stored: Map<String, *>) {
        store().edit().clear().apply {
            @Suppress("UNCHECKED_CAST")
            stored.forEach { (key, value) -> when (value) {
                is String -> putString(key, value); is Int -> putInt(key, value); is Long -> putLong(key, value)
                is Float -> putFloat(key, value); is Boolean -> putBoolean(key, value); is Set<*> -> putStringSet(key, value as Set<String>)
            } }
        }.commit()
    }

    /** Taps the drawer's row at [position]. */
    fun drawer(home: ChildHomeActivity, position: Int) = FamilyScreens.drawer(home, position)

    /** The screen that the app started last, created as Android creates it from its intent. */
    fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(Application.applicationContext() as android.app.Application).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { screen ->
            // a sub-home sets its screen after a hop off the main thread
            AppRun.settle(500, 3000) { screen !is ParentSubHomeActivity || screen.navController?.currentDestination != null }
        }
    }

    /** Row [position] of a list, as the list lays it out on a phone's screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The device's rules document, as the parent's set-rules screens write it and the kid app reads it. */
    fun rules(): DocumentReference =
        FirebaseFirestore.getInstance().collection(session.deviceIDAssociatedWithChild.toString()).document("SetRuleDataModel")

    /** The monitoring engine connects, as the system starts it once the kid has turned it on. */
    fun engineConnects(): KidAccessibilityService = Robolectric.setupService(KidAccessibilityService::class.java).also {
        KidAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(it)
        AppRun.settle()
    }

    /** The engine hears that [packageName] came to the front. */
    fun KidAccessibilityService.opens(packageName: String) =
        onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply { this.packageName = packageName })

    /** The kid has a browser: an app that opens web addresses. */
    fun hasABrowser() {
        val packages = shadowOf(Application.applicationContext().packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http") })
    }

    /** The engine hears that the browser's address bar shows [url]. */
    fun KidAccessibilityService.browses(url: String) {
        shadowOf(this).setRootInActiveWindow(AccessibilityNodeInfo.obtain().apply {
            viewIdResourceName = "org.example.browser:id/url_bar"; text = url; setSealed(true)
        })
        onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED).apply { packageName = "org.example.browser" })
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun parentToken(backend: Backend): String = AppRun.call(backend, "v1/parent/login", JsonObject().apply {
        addProperty("email", "family@example.com"); addProperty("password", "secret")
    }).getAsJsonObject("result").get("accessToken").asString

    /** What the backend gives the parent's device on [path] (a read). */
    fun parentReads(backend: Backend, path: String): JsonArray =
        AppRun.call(backend, path, null, parentToken(backend)).getAsJsonArray("result")

    /** What the backend keeps of the kid device's last post to [path]. */
    fun kept(backend: Backend, path: String): JsonObject? =
        AppRun.call(backend, path, null, session.loginToken).get("result").takeIf { it.isJsonObject }?.asJsonObject
}
