package com.elrilin.app.receiver

import android.app.AlarmManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.kid.ResultBlockedPendingApp
import com.elrilin.app.apiclient.domain.model.kid.ResultData
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.google.firebase.firestore.FirebaseFirestore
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

/**
 * The alarm that the engine sets runs AlarmWorker, which uploads the device's activity and, as
 * device owner, suspends the apps the rules block; without a plan it uploads nothing and lifts every block.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val session get() = SessionManager.getInstance(context)
    private val policy get() = context.getSystemService(DevicePolicyManager::class.java)
    private val admin get() = ComponentName(context, AdminReceiver::class.java)
    private lateinit var backend: Backend
    private lateinit var paired: JsonObject

    @Before
    fun pairedKidWithRules() {
        backend = AppRun.backend()
        startWorkManager(context)
        paired = AppRun.pairKid(backend)
        AppRun.online()
        // the parent's rules for this device, as the set-rules screens write them: supervision and app monitoring on
        KidHome.rules().set(SetRuleDataModel().apply { enableSupervision = true; appsmonitoring!!.isAppMonitoringEnabled = true })
        installLauncherApp(context, "org.example.game", "Game")
        // the rules of the last sync: the parent blocked the game
        Utility.saveBlockedAppListToCache(ResultData(arrayListOf(
            ResultBlockedPendingApp(AppPackageName = "org.example.game", Status = AppStatus.BLOCKED.value, app_name = "Game"))),
            "block_pending_app_list")
    }

    @After
    fun stop() = backend.stop()

    /** The engine connects and sets the alarm; the alarm then goes off. */
    private fun alarmGoesOff() {
        KidHome.engineConnects()
        alarmGoesOff(context)
    }

    @Test
    fun theAlarmUploadsTheActivityAndReportsTheDeviceOn() {
        session.setSubscriptionAvailable(1) // a paid plan, by the test's own call
        val synced = session.lastActivtySyncTime
        val status = FirebaseFirestore.getInstance().collection(paired.get("deviceId").asString).document("DeviceStatus")
        status.set(mapOf("deviceSwitchOff" to true))
        alarmGoesOff()
        AppRun.settle(0, 15000) { status.get().result.getData()["deviceSwitchOff"] == false }
        // the upload's reply came: the device is on, synced now, and holds the server's plan state (none)
        assertEquals(false, status.get().result.getData()["deviceSwitchOff"])
        assertNotEquals(synced, session.lastActivtySyncTime)
        assertEquals(0, session.isSubscriptionAvailable())
    }

    @Test
    fun asDeviceOwnerTheAlarmSuspendsTheBlockedApp() {
        session.setSubscriptionAvailable(1)
        shadowOf(policy).setDeviceOwner(admin)
        alarmGoesOff()
        AppRun.settle(0, 15000) { policy.isPackageSuspended(admin, "org.example.game") }
        assertTrue(policy.isPackageSuspended(admin, "org.example.game"))
    }

    @Test
    fun withoutAPlanTheAlarmUploadsNothingAndLiftsTheBlocks() {
        shadowOf(policy).setDeviceOwner(admin)
        policy.setPackagesSuspended(admin, arrayOf("org.example.game"), true) // an earlier alarm, with a plan
        val synced = session.lastActivtySyncTime
        alarmGoesOff()
        AppRun.settle(0, 15000) { !policy.isPackageSuspended(admin, "org.example.game") }
        assertFalse(policy.isPackageSuspended(admin, "org.example.game"))
        AppRun.settle(0, 2000)
        assertEquals(synced, session.lastActivtySyncTime)
    }
}

/**
 * WorkManager as the app's process starts it: the start-up provider's WorkManagerInitializer (which Robolectric
 * doesn't run) initializes it, in the process that the application info names (Robolectric leaves it unnamed, so
 * WorkManager would take this for another process and leave the work to JobScheduler). The instance of an earlier
 * run in this JVM is dropped first: each run is a new process.
 */
fun startWorkManager(context: Context) {
    listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
    context.applicationInfo.processName = context.packageName
    WorkManager.initialize(context, Configuration.Builder().build())
}

/** The alarm that the engine set (AlarmReceiver's) goes off. */
fun alarmGoesOff(context: Context) {
    val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    alarms.fireAlarm(alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name })
}

/** An app the kid installs: a package with a launcher activity, as the app list reads it. */
fun installLauncherApp(context: Context, packageName: String, label: String) {
    val packages = shadowOf(context.packageManager)
    packages.installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
    })
    val main = ComponentName(packageName, "$packageName.Main")
    packages.addActivityIfNotPresent(main)
    packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
}
