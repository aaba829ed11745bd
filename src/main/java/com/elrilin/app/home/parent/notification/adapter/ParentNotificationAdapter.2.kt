package com.elrilin.app.home.parent.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemAppAndBrowserInstalledBinding
import com.elrilin.app.databinding.ItemBlockWebsiteNotificationBinding
import com.elrilin.app.databinding.ItemDeveloperModeEnabledBinding
import com.elrilin.app.databinding.ItemManualScreenshotNotificationBinding
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.databinding.ItemNotificationBatteryBinding
import com.elrilin.app.databinding.ItemNotificationByUsingAppBinding
import com.elrilin.app.databinding.ItemNotificationInstallNewAppBinding
import com.elrilin.app.databinding.ItemNotificationMessageBinding
import com.elrilin.app.databinding.ItemNotificationTaskCompletedBinding
import com.elrilin.app.databinding.ItemParentNotificationAppRequestBinding
import com.elrilin.app.databinding.ItemParentNotificationGeneralAlertBinding
import com.elrilin.app.databinding.ItemParentNotificationTimeExtensionBinding
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.databinding.ItemTryToUseOutTimeBinding
import com.elrilin.app.databinding.LayoutItemSosAlertBinding
import java.util.ArrayList

/**
 * Adapter for the parent's notification list. Each notification type gets its own view holder
 * class, but many types share one item layout, so the holder class decides how a row is filled.
 */
class ParentNotificationAdapter(
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

/**
 * The backing list is public and changed in place. Callers who edit it directly must send the
 * matching notify call themselves, or RecyclerView's item count and positions will drift from the
 * data.
 */
val notifications = ArrayList<ResultFilteredNotificationResponse>()

    // Picks the item layout and view holder for each notification type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each NotificationType's type value selects a branch. Branches are checked in order, so
        // if two entries ever share a value, only the earlier branch is reached.
        return when (viewType) {
            NotificationType.TASK_COMPLETED.type -> {
                TaskCompletedViewHolder(
                    ItemNotificationTaskCompletedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            // This reuses the task-completed layout. Only the holder class tells a not-completed
            // row from a completed one.
            NotificationType.TASK_NOT_COMPLETED.type -> {
                TaskNotCompletedViewHolder(
                    ItemNotificationTaskCompletedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.BATTERY_ALERT.type -> {
                BatteryAlertViewHolder(
                    ItemNotificationBatteryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            // This permission-disable layout is shared by many unrelated alert types below. A
            // change to it affects all of them.
            NotificationType.SERIOUS_PERMISSION_DISABLE.type -> {
                SeriousPermissionDisableViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            // The app and browser install alerts share one layout and differ only in their holder
            // class.
            NotificationType.INSTALL_APP_CANT_MONITOR.type -> {
                InstallAppViewHolder(
                    ItemAppAndBrowserInstalledBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.INSTALL_BROWSER_APP_CANT_MONITOR.type -> {
                InstallBrowserAppViewHolder(
                    ItemAppAndBrowserInstalledBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.STOP_KIDO_APP.type -> {
                StopKidoAppViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.TRY_TO_CHANGE_SETTING.type -> {
                TryChangeSettingViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.DEVELOPER_MODE_ENABLE.type -> {
                DeveloperModeEnableViewHolder(
                    ItemDeveloperModeEnabledBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            // The GPS-disabled alert also reuses the task-completed layout.
            NotificationType.GPS_DISABLED.type -> {
                GpsModeDisableViewHolder(
                    ItemNotificationTaskCompletedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }

            // Trying to use the device out of time and the end of allowed time are shown the same
            // way, by one holder.
            NotificationType.TRY_TO_USE_OUT_OF_TIME.type,
            NotificationType.ALLOWED_TIME_END.type -> {
                TryToUseOutOfTimeViewHolder(
                    ItemTryToUseOutTimeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.DEVICE_USE_SLOT_END.type -> {
                DeviceUseAfterEndSlotViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.DEVICE_USE_OVER_DAILY_TIME.type -> {
                DeviceUseOverDailyTimeViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            NotificationType.SOS_ALERT.type -> {
                SOSViewHolder(
                    LayoutItemSosAlertBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            // Both chat type values open the same message row.
            NotificationType.CHAT.type,
            NotificationType.CHAT_2.type -> {
                ChatViewHolder(
                    ItemNotificationMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.TIME_EXTENSION_REQUEST.type -> {
                TimeExtensionViewHolder(
                    ItemParentNotificationTimeExtensionBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                )
            }
            NotificationType.GENERAL_ALERT_TEXT.type -> {
                GeneralAlertViewHolder(
                    ItemParentNotificationGeneralAlertBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                )
            }

            // This layout is also used by the app-unrecommended, location, check-in, pick-me-up
            // and return-to-area alerts further down.
            NotificationType.WEBSITE_UNRECOMMENDED_ALERT.type -> {
                WebsiteUnrecommendedViewHolder(
                    ItemNotifcationUnrecommendedWebsiteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.APP_UNRECOMMENDED_ALERT.type -> {
                AppUnrecommendedViewHolder(
                    ItemNotifcationUnrecommendedWebsiteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            // The blocked website, blocked app and blocked web-open alerts share this layout.
            NotificationType.BLOCKED_WEBSITE_ALERT.type -> {
                BlockedWebsiteViewHolder(
                    ItemBlockWebsiteNotificationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.BLOCKED_APP_ALERT.type -> {
                BlockedAppViewHolder(
                    ItemBlockWebsiteNotificationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.BLOCKED_WEB_OPEN_ALERT.type -> {
                BlockedWebOpenViewHolder(
                    ItemBlockWebsiteNotificationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.LOCATION_ALERT.type -> {
                LocationAlertViewHolder(
                    ItemNotifcationUnrecommendedWebsiteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.CHECK_IN_ALERT.type -> {
                CheckInAlertViewHolder(
                    ItemNotifcationUnrecommendedWebsiteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.PICK_ME_UP_REQUEST.type -> {
                PickMeUpViewHolder(
                    ItemNotifcationUnrecommendedWebsiteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.RETURN_ALLOW_AREA.type -> {
                ReturnAllowAreaViewHolder(
                    ItemNotifcationUnrecommendedWebsiteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            // All four nudity and gallery-threat type values map to one holder on the general
            // alert layout.
            NotificationType.NUDITY_DETECTED.type,
            NotificationType.THREAT_DETECTED_ON_GALLERY.type,
            NotificationType.DETECTED_IMAGE_ON_GALLERY_NUDITY.type,
            NotificationType.IMAGE_DETECTED_ON_NUDITY.type -> {
                NudityDetectAlertViewHolder(
                    ItemParentNotificationGeneralAlertBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                )
            }
            // This keeps its own holder but uses the same general alert layout as the nudity
            // alerts.
            NotificationType.DETECTED_IMAGE_ON_GALLERY.type -> {
                DetectedImageGalleryAlertViewHolder(
                    ItemParentNotificationGeneralAlertBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                )
            }
            NotificationType.WEB_REQUEST.type -> {
                WebsiteRequestViewHolder(
                    ItemParentNotificationAppRequestBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                )
            }
            NotificationType.APP_REQUEST.type -> {
                AppRequestViewHolder(
                    ItemParentNotificationAppRequestBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                )
            }
            NotificationType.TRY_TO_UNINSTALL.type -> {
                TryUninstallViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.RECEIVE_A_CALL.type -> {
                ReceiveCallViewHolder(
                    ItemReceiveCallBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.BLOCK_VIDEO_KEYWORD_OPEN.type -> {
                BlockVideoKeywordViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }

            NotificationType.SEARCH_A_KEYWORD.type -> {
                SearchKeywordViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.BAD_WORD_SEARCH.type -> {
                BadWordSearchViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.THREAT_DETECTED_ON_SCREENSHOT.type -> {
                ThreatScreenShotViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.FLAGGED_KEYWORD_DETECTED_ON_SCREENSHOT.type -> {
                FlaggedKeywordsDetectedOnScreenshotViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            // A social-app threat and a new social-app message use the same holder.
            NotificationType.THREAT_DETECTED_SOCIAL_APP.type,
            NotificationType.NEW_MESSAGE_SOCIAL_APP.type -> {
                SocialAppThreatDetectedViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.BAD_WORD_TAPPED.type -> {
                BadWordTappedViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            // Calls, received SMS and sent SMS reuse the receive-call layout, each with its own
            // holder.
            NotificationType.CALLED_A_NUMBER.type -> {
                CallANumberViewHolder(
                    ItemReceiveCallBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.RECEIVE_A_SMS.type -> {
                ReceiveASmsViewHolder(
                    ItemReceiveCallBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.MANUAL_SCREENSHOT_CAPTURE.type -> {
                ManualScreenshotCaptureViewHolder(
                    ItemManualScreenshotNotificationBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                )
            }

            // Both install-new-app type values produce the same row.
            NotificationType.INSTALL_NEW_APP.type,
            NotificationType.NEW_APP_INSTALL.type -> {
                NewAppInstalledViewHolder(
                    ItemNotificationInstallNewAppBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                )
            }

            NotificationType.SENT_A_SMS.type -> {
                SentASmsViewHolder(
                    ItemReceiveCallBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.NOTIFICATION_BY_USING_APP.type -> {
                NotificationByUsingAppViewHolder(
                    ItemNotificationByUsingAppBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            else -> {

                // Any view type not listed above falls back to the nudity alert holder on the
                // general alert layout. An unrecognised type therefore shows a general alert row
                // and never makes this method throw.
                NudityDetectAlertViewHolder(
                    ItemParentNotificationGeneralAlertBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                )

            }
        }
    }

/**
 * Removes a single row and animates it out.
 */
fun removeItem(position: Int) {
    // An index outside the list, such as -1 or a stale position after an earlier removal, is
    // ignored instead of throwing.
    if (0 <= position && position < notifications.size) {
        notifications.removeAt(position)
        // This is called after the removal so that RecyclerView's count already matches the
        // shortened list. With 5 items, removing position 2 leaves 4, and the rows below shift up
        // by one.
        notifyItemRemoved(position)
    }
}

/**
 * Writes a new category status into the row at position and redraws only that row.
 */
fun updateAppCategoryStatus(position: Int, newCategoryStatus: Int) {
    // Only -1 and smaller are skipped, which covers a "not found" index. Any position must still
    // be below notifications.size, or the list access throws.
    if (position > -1) {
        // The status is stored as a string. For example, 2 is stored as "2".
        notifications[position].appCategoryStatus =
            newCategoryStatus.toString()
        // The same value also overwrites appStatus, so after this call both fields hold the same
        // string.
        notifications[position].appStatus = newCategoryStatus.toString()
        // notifyItemChanged rebinds just this position rather than the whole list.
        notifyItemChanged(position)
    }
}

/**
 * Writes a new app status into the row at position and redraws only that row.
 */
fun updateAppStatus(position: Int, newAppStatus: Int) {
    // As above, -1 is ignored, and the position must still be within the list.
    if (position > -1) {
        notifications[position].appStatus = newAppStatus.toString()
        notifyItemChanged(position)
    }
}
}
