package com.elrilin.app.service

import android.accessibilityservice.AccessibilityService
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.SystemClock
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import app.vpn.VpnStartTask
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.fcm.NotificationHelper
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.receiver.AlarmReceiver
import com.elrilin.app.utility.ConnectivityReceiver
import com.elrilin.app.utils.AppStatusAndLimitHolder
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import java.time.Duration
import java.time.LocalTime

/**
 * The kid device's monitoring engine (missing from the first commit, written from its callers and
 * the block screen it opens): it reads the app in the foreground and the address a browser shows,
 * and opens KidBlockWindowActivity when the rules held in AppStatusAndLimitHolder block them, or
 * when a browser's search is for one of the parent's keywords. Like DeviceOwnerHelper it enforces
 * nothing while supervision is off or paused, the restrictions are removed, or there is no
 * subscription.
 */
class KidAccessibilityService : AccessibilityService() {

    companion object {
        /** True while the block screen stands over the device settings; the block screen clears it. */
        @JvmStatic
        var isSettingBlocked = false

        private const val SETTINGS = "com.android.settings"

        /** Whether the user has turned this service on in the accessibility settings. */
        @JvmStatic
        fun isAccessServiceEnabled(context: Context): Boolean {
            val enabled = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            ) ?: return false
            val component = ComponentName(context, KidAccessibilityService::class.java)
            return enabled.split(':').any {
                ComponentName.unflattenFromString(it) == component
            }
        }

        /** The gate DeviceOwnerHelper applies before it enforces anything. */
        fun isEnforcing(context: Context): Boolean {
            val session = SessionManager.getInstance(context)
            return session.rollID == 3 && session.isEnableSupervision != 0 &&
                session.isSubscriptionAvailable() != 0 &&
                !CommonFunctions.isPauseSuperVisionEnable(context) &&
                !CommonFunctions.isRemovedRestrictionFromKid(context)
        }
    }

    private var lastUrl = ""
    private var browsers: Set<String> = emptySet()
    private val heartbeat = ConnectivityReceiver()

    override fun onServiceConnected() {
        super.onServiceConnected()
        val session = SessionManager.getInstance(this)
        // Screen and network changes reach only receivers registered while the app runs.
        ContextCompat.registerReceiver(this, heartbeat, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
        // The rules of the last sync, then the server's current ones.
        AppStatusAndLimitHolder.addData(
            this, Utility.readBlockAndPendingAppFromLocalCache(this, "block_pending_app_list")
        )
        NotificationHelper().updateBlockedAppsAndWebsites(session)
        browsers = Utility.getAllBrowserList(this).toSet()
        // The activity upload runs on AlarmReceiver's alarm, every activity upload time (seconds).
        val interval = 1000 * (session.getActivityUploadTime()?.toLongOrNull() ?: 150L)
        val alarm = PendingIntent.getBroadcast(
            this, 0, Intent(this, AlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).setRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, interval, alarm
        )
        // The device's rules document sets what the session enforces: now, and whenever the
        // parent's screens or the end of a pause change it.
        FirestoreSingleton.getInstance().collection(session.deviceIDAssociatedWithChild.toString())
            .document("SetRuleDataModel").addSnapshotListener { doc, _ ->
                if (doc != null && doc.exists()) followRules(Gson().fromJson(Gson().toJson(doc.data), SetRuleDataModel::class.java))
                // the parent's screens send the app and website lists and the time beside the document: fetch them again
                NotificationHelper().updateBlockedAppsAndWebsites(session)
                NotificationHelper().updateKidSlot(session)
            }
    }

    private fun followRules(rules: SetRuleDataModel) {
        Application.globalSetRuleData = rules
        val session = SessionManager.getInstance(this)
        session.setEnableSupervision(if (rules.enableSupervision == true) 1 else 0)
        session.isAppMonitoring = if (rules.appsmonitoring?.isAppMonitoringEnabled == true) 1 else 0
        session.webSupervisionEnable = if (rules.webmonitoring?.webMonitoringEnabled == true) 1 else 0
        session.webSafeSearch = if (rules.webmonitoring?.safeSearch == true) 1 else 0
        session.safeSearchYoutube = if (rules.webmonitoring?.safeSearchYoutube == true) 1 else 0
        rules.androidRestrictions.let {
            session.setWifiDisabled(it.disableWifi)
            session.setMobileDataDisabled(it.disableMobileData)
            session.setLocationDisabled(it.disableLocation)
            session.setAppRemovalDisabled(it.disableAppRemoval)
            session.setAirPlaneModeDisabled(it.disableAirPlaneMode)
        }
        // the parent's lock of the device, and time supervision's "block web and apps", as DeviceOwnerHelper reads them
        rules.lockChildDevice?.let {
            session.childDeviceBlock = it.lockChildDeviceStatus
            session.startTime = it.startTime
            session.endTime = it.endTime
        }
        session.setKidDeviceTimeSupervisionEnabled(rules.timesupervison?.isDeviceTimeSupervisionEnabled ?: 0)
        session.setBlockWebAndAppEnabled(if (session.isKidDeviceTimeSupervisionEnabled == 1) rules.timesupervison?.isBlockWebAndAppEnabled else 0)
        // Safe search goes through the VPN while the rules ask for it.
        if (isEnforcing(this) && (session.webSafeSearch == 1 || session.safeSearchYoutube == 1)) {
            Handler(mainLooper).post(VpnStartTask(application, 1))
        }
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        val packageName = event?.packageName?.toString() ?: return
        if (packageName == this.packageName || !isEnforcing(this)) return
        val session = SessionManager.getInstance(this)
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            val app = AppStatusAndLimitHolder.getAppByPackageName(packageName)
            val name = app?.app_name ?: packageName
            // The parent locked the device, and now lies between the lock's start and end.
            if (session.childDeviceBlock && isLocked(session.startTime, session.endTime)) {
                val end = session.endTime.orEmpty()
                openBlockScreen(3, packageName, name) {
                    putExtra(CommonConstants.OVERLAY_POPUP_TYPE, CommonConstants.DEVICE_LOCK_FROM_DEVICES_SCREEN!!)
                    putExtra(CommonConstants.CHILD_DEVICE_LOCK_TIME, Duration.between(LocalTime.parse(session.startTime), LocalTime.parse(end)).toMinutes().toInt().let { if (it < 0) it + 24 * 60 else it })
                    putExtra(CommonConstants.CHILD_DEVICE_LOCKED_FUTURE_TIME, end)
                    putExtra(CommonConstants.CHILD_DEVICE_LOCKED_FUTURE_TIME_HM_MM, end)
                }
                return
            }
            // Time supervision's lock, by the device-owner rule: "block web and apps" on, and the app outside its
            // slots, the device outside the day's slots, or the day's time used up.
            val slot = Utility.getKidSlotModel(this)
            if (session.isBlockWebAndAppEnabled == 1 && app?.is_time_superrvision != 1 && (Utility.isAppTimeSlot(this, packageName) ||
                    slot?.data?.isNotEmpty() == true && !Utility.checkSlotTimeLiesBetween(slot) || Utility.isDailyLimitTimeOver(this))) {
                openBlockScreen(3, packageName, name) { putExtra(CommonConstants.OVERLAY_POPUP_TYPE, CommonConstants.BLOCK_WEB_AND_APP_ENABLED!!) }
                return
            }
            if (packageName == SETTINGS && AppStatusAndLimitHolder.isDeviceSettingsBlocked() == 1) {
                isSettingBlocked = true
                openBlockScreen(3, packageName, SETTINGS) {}
                return
            }
            if (app != null && app.is_time_superrvision != 1 && session.isAppMonitoring == 1) {
                // Blocked outright, or allowed only in time slots and now outside them.
                val blocked = app.status == AppStatus.BLOCKED.value || app.isBlockAppByApp == 1
                val outsideSlots = !blocked && Utility.isAppTimeSlot(this, packageName)
                if (blocked || outsideSlots) {
                    openBlockScreen(3, packageName, app.app_name ?: packageName) {
                        putExtra(CommonConstants.BLOCK_APP_ID, app.iD ?: 0)
                        putExtra("checkTimeNotLiesBetweenForApp", outsideSlots)
                    }
                    return
                }
                // Warned: the warned screen, once a sync.
                if (app.status == AppStatus.WARNED.value && warnOnce(packageName)) {
                    openBlockScreen(3, packageName, name) {
                        putExtra(CommonConstants.BLOCK_APP_ID, app.iD ?: 0)
                        putExtra(CommonConstants.OVERLAY_POPUP_TYPE, 3)
                    }
                    return
                }
            }
        }
        val isBrowser = packageName in browsers ||
            AppStatusAndLimitHolder.getAllBrowserPackageName()?.contains(packageName) == true
        if (session.webSupervisionEnable == 1 && isBrowser) {
            val url = addressShown(event, packageName) ?: return
            if (url == lastUrl) return
            lastUrl = url
            val address = url.lowercase()
            if (AppStatusAndLimitHolder.getBlockedWebSite().keys.any {
                    it.isNotBlank() && address.contains(it.lowercase())
                }) {
                openBlockScreen(2, packageName, url) { putExtra(CommonConstants.WEB_LINK, url) }
            } else if (AppStatusAndLimitHolder.getWarnedWebSites().keys.firstOrNull {
                    it.isNotBlank() && address.contains(it.lowercase())
                }?.let { warnOnce(it) } == true) {
                openBlockScreen(2, packageName, url) {
                    putExtra(CommonConstants.WEB_LINK, url)
                    putExtra(CommonConstants.OVERLAY_POPUP_TYPE, 3)
                }
            } else if (AppStatusAndLimitHolder.checkKeyWord(Utility.getParamFromQueryStingUrl(url))) {
                // a search for one of the parent's keywords: the block screen tells the parent
                openBlockScreen(2, packageName, url) { putExtra(CommonConstants.BAD_WORD_SEARCHED, true) }
            }
        }
    }

    /** Whether now lies between the lock's start and end ("HH:mm"), as the child's screen on the parent's phone reads it. */
    private fun isLocked(start: String?, end: String?): Boolean = runCatching {
        val from = LocalTime.parse(start)
        val to = LocalTime.parse(end)
        // A window that crosses midnight, such as 22:00-06:00, holds after the start or before the end.
        if (to.isBefore(from)) !LocalTime.now().isBefore(from) || !LocalTime.now().isAfter(to)
        else !LocalTime.now().isBefore(from) && !LocalTime.now().isAfter(to)
    }.getOrDefault(false)

    /** A warned app or site is shown once a sync: the sync clears the session's visited list. */
    private fun warnOnce(key: String): Boolean {
        val session = SessionManager.getInstance(this)
        if (key in session.visitedWarnApps) return false
        session.visitedWarnApps = ArrayList(session.visitedWarnApps + key)
        return true
    }

    override fun onInterrupt() {}

    override fun onDestroy() {
        runCatching { unregisterReceiver(heartbeat) }
        super.onDestroy()
    }

    /** The text of the browser's address bar, found from the window or from the event's view. */
    private fun addressShown(event: AccessibilityEvent, packageName: String): String? {
        val barId = "$packageName:id/url_bar"
        val root: AccessibilityNodeInfo? = rootInActiveWindow ?: event.source
        val bar = root?.findAccessibilityNodeInfosByViewId(barId)?.firstOrNull()
            ?: root?.takeIf { it.viewIdResourceName == barId }
        return bar?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    }

    private fun openBlockScreen(type: Int, packageName: String, name: String, extras: Intent.() -> Unit) {
        val intent = Intent(this, KidBlockWindowActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("appname", name)
            putExtra("app_package_name", packageName)
            putExtra(CommonConstants.KEY_TYPE, type)
            extras()
        }
        startActivity(intent)
    }
}
