package com.elrilin.app.fcm

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elrilin.app.R
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.onboard.SplashActivity
import com.elrilin.app.receiver.ActivityDataHelper
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's push receiver (missing from the first commit; only PushConstant, its payload keys, was
 * left). A message's data go on as string extras, as the screens read them: to the screen that
 * listens for the message's kind (a local broadcast), and to the notification, whose tap opens the
 * kid's home (kid device) or the start screen (parent), which route it by notificationType. A kid
 * device also fetches its app and website rules again, since the parent's changes come as pushes.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        SessionManager.getInstance(this).setFcmToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val type = data[CommonConstants.notificationType] ?: ""
        TALogDebug("push>>>>", "$type $data")
        val extras = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        val broadcast = Intent(
            when (type) {
                "200" -> "BROADCAST_CONNECT_DEVICE_ALERT"
                "170" -> "BROADCAST_PERMISSION_UPDATE_ALERT"
                "201", "202" -> "BROADCAST_MESSAGE_ALERT"
                "167", "168", "169" -> "BROADCAST_PICK_UP_REQUEST"
                else -> "BROADCAST_NOTIFICATION_ALERT"
            }
        ).putExtras(extras)
        // 1: the parent reached the kid (the pick-up is done).
        broadcast.putExtra(CommonConstants.PICK_UP_TYPE, if (type == "169") 1 else 0)
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)

        val session = SessionManager.getInstance(this)
        val isKid = session.rollID == 3
        if (isKid) NotificationHelper().updateBlockedAppsAndWebsites(session)

        val title = message.notification?.title ?: data["title"]
        val body = message.notification?.body ?: data["body"] ?: data["message"]
        if (title == null && body == null) return
        val open = Intent(this, if (isKid) ChildHomeActivity::class.java else SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtras(extras)
        val notification = NotificationCompat.Builder(this, ActivityDataHelper.channel(this))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    this, type.hashCode(), open,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .build()
        try {
            NotificationManagerCompat.from(this).notify(type.hashCode(), notification)
        } catch (e: SecurityException) {
            TALogDebug("push>>>>", "notifications not allowed")
        }
    }
}
