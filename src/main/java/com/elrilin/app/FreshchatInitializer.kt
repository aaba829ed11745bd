package com.elrilin.app

import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig

/**
 * Sets up the chat SDK on the application context, with attachments, team info and event tracking
 * enabled.
 */
class FreshchatInitializer(private val application: Application) {
    suspend fun initialize() {
        Log.e("FreshChat","event initialised")

        val config = FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY")
        config.domain = "msdk.freshchat.com"
        config.isCameraCaptureEnabled = true
        config.isGallerySelectionEnabled = true
        config.isResponseExpectationEnabled = true
        config.isTeamMemberInfoVisible = true
        config.isUserEventsTrackingEnabled = true
        config.isFileSelectionEnabled = true
        // The config is applied before the locale change and notification settings are set on the
        // same instance.
        Freshchat.getInstance(application.applicationContext).init(config)
        Freshchat.notifyAppLocaleChange(application.applicationContext)
        // Tapping a chat notification opens SplashActivity (named by its class name, so that the
        // Application, which starts this, does not wait on the screens to compile). IMPORTANCE_MAX
        // asks for the highest notification priority, with sound.
        val freshchatNotificationConfig = FreshchatNotificationConfig()
            .setNotificationSoundEnabled(true)
            .setSmallIcon(R.drawable.ic_launcher_round)
            .setLargeIcon( com.elrilin.app.R.mipmap.ic_launcher_round)
            .launchActivityOnFinish("com.elrilin.app.onboard.SplashActivity")
            .setImportance(NotificationManagerCompat.IMPORTANCE_MAX)

        Freshchat.getInstance(application.applicationContext).setNotificationConfig(freshchatNotificationConfig)

    }
}
