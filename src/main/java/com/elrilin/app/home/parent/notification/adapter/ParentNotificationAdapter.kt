package com.elrilin.app.home.parent.notification.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import java.util.Locale

/**
 * Each item's numeric type is its view type, and onBindViewHolder casts the holder by that type.
 * The holder created for a view type must be the class cast to in the matching branch, or binding
 * throws ClassCastException.
 */
class ParentNotificationAdapter(
    private val context: Context,
    private val listener: ParentNotificationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var appName: String = ""
    /**
     * Overwritten on every bind from the session language, so a value set from outside lasts only
     * until the next bind.
     */
    var accessibilityServiceName: String = ""
    var accessibilityName: String = ""
    val notifications = ArrayList<ResultFilteredNotificationResponse>()

    /**
     * Only the end of the string is checked, ignoring case. "a.PNG" matches, but "a.png?x=1" does
     * not.
     */
    private fun isImageFile(url: String): Boolean {
        val imageExtensions = listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp")
        return imageExtensions.any { url.lowercase(Locale.getDefault()).endsWith(it) }
    }

    // Replaces items whose notification id is already present and appends the rest.
    fun addPaginatedData(listTemp: ArrayList<ResultFilteredNotificationResponse>) {
        // When the list is empty the page is appended as is, so repeated ids inside that first
        // page are all kept.
        if (notifications.isEmpty()) {
            notifications.addAll(listTemp)
        } else {
            for (temp in listTemp) {
                // A linear search per incoming item, so a merge costs about old size times page
                // size. Only the first item with an equal id is matched.
                val old = notifications.find { it.notification_id == temp.notification_id }
                if (old != null) {
                    old.notification_id = temp.notification_id
                    val indexItem = notifications.indexOf(old)
                    // Replacing in place keeps the item's position. For example, [A1, B2] merged
                    // with [B2', C3] gives [A1, B2', C3].
                    notifications[indexItem] = temp
                } else {
                    notifications.add(temp)
                }
            }
        }
        val uniqueList = ArrayList(notifications.distinctBy { it.notification_id })
        // A full refresh is used because one merge can both replace and append items.
        notifyDataSetChanged()
    }

    /**
     * Empties the list and redraws, so the next addPaginatedData call takes the empty-list path.
     */
    fun clearAll() {
        notifications.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = notifications.size

    /**
     * The raw type is returned unchanged, so every value here must be a type the holder factory
     * knows.
     */
    override fun getItemViewType(position: Int): Int {
        return notifications[position].type
    }

    /**
     * Returns the item count, the same value as getItemCount.
     */
    fun getList(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Language is read on every bind and falls back to "en" when the session manager or its
        // language is null. A language change therefore shows on the next bind without rebuilding
        // the adapter.
        val sessionManager = SessionManager.getInstance(context)
        var lang = sessionManager?.language
        appName = CommonFunctions.getAppName(lang ?: "en")
        accessibilityServiceName =
            CommonFunctions.getAccessibilityServiceLangaue(lang ?: "en")
        accessibilityName = CommonFunctions.getAccessibilityLanguage(lang ?: "en")
        val itemType = notifications[position]
        // A type with no branch below binds nothing.
        when (itemType.type) {
            NotificationType.TASK_COMPLETED.type -> {
                val viewHolder = holder as TaskCompletedViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.BATTERY_ALERT.type -> {
                val viewHolder = holder as BatteryAlertViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.TASK_NOT_COMPLETED.type -> {
                val viewHolder = holder as TaskNotCompletedViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.SERIOUS_PERMISSION_DISABLE.type -> {
                val viewHolder = holder as SeriousPermissionDisableViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.INSTALL_APP_CANT_MONITOR.type -> {
                val viewHolder = holder as InstallAppViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.INSTALL_BROWSER_APP_CANT_MONITOR.type -> {
                val viewHolder = holder as InstallBrowserAppViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.STOP_KIDO_APP.type -> {
                val viewHolder = holder as StopKidoAppViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.TRY_TO_CHANGE_SETTING.type -> {
                val viewHolder = holder as TryChangeSettingViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.DEVELOPER_MODE_ENABLE.type -> {
                val viewHolder = holder as DeveloperModeEnableViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.GPS_DISABLED.type -> {
                val viewHolder = holder as GpsModeDisableViewHolder
                viewHolder.bind(item = itemType)
            }

            // Two types share one holder, which has to render both from the same item fields.
            NotificationType.TRY_TO_USE_OUT_OF_TIME.type, NotificationType.ALLOWED_TIME_END.type -> {
                val viewHolder = holder as TryToUseOutOfTimeViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.DEVICE_USE_SLOT_END.type -> {
                val viewHolder = holder as DeviceUseAfterEndSlotViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.DEVICE_USE_OVER_DAILY_TIME.type -> {
                val viewHolder = holder as DeviceUseOverDailyTimeViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.SOS_ALERT.type -> {
                val viewHolder = holder as SOSViewHolder
                viewHolder.bind(item = itemType)
            }

            // Both chat types bind through the same holder.
            NotificationType.CHAT.type, NotificationType.CHAT_2.type -> {
                val viewHolder = holder as ChatViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.TRY_TO_UNINSTALL.type -> {
                val viewHolder = holder as TryUninstallViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.TIME_EXTENSION_REQUEST.type -> {
                val viewHolder = holder as TimeExtensionViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.GENERAL_ALERT_TEXT.type -> {
                val viewHolder = holder as GeneralAlertViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.WEBSITE_UNRECOMMENDED_ALERT.type -> {
                val viewHolder = holder as WebsiteUnrecommendedViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.APP_UNRECOMMENDED_ALERT.type -> {
                val viewHolder = holder as AppUnrecommendedViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.BLOCKED_WEBSITE_ALERT.type -> {
                val viewHolder = holder as BlockedWebsiteViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.BLOCKED_APP_ALERT.type -> {
                val viewHolder = holder as BlockedAppViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.BLOCKED_WEB_OPEN_ALERT.type -> {
                val viewHolder = holder as BlockedWebOpenViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.LOCATION_ALERT.type -> {
                val viewHolder = holder as LocationAlertViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.CHECK_IN_ALERT.type -> {
                val viewHolder = holder as CheckInAlertViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.PICK_ME_UP_REQUEST.type -> {
                val viewHolder = holder as PickMeUpViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.RETURN_ALLOW_AREA.type -> {
                val viewHolder = holder as ReturnAllowAreaViewHolder
                viewHolder.bind(item = itemType)
            }

            // Four detection types share one holder. DETECTED_IMAGE_ON_GALLERY is not among them
            // and has its own branch.
            NotificationType.NUDITY_DETECTED.type, NotificationType.THREAT_DETECTED_ON_GALLERY.type,
            NotificationType.DETECTED_IMAGE_ON_GALLERY_NUDITY.type,
            NotificationType.IMAGE_DETECTED_ON_NUDITY.type -> {
                val viewHolder = holder as NudityDetectAlertViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.DETECTED_IMAGE_ON_GALLERY.type -> {
                val viewHolder = holder as DetectedImageGalleryAlertViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.WEB_REQUEST.type -> {
                val viewHolder = holder as WebsiteRequestViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.APP_REQUEST.type -> {
                val viewHolder = holder as AppRequestViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.RECEIVE_A_CALL.type -> {
                val viewHolder = holder as ReceiveCallViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.BLOCK_VIDEO_KEYWORD_OPEN.type -> {
                val viewHolder = holder as BlockVideoKeywordViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.SEARCH_A_KEYWORD.type -> {
                val viewHolder = holder as SearchKeywordViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.BAD_WORD_SEARCH.type -> {
                val viewHolder = holder as BadWordSearchViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.THREAT_DETECTED_ON_SCREENSHOT.type -> {
                val viewHolder = holder as ThreatScreenShotViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.FLAGGED_KEYWORD_DETECTED_ON_SCREENSHOT.type -> {
                val viewHolder = holder as FlaggedKeywordsDetectedOnScreenshotViewHolder
                viewHolder.bind(item = itemType)
            }

            // Threat and new-message events from social apps use the same holder.
            NotificationType.THREAT_DETECTED_SOCIAL_APP.type,
            NotificationType.NEW_MESSAGE_SOCIAL_APP.type -> {
                val viewHolder = holder as SocialAppThreatDetectedViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.BAD_WORD_TAPPED.type -> {
                val viewHolder = holder as BadWordTappedViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.CALLED_A_NUMBER.type -> {
                val viewHolder = holder as CallANumberViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.RECEIVE_A_SMS.type -> {
                val viewHolder = holder as ReceiveASmsViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.MANUAL_SCREENSHOT_CAPTURE.type -> {
                val viewHolder = holder as ManualScreenshotCaptureViewHolder
                viewHolder.bind(item = itemType)
            }

            // Both install types bind through the same holder.
            NotificationType.INSTALL_NEW_APP.type, NotificationType.NEW_APP_INSTALL.type -> {
                val viewHolder = holder as NewAppInstalledViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.SENT_A_SMS.type -> {
                val viewHolder = holder as SentASmsViewHolder
                viewHolder.bind(item = itemType)
            }

            NotificationType.NOTIFICATION_BY_USING_APP.type -> {
                val viewHolder = holder as NotificationByUsingAppViewHolder
                viewHolder.bind(item = itemType)
            }
        }
    }
}
