package com.elrilin.app.receiver

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.androidnetworking.AndroidNetworking
import com.elrilin.app.apiclient.domain.model.kid.SendNotificationToParentReq
import com.elrilin.app.fcm.NotificationHelper
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.kosalgeek.android.caching.FileCacher
import com.miribex.app.model.kid_models.ActivityRequestModel
import com.miribex.app.model.kid_models.NudityAlert
import com.miribex.app.model.kid_models.VideoLink

/**
 * The alarm's work on the kid device (missing from the first commit, written from AlarmWorker and
 * the reply listener it feeds): the notification channel for the device's reminders, and the upload
 * of the activity collected since the last alarm, whose reply SendActivityToServerFromAlarmReceiverListener
 * handles.
 */
object ActivityDataHelper {
    const val CHANNEL_ID = "kid_activity"

    /** Set before the reminders check the device admin. */
    lateinit var deviceManger: DevicePolicyManager
    lateinit var compName: ComponentName

    /** 1 while USB debugging (developer mode) is on, read at each alarm. */
    var adb = 0

    /** The success callback of a Firestore save, handed on as it came. */
    fun handleSaveSuccess(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

    fun readImagesCache(context: Context, key: String): HashMap<String, String?>? =
        FileCacher<HashMap<String, String?>>(context, key).let { if (it.hasCache()) it.readCache() else null }

    fun saveToCache(context: Context, images: HashMap<String, String?>, key: String) =
        FileCacher<HashMap<String, String?>>(context, key).writeCache(images)

    /** One push to the parent for each nudity alert the upload carried. */
    fun sendNudePushNotification(context: Context, alerts: List<NudityAlert>, sessionManager: SessionManager?) {
        val kidName = (sessionManager ?: SessionManager.getInstance(context)).kidDetailsModel.childName ?: ""
        alerts.forEach {
            NotificationHelper().sendPushNotificationToParentWithoutActivityUpdate(
                SendNotificationToParentReq(
                    type = CommonConstants.NUDITY_CONTENT_DETECT_ON_CHILD_DEVICE,
                    name = kidName,
                    app_name = it.appName,
                    searchLink = it.nudityThumb
                )
            )
        }
    }

    /** The channel of the app's notifications, made if it isn't there yet. */
    fun channel(context: Context): String {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.applicationInfo.loadLabel(context.packageManager)).build()
        )
        return CHANNEL_ID
    }

    fun checkGPSStatus(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * Makes sure the reminders' channel exists, then uploads what the device collected: the battery
     * level and the video log that the reply then prunes.
     */
    fun createNotificationChannel(context: Context) {
        channel(context)
        adb = Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0)
        val videoLog = FileCacher<ArrayList<VideoLink>>(context, CommonConstants.VIDEO_ACTIVITY_LOG_LIST)
        val request = ActivityRequestModel(
            batteryStatus = Utility.batteryStatus,
            videoLinks = if (videoLog.hasCache()) videoLog.readCache() ?: arrayListOf() else arrayListOf()
        )
        val sessionManager = SessionManager.getInstance(context)
        NotificationHelper.request(
            AndroidNetworking.post(NotificationHelper.url("v1/kid/activity")).addApplicationJsonBody(request),
            sessionManager
        ).getAsJSONObject(SendActivityToServerFromAlarmReceiverListener(request, context, sessionManager))
    }
}
