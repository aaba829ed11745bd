package com.elrilin.app.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A package broadcast on the kid's device syncs its apps with the backend and the rules. */
@RunWith(RobolectricTestRunner::class)
class InstallAppRecieverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var backend: Backend
    private lateinit var paired: JsonObject
    private val token get() = paired.get("accessToken").asString

    @Before
    fun pairedKidOnline() {
        backend = AppRun.backend()
        startWorkManager(context)
        paired = AppRun.pairKid(backend)
        AppRun.online()
    }

    @After
    fun stop() = backend.stop()

    private fun stored(path: String): JsonArray = AppRun.call(backend, path, null, token).getAsJsonArray("result")

    @Test
    fun anInstalledAppReachesTheAppListAndARemovedOneIsReported() {
        installLauncherApp(context, "org.example.game", "Game")
        broadcast(context, Intent.ACTION_PACKAGE_ADDED, "org.example.game")
        AppRun.settle(0, 30000) { stored("v1/kid/kid-apps").size() > 0 }
        val uploaded = stored("v1/kid/kid-apps").last().asJsonObject.getAsJsonArray("app").map { it.asJsonObject.get("package_name").asString }
        assertTrue(uploaded.toString(), "org.example.game" in uploaded)

        // the kid uninstalls the game
        shadowOf(context.packageManager).apply {
            val main = ComponentName("org.example.game", "org.example.game.Main")
            clearIntentFilterForActivity(main)
            removeActivity(main)
            removePackage("org.example.game")
        }
        broadcast(context, Intent.ACTION_PACKAGE_REMOVED, "org.example.game")
        // the removal is reported, and the list goes up again without the game
        AppRun.settle(0, 30000) { stored("v1/kid/kid-apps").size() > 1 }
        assertEquals("org.example.game", stored("v1/kid/uninstall-app").single().asJsonObject.get("packageName").asString)
        val after = stored("v1/kid/kid-apps").last().asJsonObject.getAsJsonArray("app").map { it.asJsonObject.get("package_name").asString }
        assertTrue(after.toString(), "org.example.game" !in after && "com.elrilin.app" in after)
    }

    @Test
    fun anAppTheServerPreselectsBecomesBlockedInTheRules() {
        val rules = FirebaseFirestore.getInstance().collection(paired.get("deviceId").asString).document("SetRuleDataModel")
        rules.set(SetRuleDataModel().apply {
            timesupervison!!.allowedApps.add(SetRuleDataModel.ResultBlockedPendingApp().apply {
                appPackageName = "org.example.game"; status = AppStatus.ALLOWED.value
            })
        })
        // the pairing loads the device's rules (ChildDeviceFragment's FetchFireStoreRunnable), in a new process
        Application.globalSetRuleData = null
        Application.Companion_2.fetchFireStoreData()
        AppRun.settle(500) { Application.globalSetRuleData != null }
        // the server's list of apps blocked from the start
        val parent = AppRun.call(backend, "v1/parent/login", JsonObject().apply {
            addProperty("email", "family@example.com"); addProperty("password", "secret")
        }).getAsJsonObject("result").get("accessToken").asString
        AppRun.call(backend, "v1/kid/preselected-app", JsonObject().apply { addProperty("AppPackageName", "org.example.game") }, parent)

        installLauncherApp(context, "org.example.game", "Game")
        broadcast(context, Intent.ACTION_PACKAGE_ADDED, "org.example.game")
        fun status() = rules.get().result.toObject(SetRuleDataModel::class.java)!!.timesupervison!!.allowedApps.single().status
        AppRun.settle(0, 10000) { status() == AppStatus.BLOCKED.value }
        assertEquals(AppStatus.BLOCKED.value, status())
        // the broadcast's app sync ends here too
        AppRun.settle(0, 30000) { stored("v1/kid/kid-apps").size() > 0 }
    }
}

/**
 * The system's package broadcast, delivered to the manifest's receivers that the package manager resolves for it
 * (Robolectric's own delivery matches the manifest's filters without their data scheme, so it reaches none).
 */
fun broadcast(context: Context, action: String, packageName: String) {
    val intent = Intent(action, Uri.parse("package:$packageName")).setPackage(context.packageName)
    context.packageManager.queryBroadcastReceivers(intent, 0).forEach {
        (Class.forName(it.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(context, intent)
    }
}
