/*
 * Drives the parent's notification screen. A RecyclerView adapter holds a list of notification
 * responses, turns each response's numeric type into an item layout and an inner view holder
 * class, and has that holder fill in texts, icons, dates and click handlers. Data enters through
 * addPaginatedData and clearAll. After that, removeItem and the position-based update methods
 * change the list in place and send a change notification. Before a row is bound, onBindViewHolder
 * reloads the localized app, accessibility-service and accessibility names into adapter fields,
 * and the holders' text replacements read those fields. Some holders run per-minute date loops in
 * a shared supervisor scope, which a rebind restarts and detaching cancels; the other holders
 * start one-shot coroutines.
 */
package com.elrilin.app.home.parent.notification.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import java.util.Locale
import android.view.LayoutInflater
import android.view.ViewGroup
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
import android.view.View
import androidx.core.content.ContextCompat
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.home.kid.notification.adapter.NotificationDataType
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable
import com.elrilin.app.utils.extensionsFunctions.hideView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import app.listener.AppRequestAcceptListener
import app.listener.AppRequestDeleteListener
import app.listener.AppRequestRejectListener
import app.listener.AppUnrecommendedDeleteListener
import app.listener.ParentNotificationAppCategoryOrFilterClickListener
import app.listener.ParentNotificationAppOrFilterClickListener
import app.listener.AppCategoryClickListener
import app.listener.BadWordSearchClickListener
import app.ui.clicks2.DeviceOrNotificationClickListener
import app.ui.clicks2.SelectDeviceOrNotificationClickListener
import androidx.core.view.isVisible
import com.elrilin.app.utils.getFormattedTime
import app.listeners.PermissionClickListener
import app.listener.BadWordDeleteListener
import app.listener.BadWordDetailListener
import app.listener.BadWordDetailWithViewListener
import app.listener.BatteryAlertViewListener
import app.listener.BlockedAppCategoryToggleListener
import app.listener.BlockedAppDeleteListener
import app.listener.BlockedAppToggleListener
import app.listener.VideoBlockedWordDetailListener
import app.listener.VideoKeywordOrKeystrokesListener
import i18n.LangPlugins
import android.annotation.SuppressLint
import app.listener.BlockedWebOpenCategoryToggleListener
import app.listener.BlockedWebOpenDeleteListener
import app.listener.BlockedWebOpenWebsiteToggleListener
import app.listener.BlockedWebsiteClickListener
import app.listener.BlockedWebsiteDeleteListener
import app.listener.BlockedWebsiteToggleListener
import app.listener.ChatClickListener
import app.listener.DeleteCallNumberClickListener
import app.listener.DeleteChatClickListener
import app.parent.actions.MultiActionClickListener
import com.elrilin.app.Application.Companion.applicationContext
import com.elrilin.app.utils.getFormatDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.listener.SocialAppThreatClickListener
import app.listeners3.RuleNotificationClickListener
import app.listeners3.PickUpResponseClickListener
import app.ui.dialogs2.ConfirmClickListener
import app.listener.InstallBrowserAppDeleteListener
import app.listener.InstallBrowserAppToggleListener
import app.listener.InstallBrowserAppCategoryToggleListener
import app.listener.LocationAlertDeleteListener
import app.listener.ManualScreenshotCaptureDeleteListener
import app.listener.DeleteNewAppClickListener
import app.listeners3.ItemActionClickListener
import app.listeners3.AllowBlockClickListener
import melmevia.ChildSelectOrNotifyClickListener
import melmevia.SelectDeviceOrChatClickListener
import kotlinx.coroutines.withContext
import app.listener.CheckInAlertDeleteListener
import app.listener.CheckInAlertCallListener
import app.listener.CheckInAlertChatListener
import app.listener.DetectedImageDeleteOrNudityListener
import app.listener.DetectedImageGalleryClickListener
import app.listener.DeveloperModeEnableDeleteClickListener
import app.listener.DeviceUseAfterEndSlotDeleteClickListener
import app.listener.DeviceUseOverDailyTimeOrSubscriptionClickListener
import app.parent.actions.SmsNudityClickListener
import app.parent.actions.SmsNotificationClickListener
import clicklisteners.LoginNotificationClickListener
import clicklisteners.LoginNudityDeleteClickListener
import clicklisteners.LoginScreenshotClickListener
import clicklisteners.ParentHomeClickListener
import app.home.dialog.DeleteDeviceClickListener
import app.listener.FlaggedKeywordsDetectedOnScreenshotDeleteClickListener
import app.listener.GeneralAlertDeleteListener
import app.listener.GpsModeDisableDeleteListener
import app.listener.GpsModeDisableViewListener
import app.listener.InstallAppCategoryToggleListener
import app.listener.InstallAppDeleteListener
import app.listener.InstallAppToggleListener
import app.listener.ViewOrTimeSupervisionListener
import com.elrilin.app.utils.formatDate
import com.elrilin.app.utils.getRelativeTimeString
import com.elrilin.app.utils.DateUtils
import com.elrilin.app.utils.LanguageConstant
import app.listeners.ActionClickListener
import app.listeners.NotificationClickListener
import app.listeners3.NotificationActionClickListener
import app.listeners3.NotificationMenuClickListener
import app.listeners3.RejectTimeExtRequestClickListener
import app.listeners3.SearchBadWordDeleteClickListener
import app.listeners3.SearchKeywordClickListener
import app.listeners3.TimeExtRequestClickListener
import app.listener.CallClickListener
import app.listener.SmsClickListener
import app.home.click.MultiClickListener
import app.ui.click.ClickHandler
import selbevo.MostUsedAppClickListener
import com.elrilin.app.home.parent.dashboard.presentation.fragment.NotificationDeleteClickListener
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.DateExtension
import com.elrilin.app.utils.getCurrentCalendar
import com.elrilin.app.utils.getString
import app.listener.TimeExtensionDeleteClickListener
import app.listener.TryToUseOutOfTimeDeleteClickListener
import app.listener.TryUninstallDeleteClickListener
import java.sql.Timestamp
import app.listeners.OptionClickListener
import app.listeners2.AppActivityOrNotificationClickListener
import app.listeners2.MixedScreenClickListener
import app.listeners2.ScreenActionClickListener
import app.listener.WebsiteRequestAcceptListener
import app.listener.WebsiteRequestDeleteListener
import app.listener.WebsiteRequestRejectListener
import app.listener.WebsiteUnrecommendedCategoryListener
import app.listener.WebsiteUnrecommendedToggleListener
import app.parent.locate.MultiActionClickListener as LocateMultiActionClickListener

/**
 * Turns off the lint warning about text built by concatenation, since many holders join a label
 * and a value, for example the reason label, a space and activityReason.
 */
@SuppressLint("SetTextI18n")
class ParentNotificationAdapter(
    val context: Context,
    val listener: ParentNotificationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Localized app name that onBindViewHolder sets from the session language just before it calls
     * a holder's bind. The holders swap the hard-coded product name in server and translated texts
     * for this value. It is empty until the first bind.
     */
    private var appName: String = ""
    /**
     * Reloaded on each onBindViewHolder call. The holders replace the literal "Accessibility
     * Service" with this value before they replace the shorter "Accessibility". Without that
     * order, "Accessibility Service" would turn into accessibilityName followed by " Service".
     */
    var accessibilityServiceName: String = ""
    /**
     * Localized word that replaces a bare "Accessibility". It is applied after the service-name
     * swap, so it only reaches occurrences that are not part of "Accessibility Service".
     */
    var accessibilityName: String = ""
    /**
     * Backing list whose indexes are the adapter positions used by getItemViewType,
     * onBindViewHolder, removeItem and the update methods. Each element's type field also serves
     * as the RecyclerView view type.
     */
    val notifications = ArrayList<ResultFilteredNotificationResponse>()

    // Per-minute date refreshes run in this scope, so detaching the list stops them all.
    private val dateRefreshJob = SupervisorJob()
    /**
     * Runs on the main dispatcher under a SupervisorJob. One refresh loop that throws does not
     * cancel its sibling loops or the scope itself.
     */
    private val dateScope = CoroutineScope(Dispatchers.Main + dateRefreshJob)

    /**
     * cancelChildren is used instead of cancel, so dateRefreshJob stays active. Holders bound
     * after the list is attached again can still launch new loops into dateScope.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        dateRefreshJob.cancelChildren()
    }

    /**
     * Checks the path suffix case-insensitively. "photo.JPG" gives true, while "photo.jpg?x=1" and
     * "clip.webp" give false because only the five listed endings are accepted.
     */
    private fun isImageFile(url: String): Boolean {
        val imageExtensions = listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp")
        return imageExtensions.any { url.lowercase(Locale.getDefault()).endsWith(it) }
    }

    // Replaces items whose notification id is already present and appends the rest.
    fun addPaginatedData(listTemp: ArrayList<ResultFilteredNotificationResponse>) {
        // When the list is empty the page is appended as is; repeated ids are dropped below.
        if (notifications.isEmpty()) {
            notifications.addAll(listTemp)
        } else {
            // For a non-empty list each page item is merged one at a time. With ids [1,2,3] and a
            // page [2,4], id 2 is replaced in place at index 1 and id 4 is appended, which gives
            // [1,2',3,4].
            for (temp in listTemp) {
                // A linear search per incoming item, so merging a page of m items into n rows
                // costs about n·m comparisons.
                val old = notifications.find { it.notification_id == temp.notification_id }
                if (old != null) {
                    old.notification_id = temp.notification_id
                    // The incoming object replaces the old one in the same slot. Any status that
                    // the update methods wrote onto the old object is therefore dropped in favour
                    // of the server copy.
                    val indexItem = notifications.indexOf(old)
                    notifications[indexItem] = temp
                } else {
                    // Ids not already in the list go to the end. If one page holds the same new id
                    // twice, the second copy finds the first and replaces it, so the later copy
                    // wins in this branch.
                    notifications.add(temp)
                }
            }
        }
        // distinctBy keeps the first element for each notification_id. When the list started empty
        // and the page was [5a,5b], the result is [5a]. This is the reverse of the merge branch,
        // where the later copy wins.
        val uniqueList = ArrayList(notifications.distinctBy { it.notification_id })
        notifications.clear()
        notifications.addAll(uniqueList)
        // Rebinds every visible row. Holders with per-minute loops cancel and restart them, and
        // the other holders launch fresh one-shot date coroutines.
        notifyDataSetChanged()
    }

    /**
     * Empties the list. A recycled holder's dateJob keeps ticking until that holder is bound again
     * or the adapter is detached from its RecyclerView.
     */
    fun clearAll() {
        notifications.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = notifications.size

    /**
     * The notification type is returned as the view type, so a type code must appear in
     * onCreateViewHolder with the same holder class that onBindViewHolder casts to.
     */
    override fun getItemViewType(position: Int): Int {
        return notifications[position].type
    }

    /**
     * Returns the same count as getItemCount.
     */
    fun getList(): Int {
        return notifications.size
    }

    /**
     * Dispatches one row. It refreshes the shared localized names first and then casts the holder
     * to the class that onCreateViewHolder created for the item's type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When getInstance or its language gives null, the three name lookups fall back to "en".
        val sessionManager = SessionManager.getInstance(context)
        var lang = sessionManager?.language
        // Must run before the holder's bind below. The holder closures read appName,
        // accessibilityServiceName and accessibilityName from the adapter while they build texts.
        appName = CommonFunctions.getAppName(lang ?: "en")
        accessibilityServiceName =
            CommonFunctions.getAccessibilityServiceLangaue(lang ?: "en")
        accessibilityName = CommonFunctions.getAccessibilityLanguage(lang ?: "en")
        val itemType = notifications[position]
        // A type that matches none of these branches reaches no bind call. Its row keeps the
        // defaults of the fallback layout that onCreateViewHolder inflated.
        when (itemType.type) {
            NotificationType.TASK_COMPLETED.type -> {
                val viewHolder = holder as TaskCompletedViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.BATTERY_ALERT.type -> {
                val viewHolder = holder as BatteryAlertViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.TASK_NOT_COMPLETED.type -> {
                val viewHolder = holder as TaskNotCompletedViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.SERIOUS_PERMISSION_DISABLE.type -> {
                val viewHolder = holder as SeriousPermissionDisableViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.INSTALL_APP_CANT_MONITOR.type -> {
                val viewHolder = holder as InstallAppViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.INSTALL_BROWSER_APP_CANT_MONITOR.type -> {
                val viewHolder = holder as InstallBrowserAppViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.STOP_KIDO_APP.type -> {
                val viewHolder = holder as StopKidoAppViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.TRY_TO_CHANGE_SETTING.type -> {
                val viewHolder = holder as TryChangeSettingViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.DEVELOPER_MODE_ENABLE.type -> {
                val viewHolder = holder as DeveloperModeEnableViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.GPS_DISABLED.type -> {
                val viewHolder = holder as GpsModeDisableViewHolder
                viewHolder.bind(itemType)
            }

            // Two types share one holder and one layout, so both rows show the same title text
            // from the same translation key.
            NotificationType.TRY_TO_USE_OUT_OF_TIME.type, NotificationType.ALLOWED_TIME_END.type -> {
                val viewHolder = holder as TryToUseOutOfTimeViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.DEVICE_USE_SLOT_END.type -> {
                val viewHolder = holder as DeviceUseAfterEndSlotViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.DEVICE_USE_OVER_DAILY_TIME.type -> {
                val viewHolder = holder as DeviceUseOverDailyTimeViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.SOS_ALERT.type -> {
                val viewHolder = holder as SOSViewHolder
                viewHolder.bind(itemType)
            }

            // Both chat type codes render through ChatViewHolder.
            NotificationType.CHAT.type, NotificationType.CHAT_2.type -> {
                val viewHolder = holder as ChatViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.TRY_TO_UNINSTALL.type -> {
                val viewHolder = holder as TryUninstallViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.TIME_EXTENSION_REQUEST.type -> {
                val viewHolder = holder as TimeExtensionViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.GENERAL_ALERT_TEXT.type -> {
                val viewHolder = holder as GeneralAlertViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.WEBSITE_UNRECOMMENDED_ALERT.type -> {
                val viewHolder = holder as WebsiteUnrecommendedViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.APP_UNRECOMMENDED_ALERT.type -> {
                val viewHolder = holder as AppUnrecommendedViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.BLOCKED_WEBSITE_ALERT.type -> {
                val viewHolder = holder as BlockedWebsiteViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.BLOCKED_APP_ALERT.type -> {
                val viewHolder = holder as BlockedAppViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.BLOCKED_WEB_OPEN_ALERT.type -> {
                val viewHolder = holder as BlockedWebOpenViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.LOCATION_ALERT.type -> {
                val viewHolder = holder as LocationAlertViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.CHECK_IN_ALERT.type -> {
                val viewHolder = holder as CheckInAlertViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.PICK_ME_UP_REQUEST.type -> {
                val viewHolder = holder as PickMeUpViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.RETURN_ALLOW_AREA.type -> {
                val viewHolder = holder as ReturnAllowAreaViewHolder
                viewHolder.bind(itemType)
            }

            // Four image-detection types share NudityDetectAlertViewHolder, which only checks the
            // type to pick the description source for DETECTED_IMAGE_ON_GALLERY_NUDITY.
            NotificationType.NUDITY_DETECTED.type, NotificationType.THREAT_DETECTED_ON_GALLERY.type,
            NotificationType.DETECTED_IMAGE_ON_GALLERY_NUDITY.type,
            NotificationType.IMAGE_DETECTED_ON_NUDITY.type -> {
                val viewHolder = holder as NudityDetectAlertViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.DETECTED_IMAGE_ON_GALLERY.type -> {
                val viewHolder = holder as DetectedImageGalleryAlertViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.WEB_REQUEST.type -> {
                val viewHolder = holder as WebsiteRequestViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.APP_REQUEST.type -> {
                val viewHolder = holder as AppRequestViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.RECEIVE_A_CALL.type -> {
                val viewHolder = holder as ReceiveCallViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.BLOCK_VIDEO_KEYWORD_OPEN.type -> {
                val viewHolder = holder as BlockVideoKeywordViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.SEARCH_A_KEYWORD.type -> {
                val viewHolder = holder as SearchKeywordViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.BAD_WORD_SEARCH.type -> {
                val viewHolder = holder as BadWordSearchViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.THREAT_DETECTED_ON_SCREENSHOT.type -> {
                val viewHolder = holder as ThreatScreenShotViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.FLAGGED_KEYWORD_DETECTED_ON_SCREENSHOT.type -> {
                val viewHolder = holder as FlaggedKeywordsDetectedOnScreenshotViewHolder
                viewHolder.bind(itemType)
            }

            // The social-app threat and new-message types share a holder, which picks its title
            // translation key by comparing data.type.
            NotificationType.THREAT_DETECTED_SOCIAL_APP.type,
            NotificationType.NEW_MESSAGE_SOCIAL_APP.type -> {
                val viewHolder = holder as SocialAppThreatDetectedViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.BAD_WORD_TAPPED.type -> {
                val viewHolder = holder as BadWordTappedViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.CALLED_A_NUMBER.type -> {
                val viewHolder = holder as CallANumberViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.RECEIVE_A_SMS.type -> {
                val viewHolder = holder as ReceiveASmsViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.MANUAL_SCREENSHOT_CAPTURE.type -> {
                val viewHolder = holder as ManualScreenshotCaptureViewHolder
                viewHolder.bind(itemType)
            }

            // Both install type codes use NewAppInstalledViewHolder.
            NotificationType.INSTALL_NEW_APP.type, NotificationType.NEW_APP_INSTALL.type -> {
                val viewHolder = holder as NewAppInstalledViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.SENT_A_SMS.type -> {
                val viewHolder = holder as SentASmsViewHolder
                viewHolder.bind(itemType)
            }

            NotificationType.NOTIFICATION_BY_USING_APP.type -> {
                val viewHolder = holder as NotificationByUsingAppViewHolder
                viewHolder.bind(itemType)
            }
        }
    }
/**
 * Adapter for the parent's notification list. Each notification type gets its own view holder
 * class, but many types share one item layout, so the holder class decides how a row is filled.
 */
    // Picks the item layout and view holder for each notification type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates with parent.context so the item uses the RecyclerView's theme, and
        // it passes attachToRoot false because RecyclerView adds the view itself. Several holder
        // classes reuse one binding type, for example ItemSeriousPermissionDisableBinding serves
        // about a dozen types.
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
            // Shares the task-completed layout. Its holder tells the row apart by using a
            // different background and icon tint.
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
            NotificationType.SERIOUS_PERMISSION_DISABLE.type -> {
                SeriousPermissionDisableViewHolder(
                    ItemSeriousPermissionDisableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            NotificationType.INSTALL_APP_CANT_MONITOR.type -> {
                // App and browser install alerts share ItemAppAndBrowserInstalledBinding, and
                // their holders differ in icon, texts and listeners.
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
            NotificationType.GPS_DISABLED.type -> {
                // GPS alerts reuse the task-completed layout, and GpsModeDisableViewHolder
                // recolors it with the alert background and a tinted icon.
                GpsModeDisableViewHolder(
                    ItemNotificationTaskCompletedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }

            // The same pair of types as in onBindViewHolder maps to the same holder, which keeps
            // the cast there valid.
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

            NotificationType.WEBSITE_UNRECOMMENDED_ALERT.type -> {
                // ItemNotifcationUnrecommendedWebsiteBinding is reused by five holders: the
                // unrecommended website and app alerts, the location alert, the check-in alert,
                // the pick-me-up request and the return-to-allowed-area alert. Each holder
                // relabels the two buttons.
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
            NotificationType.BLOCKED_WEBSITE_ALERT.type -> {
                // Blocked website, blocked app and blocked-web-open alerts share
                // ItemBlockWebsiteNotificationBinding with its allow-website and allow-category
                // buttons.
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
                // Website and app open requests share ItemParentNotificationAppRequestBinding with
                // its accept and reject buttons and its status text.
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
                // Received calls, dialed numbers and sent or received SMS share
                // ItemReceiveCallBinding with its view-details button.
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

                // Unknown view types still get a holder, so RecyclerView receives a non-null
                // ViewHolder. onBindViewHolder has no matching branch for them, so no bind runs on
                // this holder.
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
 * Positions outside 0 until size are ignored. notifyItemRemoved shifts later rows without
 * rebinding them, and their absoluteAdapterPosition updates to match.
 */
fun removeItem(position: Int) {
    if (0 <= position && position < notifications.size) {
        notifications.removeAt(position)
        notifyItemRemoved(position)
    }
}

/**
 * Writes the value into both the category status and the app status, so a category change also
 * shows on the app button. For position 2 and status 1, both fields become "1" and the row
 * rebinds. Only -1, the RecyclerView NO_POSITION value, is filtered, so callers must keep position
 * below the list size.
 */
fun updateAppCategoryStatus(position: Int, newCategoryStatus: Int) {
    if (position > -1) {
        notifications[position].appCategoryStatus =
            newCategoryStatus.toString()
        notifications[position].appStatus = newCategoryStatus.toString()
        notifyItemChanged(position)
    }
}

/**
 * Stores the app status as a string because the holders compare it with "1". Position -1 is
 * skipped, and any other position must be inside the list.
 */
fun updateAppStatus(position: Int, newAppStatus: Int) {
    if (position > -1) {
        notifications[position].appStatus = newAppStatus.toString()
        notifyItemChanged(position)
    }
}
    /**
     * Sets pickMeAlertRequestStatus and isExpire to the same value. PickMeUpViewHolder reads the
     * first field: 1 shows the accepted state and 2 shows the rejected state. There is no bounds
     * check, so the position must be inside the list.
     */
    fun updatePickView(position: Int, status: Int) {
        notifications[position].pickMeAlertRequestStatus = status
        notifications[position].isExpire = status
        notifyItemChanged(position)
    }

    /**
     * Like updateAppCategoryStatus but for websites: the category value is copied into
     * websiteStatus too, and the row rebinds to show both buttons in the new state.
     */
    fun updateCategoryStatus(position: Int, status: Int) {
        if(position>-1) {
            notifications[position].websiteCategoryStatus = status.toString()
            notifications[position].websiteStatus = status.toString()
            notifyItemChanged(position)
        }
    }

    /**
     * Changes only the website button state. The "1" comparison in the website holders turns it
     * into the allow label and icon.
     */
    fun updateWebsiteStatus(position: Int, status: Int) {
        if(position>-1) {
            notifications[position].websiteStatus = status.toString()
            notifyItemChanged(position)
        }
    }

    /**
     * The meaning of requestStatus depends on the holder. App and website requests treat 2 as
     * accepted and 3 as rejected, while time-extension requests treat 1 as accepted and 2 as
     * rejected. No bounds check is made.
     */
    fun updateView(position: Int, status: Int) {
        notifications[position].requestStatus = status
        notifyItemChanged(position)
    }

    /**
     * Shows a child's request to open an app, with accept and reject buttons. requestStatus picks
     * between a finished state with one disabled button and a pending state with both buttons
     * live.
     */
    inner class AppRequestViewHolder(val binding: ItemParentNotificationAppRequestBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The background, button and icon resources are set before the language-map check, so a
         * row keeps its styling when no translations are loaded. Texts and listeners are then
         * skipped.
         */
        fun bind(data: ResultFilteredNotificationResponse) {
            binding.ivClose.showView()
            binding.layoutNotificationRequest.setBackgroundResource(R.drawable.ic_alert_background)
            binding.btnAccpet.setBackgroundResource(R.drawable.background_4_ff337e_2)
            binding.btnreject.setBackgroundResource(R.drawable.background_4_ff337e_2)
            binding.ivAlert.setImageResource(R.drawable.ic_monitor_red)

            // Reads the translation map from the application object on each bind, so a language
            // change appears in a row the next time that row is bound.
            val app = (Application.applicationContext() as Application)
            val translate  = app.languageMap

            if (translate != null) {
                binding.tvTitle.text  = getLangValue(translate,"PARENT_NOTIFICATION_APP_OPEN_REQUEST")
                var appName: String? = ""
                // Takes the first data entry whose key is APP_NAME. For entries
                // [(APP_NAME,"Maps"),(APP_NAME,"Chat")] the name is "Maps", and with no such key
                // it stays "".
                if(data.data_value.size>0)
                {
                    for (i in 0 until data.data_value.size) {
                        if(data.data_value!![i].key==NotificationDataType.APP_NAME.type)
                        {
                            appName = data.data_value!![i].value
                            break
                        }
                    }
                }

                // Kotlin replace is case-sensitive and replaces every occurrence, so both
                // "$APP_NAME$" and "$app_name$" spellings are filled. The product name is swapped,
                // then "Accessibility Service", then "Accessibility". If the order were reversed,
                // a phrase like "enable Accessibility Service" would become the short word plus "
                // Service".
                binding.tvDesc.text  = getLangValue(translate, "PARENT_NOTIFICATION_CHILD_REQUEST_FOR_OPEN_APP")
                    .replace("\$YOUR_CHILD\$",data.childName?:"",false)
                    .replace("\$APP_NAME\$",appName?:"",false)
                    .replace("\$app_name\$",appName?:"",false)
                    .replace("Kido Protect",this@ParentNotificationAdapter.appName,false)
                    .replace("Accessibility Service",this@ParentNotificationAdapter.accessibilityServiceName,false)
                    .replace("Accessibility",this@ParentNotificationAdapter.accessibilityName,false)

                val txtReason  = getLangValue(translate, "PARENT_NOTIFICATION_REASON")

                // The reason line is hidden when activityReason is null or "". A recycled holder
                // that last showed a reason therefore loses it.
                if(!data.activityReason.isNullOrEmpty()) {
                    binding.txtReason.visibility = View.VISIBLE
                    binding.txtReason.setText(txtReason + " " + data.activityReason.toString())
                } else {
                    binding.txtReason.hideView()
                }

                binding.tvAccept.text  = getLangValue(translate, "PARENT_NOTIFIACTION_BUTTON_ACCEPT")
                binding.tvName.text  = getLangValue(translate, "PARENT_NOTIFIACTION_BUTTON_ACCEPT")
                binding.tvReject.text  = getLangValue(translate, "PARENT_NOTIFIACTION_BUTTON_REJECT")
                binding.ivClose.setOnClickListener(AppRequestDeleteListener(this@ParentNotificationAdapter,this@AppRequestViewHolder,data))

                CoroutineScope(Dispatchers.Main).launch {
                    AppRequestDateUpdater(data,binding).update()
                }

                binding.tvName.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_CHILD"), " " + (data.childName?:""))
                binding.tvDevice.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                // Status 2 is an accepted request. The reject button is hidden and accept is
                // disabled, so the row shows a finished state with nothing to press.
                if (data.requestStatus != null && data.requestStatus == 2) {
                    binding.layoutButtons.visibility = View.VISIBLE
                    binding.btnreject.hideView()
                    binding.tvAccept.text  = getLangValue(translate, "PARENT_NOTIFICATION_REQUEST_ACCEPTED")
                    binding.btnAccpet.isEnabled = false
                    binding.btnAccpet.isClickable = false
                    binding.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.color_53D960))
                    binding.txtStatus.setText("${getLangValue(translate, "PARENT_NOTIFICATION_REQUEST")} ${getLangValue(translate, "PARENT_NOTIFICATION_REQUEST_ACCEPTED")}")
                } else {
                    // Status 3 is a rejected request and mirrors the accepted case: accept is
                    // hidden, reject is disabled, and the status text joins its two parts with ":
                    // ".
                    if (data.requestStatus != null && data.requestStatus == 3) {
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnAccpet.hideView()
                        binding.tvReject.text  = getLangValue(translate, "PARENT_NOTIFICATION_REQUEST_REJECTED")
                        binding.btnreject.isEnabled = false
                        binding.btnreject.isClickable = false
                        binding.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.color_EE292A))
                        binding.txtStatus.setText("${getLangValue(translate, "PARENT_NOTIFICATION_REQUEST")}: ${getLangValue(translate, "PARENT_NOTIFICATION_REQUEST_REJECTED")}")
                    } else {
                        // Any other status, null included, counts as pending. Visibility and
                        // enabled state are set back explicitly because a recycled holder may
                        // still have one button hidden from an earlier accepted or rejected row.
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnAccpet.visibility = View.VISIBLE
                        binding.btnreject.visibility = View.VISIBLE
                        binding.btnAccpet.isEnabled = true
                        binding.btnAccpet.isClickable = true
                        binding.btnreject.isEnabled = true
                        binding.btnreject.isClickable = true
                    }
                }

                // Both listeners get this one holder object, so a value either listener writes
                // into element can be read by the other.
                val appNameRef = Ref.ObjectRef<String>().apply { element = appName ?: "" }
                binding.btnAccpet.setOnClickListener(AppRequestAcceptListener(data,this@ParentNotificationAdapter,this@AppRequestViewHolder,appNameRef))

                binding.btnreject.setOnClickListener(AppRequestRejectListener(data,this@ParentNotificationAdapter,this@AppRequestViewHolder,appNameRef))
            }
        }
    }

    /**
     * Alert about an unrecommended app, with two buttons that switch the app and its category
     * between blocked and allowed. The button labels come from appStatus and appCategoryStatus.
     */
    inner class AppUnrecommendedViewHolder(val binding: ItemNotifcationUnrecommendedWebsiteBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val app = (Application.applicationContext() as Application)
            val translate  = app.languageMap

            if (translate != null) {
                // Looks up all four labels once, and the status checks below pick between them.
                val txtblock  = getLangValue(translate,"PARENT_NOTIFICATION_BLOCK_THE_APP")
                val txtAllow  = getLangValue(translate,"PARENT_NOTIFICATION_ALLOW_THE_APP")
                val txtblockCatgory  = getLangValue(translate,"PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val txtallowCategory  = getLangValue(translate,"PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")
                binding.ivClose.showView()
                binding.ivAlert.setImageResource(R.drawable.ic_notification_monitor)
                binding.tvTitle.text  = getLangValue(translate,"PARENT_NOTIFICATION_APPLICATION_ALERT")
                binding.txtDate.showView()

                // A coroutine is started per bind outside dateScope, so detaching the adapter does
                // not cancel it.
                CoroutineScope(Dispatchers.Main).launch {
                    AppUnrecommendedDateUpdater(data,binding).update()
                }

                // When notification is null the chain yields null and the TextView shows nothing.
                // Otherwise the product and accessibility names are swapped first, then the child
                // and device placeholders.
                binding.tvDesc.text  = data.notification?.replace("Kido Protect",this@ParentNotificationAdapter.appName,false)?.replace("Accessibility Service",this@ParentNotificationAdapter.accessibilityServiceName,false)?.replace("Accessibility",this@ParentNotificationAdapter.accessibilityName,false)?.replace("\$CHILD_NAME\$",data.childName?:"",false)?.replace("\$DEVICE_NAME\$",data.device_name?:"",false)
                binding.tvBlockWebsite.text  = getLangValue(translate, "PARENT_NOTIFIACTION_BUTTON_BLOCK_WEBSITE")
                binding.tvBlockCategory.text  = getLangValue(translate, "PARENT_NOTIFIACTION_BUTTON_BLOCK_CATEGORY")
                binding.ivClose.setOnClickListener(AppUnrecommendedDeleteListener(data,this@AppUnrecommendedViewHolder,this@ParentNotificationAdapter))
                binding.tvName.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_CHILD"), " " + (data.childName?:""))
                binding.tvDevice.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)
                binding.layoutButtons.visibility = View.VISIBLE

                //website block
                binding.btnBlockWebsite.setOnClickListener (
                    ParentNotificationAppOrFilterClickListener(0,this@ParentNotificationAdapter,data,this@AppUnrecommendedViewHolder)
                )

                //category block
                binding.btnBlockCategory.setOnClickListener(
                    ParentNotificationAppCategoryOrFilterClickListener(0,this@ParentNotificationAdapter,data,this@AppUnrecommendedViewHolder)
                )

                // Only "1" counts as allowed and gets the unlock icon with the plain background.
                // Null and any other value get the block label on the red background.
                if (data.appStatus == "1") {
                    binding.tvBlockWebsite.text  = txtAllow
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_unlock, 0, 0, 0)
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.edittext_bg)
                } else {
                    binding.tvBlockWebsite.text  = txtblock
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_reject, 0, 0, 0)
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }

                // "1" shows the allow-category state. "3" and every other value, null included,
                // share the block label, red background and lock icon.
                when(data.appCategoryStatus)
                {
                    "1"->{
                        binding.tvBlockCategory.text  = txtallowCategory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.edittext_bg)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_allow_tick, 0, 0, 0)
                    }
                    "3"->{
                        binding.tvBlockCategory.text  = txtblockCatgory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock, 0, 0, 0)
                    }
                    else->{
                        binding.tvBlockCategory.text  = txtblockCatgory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock, 0, 0, 0)
                    }
                }

                // A view keeps a single click listener, so these assignments replace the ones set
                // above. The category button ends up with AppCategoryClickListener.
                binding.btnBlockWebsite.setOnClickListener(
                    ParentNotificationAppOrFilterClickListener(0,this@ParentNotificationAdapter,data,this@AppUnrecommendedViewHolder)
                )
                binding.btnBlockCategory.setOnClickListener(AppCategoryClickListener(data,this@AppUnrecommendedViewHolder,this@ParentNotificationAdapter))
            }
        }

    }


    /**
     * Bad-word search alert: a red alert icon, the server text, a view-details button and a delete
     * button, each with its own listener.
     */
    inner class BadWordSearchViewHolder(val binding: ItemSeriousPermissionDisableBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val app = (Application.applicationContext() as Application)
            val translate  = app.languageMap

            if (translate != null) {
                binding.ivAlert.setImageResource(R.drawable.ic_alert_red)
                binding.tvDesc.showView()
                binding.tvDesc.text  = data.notification?.replace("Kido Protect",this@ParentNotificationAdapter.appName,false)?.replace("Accessibility Service",this@ParentNotificationAdapter.accessibilityServiceName,false)?.replace("Accessibility",this@ParentNotificationAdapter.accessibilityName,false)?.replace("\$CHILD_NAME\$",data.childName?:"",false)?.replace("\$DEVICE_NAME\$",data.device_name?:"",false)
                // The translated title goes through the same replacement chain as the description,
                // so a translation can use the child and device placeholders.
                binding.tvTitle.text  = getLangValue(translate, "PARENT_NOTIFICATION_BAD_WORD_SEARCH").replace("Kido Protect",this@ParentNotificationAdapter.appName,false).replace("Accessibility Service",this@ParentNotificationAdapter.accessibilityServiceName,false).replace("Accessibility",this@ParentNotificationAdapter.accessibilityName,false).replace("\$CHILD_NAME\$",data.childName?:"",false).replace("\$DEVICE_NAME\$",data.device_name?:"",false)
                binding.btnCheck.showView()
                binding.btnCheck.text  = getLangValue(translate, "PARENT_NOTIFICATION_VIEW_DETAILS")
                binding.txtDate.showView()

                CoroutineScope(Dispatchers.Main).launch {
                    BadWordSearchDateUpdater(data,binding).update()
                }

                // Mode 1 of DeviceOrNotificationClickListener gets this holder and the response
                // for the close button.
                binding.ivClose.setOnClickListener(DeviceOrNotificationClickListener(1,this@ParentNotificationAdapter,this@BadWordSearchViewHolder,data))
                binding.tvName.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_CHILD"), " " + (data.childName?:""))

                binding.tvDevice.myNewTaskSpannable(getLangValue(translate, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                binding.btnCheck.showView()

                binding.btnCheck.setOnClickListener(SelectDeviceOrNotificationClickListener(1, data, this@ParentNotificationAdapter, this@BadWordSearchViewHolder))

                // A tap on the row goes to BadWordSearchClickListener, while the button goes to
                // SelectDeviceOrNotificationClickListener. The two targets stay separate.
                binding.root.setOnClickListener(BadWordSearchClickListener(data,this@ParentNotificationAdapter,this@BadWordSearchViewHolder))
            }
        }
    }
// View holders that bind the parent's notification rows and wire their buttons.
    inner class BlockedAppViewHolder(val binding: ItemBlockWebsiteNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            binding.ivClose.showView()
            // getLanguageMap() reads the same translation map that other holders read through the
            // languageMap property. A null map skips all texts and listeners in this holder.
            val mResponse = (Application.applicationContext() as Application).getLanguageMap()
            mResponse?.let { langMap ->
                val blockedThisApp = LangPlugins.getLocalizedValue(langMap, "PARENT_NOTIFICATION_BLOCK_THE_APP")
                val blockedApp = LangPlugins.getLocalizedValue(langMap, "PARENT_NOTIFICATION_ALLOW_THE_APP")
                val blockedThisCategory = LangPlugins.getLocalizedValue(langMap, "PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val blockedCategory = LangPlugins.getLocalizedValue(langMap, "PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")

                binding.ivAlert.setImageResource(R.drawable.ic_notification_monitor)
                binding.tvTitle.setText(langMap.getLangValue("PARENT_NOTIFICATION_APPLICATION_ALERT"))
                binding.txtDate.showView()
                // Sets the date once per bind through getFormattedTime, and a null created_date
                // gives a null text.
                CoroutineScope(Dispatchers.Main).launch {
                    binding.txtDate.setText(data.created_date?.getFormattedTime())
                }
                // "$BROWSER_LINK$" is filled with app_name as well, so a text naming the blocked
                // app can use either placeholder.
                binding.tvDesc.setText(
                    data.notification?.replace("Kido Protect", appName)
                        ?.replace("Accessibility Service", accessibilityServiceName)
                        ?.replace("Accessibility", accessibilityName)
                        ?.replace("\$CHILD_NAME$", data.childName ?: "")
                        ?.replace("\$DEVICE_NAME$", data.device_name ?: "")
                        ?.replace("\$BROWSER_LINK$", data.app_name ?: "")
                )
                binding.tvAllowWebsite.setText(langMap.getLangValue("PARENT_NOTIFIACTION_BUTTON_ALLOW_APP"))
                binding.tvAllowCategory.setText(langMap.getLangValue("PARENT_NOTIFIACTION_BUTTON_ALLOW_CATEGORY"))
                binding.ivClose.setOnClickListener(BlockedAppDeleteListener(data,this, this@ParentNotificationAdapter))
                binding.tvName.myNewTaskSpannable(langMap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                binding.tvDevice.myNewTaskSpannable(langMap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name ?: ""}")
                // Set back to visible first, because a recycled holder may have hidden the buttons
                // for an earlier row.
                binding.layoutButtons.isVisible = true
                // The check is case-sensitive. An app_name containing "Install" hides both
                // buttons, while "installer" does not.
                if (data.app_name?.contains("Install") == true){
                    binding.layoutButtons.isVisible = false
                }
                when(data.appCategoryStatus){
                    "1" -> {
                        binding.tvAllowCategory.setText(blockedCategory)
                        binding.btnAllowCategory.setBackgroundResource(R.drawable.edittext_bg)
                        binding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_allow_tick,0,0,0)
                    }
                    "3" -> {
                        binding.tvAllowCategory.setText(blockedThisCategory)
                        binding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }
                    else -> {
                        binding.tvAllowCategory.setText(blockedThisCategory)
                        binding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }
                }
                // Only "1" shows the allow text with the unlock icon and plain background. Other
                // values show the block text in red.
                when(data.appStatus){
                    "1" -> {
                        binding.tvAllowWebsite.setText(blockedApp)
                        binding.btnAllowWebsite.setBackgroundResource(R.drawable.edittext_bg)
                        binding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlock,0,0,0)
                    }
                    else -> {
                        binding.tvAllowWebsite.setText(blockedThisApp)
                        binding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject,0,0,0)
                        binding.btnAllowWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                    }
                }
                // Both toggle listeners get this holder and the adapter, so they can find the
                // row's position and call the adapter's update methods.
                binding.btnAllowWebsite.setOnClickListener(BlockedAppToggleListener(data,this, this@ParentNotificationAdapter))
                binding.btnAllowCategory.setOnClickListener(BlockedAppCategoryToggleListener(data,this, this@ParentNotificationAdapter))
            }
        }

    }
    /**
     * Alert for a blocked video keyword, reusing the permission-disabled layout with a keyword
     * icon and a details button.
     */
    inner class BlockVideoKeywordViewHolder(val binding : ItemSeriousPermissionDisableBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(data: ResultFilteredNotificationResponse) {
            val mResponse = (Application.applicationContext() as Application).getLanguageMap()
            mResponse?.let { languageMap ->
                binding.ivAlert.setImageResource(R.drawable.ic_notification_keyword)
                binding.tvTitle.setText(languageMap.getLangValue("PARENT_NOTIFICATION_VIDEO_KEYWORD_OPEN"))
                binding.tvDesc.setText(data.notification?.replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName)
                    ?.replace("\$CHILD_NAME$", data.childName ?: "")
                    ?.replace("\$DEVICE_NAME$", data.device_name ?: "")
                )
                binding.btnCheck.showView()
                binding.btnCheck.setText(languageMap.getLangValue("PARENT_NOTIFICATION_VIEW_DETAILS"))
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    binding.txtDate.setText(data.created_date?.getFormattedTime())
                }
                // Mode 0 of VideoKeywordOrKeystrokesListener is bound to the close button.
                binding.ivClose.setOnClickListener(
                    VideoKeywordOrKeystrokesListener(0, this@ParentNotificationAdapter, this, data)
                )

                binding.tvName.myNewTaskSpannable(languageMap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                binding.tvDevice.myNewTaskSpannable(languageMap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name ?: ""}")
                binding.btnCheck.setOnClickListener(
                    VideoBlockedWordDetailListener(this@ParentNotificationAdapter, this, data)
                )
                // PermissionClickListener gets the binding itself and the value 4 instead of the
                // response.
                binding.root.setOnClickListener(
                    PermissionClickListener(binding,4)
                )
            }
        }

    }
    /**
     * Alert for a tapped bad word. It has a close button, a details button and a row tap, and all
     * three are handed the response.
     */
    inner class BadWordTappedViewHolder(val binding: ItemSeriousPermissionDisableBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {
            val mResponse = (Application.applicationContext() as Application).getLanguageMap()
            mResponse?.let { languageMap ->
                binding.ivAlert.setImageResource(R.drawable.ic_alert_red)
                binding.tvDesc.showView()
                binding.tvDesc.setText(data.notification?.replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName)
                    ?.replace("\$CHILD_NAME$", (data.childName ?: ""))
                    ?.replace("\$DEVICE_NAME$", (data.device_name ?: ""))
                )
                // Every step of the title chain is a null-safe call, but getLangValue is used here
                // as a non-null String, so the chain always yields a string.
                binding.tvTitle.setText( languageMap.getLangValue("PARENT_NOTIFICATION_BAD_WORD_TAPPED").replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName)
                    ?.replace("\$CHILD_NAME$", (data.childName ?: ""))
                    ?.replace("\$DEVICE_NAME$", (data.device_name ?: "")))
                binding.btnCheck.showView()
                binding.btnCheck.setText(languageMap.getLangValue("PARENT_NOTIFICATION_VIEW_DETAILS"))
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    binding.txtDate.setText(data.created_date?.getFormattedTime())
                }

                binding.ivClose.setOnClickListener(
                    BadWordDeleteListener(data,this, this@ParentNotificationAdapter)
                )
                binding.tvName.myNewTaskSpannable(languageMap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                binding.tvDevice.myNewTaskSpannable(languageMap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name ?: ""}")
                binding.btnCheck.showView()

                binding.btnCheck.setOnClickListener(
                    BadWordDetailListener(data, this, this@ParentNotificationAdapter)
                )
                // itemView is the same view as binding.root, so this sets the row-wide tap,
                // separate from the details button.
                itemView.setOnClickListener(
                    BadWordDetailWithViewListener(data, this, this@ParentNotificationAdapter)
                )
            }

        }

    }
    /**
     * Battery alert row. The server text is the title, and deletion and tap go to separate
     * handlers.
     */
    inner class BatteryAlertViewHolder(val binding: ItemNotificationBatteryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val mResponse = (Application.applicationContext() as Application).getLanguageMap()
            mResponse?.let { languageMap ->
                binding.ivAlert.setImageResource(R.drawable.ic_battery_alert)
                binding.root.setBackgroundResource(R.drawable.ic_alert_background)
                // The server text is used when present, after the name swaps. The translated
                // BATTERY_ALERT title is used only when notification is null.
                binding.tvTitle.setText(data.notification?.replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName) ?: languageMap.getLangValue("PARENT_NOTIFICATION_BATTERY_ALERT"))

                // The position is read when the click happens, not at bind time, so it reflects
                // rows removed since then. It is -1 if this row has already left the adapter.
                binding.ivClose.setOnClickListener { listener.deleteNotification(absoluteAdapterPosition, data) }
                // A null or empty created_date clears the time text, so a recycled holder does not
                // keep an earlier row's time.
                if (!data.created_date.isNullOrEmpty()){
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.tvTime.setText(data.created_date?.getFormattedTime())
                    }
                }else{
                    binding.tvTime.setText("")
                }


            }
            // Set outside the language-map block, so the row tap works even when translations are
            // missing.
            binding.root.setOnClickListener(
                BatteryAlertViewListener(data, this@ParentNotificationAdapter)
            )
        }
    }
    /**
     * Website-opened alert inside a blocking context, with per-minute date refresh and website and
     * category toggles that share one website-name holder.
     */
    inner class BlockedWebOpenViewHolder(private val mBinding: ItemBlockWebsiteNotificationBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * The loop started by this holder's most recent bind. It is kept so the next bind can stop
         * it.
         */
        private var dateJob: Job? = null

        @SuppressLint("SetTextI18n")
        fun bind(data: ResultFilteredNotificationResponse) {

            mBinding.ivClose.showView()
            val languageMap = (applicationContext() as Application).languageMap
            languageMap?.let {

                val BLOCK_THE_WEBSITE = LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_BLOCK_THE_WEBSITE")
                val ALLOW_THE_WEBSITE = LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_ALLOW_THE_WEBSITE")
                val BLOCK_THE_CATEGORY= LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val ALLOW_THE_CATEGORY= LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")

                mBinding.ivAlert.setImageResource(R.drawable.ic_alert_web)
                mBinding.tvTitle.text = getLangValue(it, "PARENT_NOTIFICATION_WEBSITE_ALERT")

                mBinding.txtDate.showView()
                // Cancelling first matters after recycling. If a holder moved from row A to row B
                // kept A's loop, A's date would overwrite B's every minute.
                dateJob?.cancel()
                // The loop belongs to dateScope, so onDetachedFromRecyclerView also stops it. It
                // otherwise runs until the next bind.
                dateJob = dateScope.launch {
                    while (true) {
                        withContext(Dispatchers.Main) {
                            mBinding.txtDate.text = getFormatDate(data.created_date,"dd MMMM yyyy @ hh:mm","yyyy-MM-dd HH:mm:ss",true)
                        }
                        // Sixty thousand milliseconds, so the text is refreshed once a minute
                        // while the holder stays bound.
                        delay(60000)
                    }
                }

                // The first WEBSITE_NAME entry, or "" when there is none. The two toggle listeners
                // receive it through the shared holder.
                var webname = ""
                if(data.data_value.isNotEmpty()){
                    for(dataValue in data.data_value){
                        if(dataValue.key == NotificationDataType.WEBSITE_NAME.type){
                            webname = dataValue.value
                            break
                        }
                    }
                }

                mBinding.tvDesc.text = data.notification?.replace("Kido Protect",appName)?.replace("Accessibility Service",accessibilityServiceName)?.replace("Accessibility",accessibilityName)?.replace("\$CHILD_NAME\$",data.childName ?: "")?.replace("\$DEVICE_NAME\$",data.device_name ?: "")
                // These two labels are overwritten by the status branches below, which set both
                // texts on each bind.
                mBinding.tvAllowWebsite.text = getLangValue(it, "PARENT_NOTIFICATION_VISIT_TO_BLOCK_WEBSITE")
                mBinding.tvAllowCategory.text = getLangValue(it, "PARENT_NOTIFIACTION_BUTTON_ALLOW_CATEGORY")

                mBinding.ivClose.setOnClickListener(BlockedWebOpenDeleteListener(this@ParentNotificationAdapter, this, data))
                mBinding.tvName.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_CHILD"), " "+(data.childName ?: ""))

                mBinding.tvDevice.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_DEVICE"), " "+data.device_name)

                mBinding.layoutButtons.isVisible = true
                // Category "1" shows the allow state. "3" and all other values share the block
                // state.
                if (data.websiteCategoryStatus == "1"){
                    mBinding.tvAllowCategory.text = ALLOW_THE_CATEGORY
                    mBinding.btnAllowCategory.setBackgroundResource(R.drawable.edittext_bg)
                    mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_allow_tick,0,0,0)
                }else if (data.websiteCategoryStatus == "3"){
                   mBinding.tvAllowCategory.text = BLOCK_THE_CATEGORY
                   mBinding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                   mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                }else{
                    mBinding.tvAllowCategory.text = BLOCK_THE_CATEGORY
                    mBinding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                    mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                }

                if (data.websiteStatus == "1"){
                    mBinding.tvAllowWebsite.text = ALLOW_THE_WEBSITE
                    mBinding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlock,0,0,0)
                    mBinding.btnAllowWebsite.setBackgroundResource(R.drawable.edittext_bg)
                }else{
                    mBinding.tvAllowWebsite.text = BLOCK_THE_WEBSITE
                    mBinding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject,0,0,0)
                    mBinding.btnAllowWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }

                // Both buttons share the same website name holder
                val webnameRef = Ref.ObjectRef<String>().also { ref -> ref.element = webname }

                // Both toggles get the same webnameRef object, so a change one listener makes to
                // element is seen by the other.
                mBinding.btnAllowWebsite.setOnClickListener(BlockedWebOpenWebsiteToggleListener(this@ParentNotificationAdapter,data,this, webnameRef))

                mBinding.btnAllowCategory.setOnClickListener(BlockedWebOpenCategoryToggleListener(this@ParentNotificationAdapter,data,this,webnameRef))
            }

        }
    }

    /**
     * Blocked-website alert with the same structure as the blocked-web-open holder. Its delete,
     * website and category listener classes are different.
     */
    inner class BlockedWebsiteViewHolder(private val mBinding: ItemBlockWebsiteNotificationBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        private var dateJob: Job? = null
        @SuppressLint("SetTextI18n")
        fun bind(data: ResultFilteredNotificationResponse) {
            mBinding.ivClose.showView()
            val languageMap = (applicationContext() as Application).languageMap
            languageMap?.let {

                val BLOCK_THE_WEBSITE = LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_BLOCK_THE_WEBSITE")
                val ALLOW_THE_WEBSITE = LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_ALLOW_THE_WEBSITE")
                val BLOCK_THE_CATEGORY= LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val ALLOW_THE_CATEGORY= LangPlugins.getLocalizedValue(it,"PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")
                mBinding.ivAlert.setImageResource(R.drawable.ic_alert_web)
                mBinding.tvTitle.text = getLangValue(it, "PARENT_NOTIFICATION_WEBSITE_ALERT")
                mBinding.txtDate.showView()
                // Stops the previous row's refresh loop before starting one for this row's
                // created_date.
                dateJob?.cancel()
                dateJob = dateScope.launch {
                    while (true) {
                        withContext(Dispatchers.Main) {
                            mBinding.txtDate.text = getFormatDate(data.created_date,"dd MMMM yyyy @ hh:mm","yyyy-MM-dd HH:mm:ss",true)
                        }
                        delay(60000)
                    }
                }

                mBinding.tvDesc.text = data.notification?.replace("Kido Protect",appName)?.replace("Accessibility Service",accessibilityServiceName)?.replace("Accessibility",accessibilityName)?.replace("\$CHILD_NAME\$",data.childName ?: "")?.replace("\$DEVICE_NAME\$",data.device_name ?: "")
                // A placeholder label. The websiteStatus check below always replaces it.
                mBinding.tvAllowWebsite.text = getLangValue(it, "PARENT_NOTIFIACTION_BUTTON_ALLOW_WEBSITE")
                mBinding.tvAllowCategory.text = getLangValue(it, "PARENT_NOTIFIACTION_BUTTON_ALLOW_CATEGORY")
                mBinding.ivClose.setOnClickListener(BlockedWebsiteDeleteListener(this@ParentNotificationAdapter,this, data))
                mBinding.tvName.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_CHILD"), " "+(data.childName ?: ""))
               mBinding.tvDevice.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_DEVICE"), " "+data.device_name)

                var webname = ""
                if(data.data_value.isNotEmpty()){
                    for(dataValue in data.data_value){
                        if(dataValue.key == NotificationDataType.WEBSITE_NAME.type){
                            webname = dataValue.value
                            break
                        }
                    }
                }

                // Category "1" gives the allow state with a tick. Any other value gives the lock
                // state.
                if (data.websiteCategoryStatus == "1"){
                    mBinding.tvAllowCategory.text = ALLOW_THE_CATEGORY
                    mBinding.btnAllowCategory.setBackgroundResource(R.drawable.edittext_bg)
                    mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_allow_tick,0,0,0)
                }else if (data.websiteCategoryStatus == "3"){
                    mBinding.tvAllowCategory.text = BLOCK_THE_CATEGORY
                    mBinding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                    mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                }else{
                    mBinding.tvAllowCategory.text = BLOCK_THE_CATEGORY
                    mBinding.btnAllowCategory.setBackgroundResource(R.drawable.bg_btn_red)
                    mBinding.tvAllowCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                }

                if (data.websiteStatus == "1"){
                    mBinding.tvAllowWebsite.text = ALLOW_THE_WEBSITE
                    mBinding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlock,0,0,0)
                    mBinding.btnAllowWebsite.setBackgroundResource(R.drawable.edittext_bg)
                }else{
                    mBinding.tvAllowWebsite.text = BLOCK_THE_WEBSITE
                    mBinding.tvAllowWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject,0,0,0)
                    mBinding.btnAllowWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }


                mBinding.layoutButtons.isVisible = true

                // Both buttons share the same website name holder
                val webnameRef = Ref.ObjectRef<String>().also { ref -> ref.element = webname }

                // The category button is handed BlockedWebsiteClickListener rather than a
                // category-toggle class, and it receives the same website-name holder as the
                // website button.
                mBinding.btnAllowWebsite.setOnClickListener(BlockedWebsiteToggleListener(this@ParentNotificationAdapter, data, this,
                    webnameRef))
                mBinding.btnAllowCategory.setOnClickListener(BlockedWebsiteClickListener(this@ParentNotificationAdapter, data, this,
                    webnameRef))
            }

        }
    }

    /**
     * Outgoing-call alert. The date text refreshes each minute, and both the row and the details
     * button lead to the same action.
     */
    inner class CallANumberViewHolder(private val mBinding: ItemReceiveCallBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        private var dateJob: Job? = null
        @SuppressLint("SetTextI18n")
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (applicationContext() as Application).languageMap
            languageMap?.let {
                mBinding.ivAlert.setImageResource(R.drawable.ic_phone_notification)
                mBinding.tvTitle.text = getLangValue(it, "PARENT_NOTIFICATION_CALL_A_NUMBER")
                mBinding.txtDate.showView()
                // A recycled holder's old loop is stopped before the new one begins.
                dateJob?.cancel()
                dateJob = dateScope.launch {
                    while (true) {
                        withContext(Dispatchers.Main) {
                            mBinding.txtDate.text = getFormatDate(data.created_date,"dd MMMM yyyy @ hh:mm","yyyy-MM-dd HH:mm:ss",true)
                        }
                        delay(60000)
                    }
                }
                mBinding.ivClose.setOnClickListener(DeleteCallNumberClickListener(this@ParentNotificationAdapter,this, data))
                mBinding.tvName.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_CHILD"), " "+(data.childName ?: ""))
                mBinding.tvDevice.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_DEVICE"), " "+data.device_name)
                // Mode 1 of MultiActionClickListener gets the response and the adapter, but no
                // holder.
                mBinding.btnViewDetails.setOnClickListener(MultiActionClickListener(1, data, this@ParentNotificationAdapter))
                // performClick runs the details button's listener, so the row tap and the button
                // stay identical if that listener changes.
                mBinding.root.setOnClickListener { mBinding.btnViewDetails.performClick() }
            }

        }
    }

    /**
     * Chat message row, with per-minute date refresh and a check-message button.
     */
    inner class ChatViewHolder(private val mBinding: ItemNotificationMessageBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        private var dateJob: Job? = null
        @SuppressLint("SetTextI18n")
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (applicationContext() as Application).languageMap
            languageMap?.let {
                // Uses a CHILD_-prefixed translation key for the title, unlike the PARENT_ keys of
                // the other holders.
                mBinding.tvTitle.text = getLangValue(it, "CHILD_NOTIFICATION_NEW_MESAGE_RECEIVED")
                mBinding.ivClose.setOnClickListener(DeleteChatClickListener(data, this,this@ParentNotificationAdapter))
                mBinding.txtDate.showView()
                dateJob?.cancel()
                dateJob = dateScope.launch {
                    while (true) {
                        withContext(Dispatchers.Main) {
                            mBinding.txtDate.text = getFormatDate(data.created_date,"dd MMMM yyyy @ hh:mm","yyyy-MM-dd HH:mm:ss",true)
                        }
                        delay(60000)
                    }
                }
                var desc = ""
                // Stops at the first MESSAGE entry. An image URL is replaced by the translated
                // MESSAGE_IMAGE text, and other messages are shown as-is after the name and
                // placeholder swaps.
                for(i in data.data_value.indices) {
                    if (data.data_value[i].key == NotificationDataType.MESSAGE.type) {
                        desc = if (isImageFile(data.data_value[i].value)) {
                            LangPlugins.getLocalizedValue(it, "MESSAGE_IMAGE").replace("Kido Protect",appName)
                                .replace("Accessibility Service",accessibilityServiceName)
                                .replace("Accessibility",accessibilityName)
                                .replace("\$CHILD_NAME\$",data.childName ?: "")
                                .replace("\$DEVICE_NAME\$",data.device_name ?: "")
                        } else{
                            data.data_value[i].value.replace("Kido Protect",appName)
                                .replace("Accessibility Service",accessibilityServiceName)
                                .replace("Accessibility",accessibilityName)
                                .replace("\$CHILD_NAME\$",data.childName ?: "")
                                .replace("\$DEVICE_NAME\$",data.device_name ?: "")

                        }
                        break
                    }
                }
                desc = desc.ifEmpty { "" }

                // The server notification wins whenever it is non-null, even an empty string. desc
                // is used only when notification is null.
                mBinding.tvDesc.text = data.notification ?: desc
                mBinding.tvDevice.myNewTaskSpannable(getLangValue(it, "CHILD_NOTIFICATION_DEVICE"),
                    " ${data.device_name}"
                )
                mBinding.btnCheck.text = getLangValue(it, "CHILD_NOTIFICATION_BUTTON_CHECK_MESSAGE")
                mBinding.btnCheck.isVisible = true
                mBinding.btnCheck.setOnClickListener(ChatClickListener(data, this, this@ParentNotificationAdapter))
            }

        }
    }

    /**
     * Check-in alert: a location icon, a description with location and time, and call and message
     * buttons.
     */
    inner class CheckInAlertViewHolder(mBinding: ItemNotifcationUnrecommendedWebsiteBinding): RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse){
            val langData = (Application.applicationContext() as Application).languageMap
            if(langData!=null){

                binding.ivAlert.setImageResource(R.drawable.ic_location_notification)
                binding.tvTitle.text = langData.getLangValue("PARENT_NOTIFICATION_CHECK_IN_ALERT")

                // A mutable holder so the coroutine can hand back the formatted time. It stays ""
                // if updateCheckInAlertDate has not written it before the description is built.
                val currentTime = Ref.ObjectRef<String>().apply { element = "" }
                // Runs at once on the main thread, so the time is set before the text below uses it.
                CoroutineScope(Dispatchers.Main.immediate).launch{
                    updateCheckInAlertDate(data, currentTime, binding)
                }

                binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone_notification, 0 , 0 ,0 )
                binding.tvBlockWebsite.text = langData.getLangValue("PARENT_NOTIFIACTION_BUTTON_CALL")
                binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message, 0 , 0 ,0 )
                binding.tvBlockCategory.text = langData.getLangValue("PARENT_NOTIFIACTION_BUTTON_MESSAGE")

                // The first LOCATION_NAME entry becomes "$LOCATION_NAME$". With no entry the
                // placeholder turns into "".
                val dataValues = data.data_value
                var locationName: String? = ""
                if (dataValues.isNotEmpty()){
                    for (i in 0 until dataValues.size){
                        if (dataValues[i].key == NotificationDataType.LOCATION_NAME.type){
                            locationName = dataValues[i].value
                            break
                        }
                    }
                }

                // The map is looked up again here. toString turns a null result into the text
                // "null", and then the placeholders are filled in.
                binding.tvDesc.text = (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("PARENT_DASHBOARD_YOUR_CHECK_IN_ALERT_LOCATION").toString()
                    .replace("\$DEVICE_NAME\$", data.device_name ?: "")
                    .replace("\$YOUR_CHILD\$", data.childName ?: "")
                    .replace("\$LOCATION_NAME\$", locationName ?: "")
                    .replace("\$TIME\$", currentTime.element)
                    .replace("Kido Protect", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)

                binding.ivClose.setOnClickListener(
                    CheckInAlertDeleteListener(data, this, this@ParentNotificationAdapter)
                )
                binding.tvName.myNewTaskSpannable(
                    langData.getLangValue("PARENT_NOTIFICATION_CHILD"),
                    " " + (data.childName ?: "")
                )
                binding.tvDevice.myNewTaskSpannable(langData.getLangValue("PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)
                binding.layoutButtons.visibility = View.VISIBLE

                // The two buttons, relabelled as call and message, send the response and holder to
                // the check-in call and chat listeners.
                binding.btnBlockWebsite.setOnClickListener(
                    CheckInAlertCallListener(data, this, this@ParentNotificationAdapter)
                )
                binding.btnBlockCategory.setOnClickListener(
                    CheckInAlertChatListener(data, this, this@ParentNotificationAdapter)
                )
            }

        }

    }
    /**
     * Gallery image detection alert. It refreshes its date each minute and opens the detected
     * image on tap.
     */
    inner class DetectedImageGalleryAlertViewHolder(mBinding: ItemParentNotificationGeneralAlertBinding): RecyclerView.ViewHolder(mBinding.root) {
        private var dateJob: Job? = null
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {
            val langData = (Application.applicationContext() as Application).languageMap
            if (langData != null) {
                binding.tvTitle.text = langData.getLangValue("PARENT_NOTIFICATION_IMPORTANT")
                // A null or empty notification gives an empty description instead of null.
                binding.tvDesc.text = if (data.notification.isNullOrEmpty())
                    ""
                else data.notification?.replace("Kido Protect", appName)?.replace("Accessibility Service", accessibilityServiceName)?.replace("Accessibility", accessibilityName)?.replace("\$CHILD_NAME\$", data.childName ?: "")?.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                binding.txtDate.showView()
                dateJob?.cancel()
                // Each tick launches the update as a child coroutine. Cancelling dateJob also
                // cancels any child still running, because children belong to their parent's job.
                dateJob = dateScope.launch {
                    while (true) {
                        // The next delay starts without waiting for the update to finish, so a
                        // slow update does not push the one-minute period back.
                        launch {
                            updateDetectedImageGalleryDate(data, binding)
                        }
                        delay(60 * 1000)
                    }
                }


                binding.ivClose.setOnClickListener(
                    DetectedImageDeleteOrNudityListener(
                        0,
                        this@ParentNotificationAdapter,
                        this,
                        data
                    )
                )
                binding.tvName.myNewTaskSpannable(
                    langData.getLangValue("PARENT_NOTIFICATION_CHILD"),
                    " " + (data.childName ?: "")
                )
                binding.tvDevice.myNewTaskSpannable(langData.getLangValue("PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                binding.root.setOnClickListener(
                    DetectedImageGalleryClickListener(
                        0,
                        data,
                        this@ParentNotificationAdapter,
                        this
                    )
                )
            }
        }
    }
    /**
     * Developer-mode alert with pink styling and per-minute date refresh.
     */
    inner class DeveloperModeEnableViewHolder(mBinding: ItemDeveloperModeEnabledBinding): RecyclerView.ViewHolder(mBinding.root) {
        private var dateJob: Job? = null
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {
            val langData = (Application.applicationContext() as Application).languageMap
            // Inside apply, context still refers to the adapter's context field, because the
            // binding has no member with that name.
            binding.apply {
                if (langData != null) {
                    root.setBackgroundResource(R.drawable.ic_alert_background)
                    ivAlert.setImageResource(R.drawable.ic_notification_developer)
                    // The tint is applied on each bind, so a recycled holder cannot keep a
                    // different color.
                    ivAlert.setColorFilter(ContextCompat.getColor(context, R.color.color_FF337E))

                    binding.txtDate.showView()
                    dateJob?.cancel()
                    dateJob = dateScope.launch {
                        while (true) {
                            launch {
                                updateDeveloperModeDate(data, binding)
                            }
                            delay(60 * 1000)
                        }
                    }

                    binding.tvTitle.text = langData.getLangValue("PARENT_NOTIFICATION_DEVELOPER_MODE_IS_ENABLED")


                    binding.ivClose.setOnClickListener(
                        DeveloperModeEnableDeleteClickListener(this@ParentNotificationAdapter, this@DeveloperModeEnableViewHolder, data)
                    )
                    binding.tvName.myNewTaskSpannable(
                        langData.getLangValue("PARENT_NOTIFICATION_CHILD"),
                        " " + (data.childName ?: "")
                    )
                    binding.tvDevice.myNewTaskSpannable(
                        langData.getLangValue("PARENT_NOTIFICATION_DEVICE"),
                        " " + (data.device_name)
                    )
                }
                // Set outside the langData check, so the row tap works without translations. Mode
                // 1 of SmsNudityClickListener gets the adapter and the response.
                binding.root.setOnClickListener(
                    SmsNudityClickListener(1, this@ParentNotificationAdapter, data)
                )
            }

        }
    }
    /**
     * Alert for device use after the allowed time slot. It has yellow styling and a per-minute
     * date.
     */
    inner class DeviceUseAfterEndSlotViewHolder(mBinding: ItemSeriousPermissionDisableBinding): RecyclerView.ViewHolder(mBinding.root) {
        private var dateJob: Job? = null
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {
            val langData = (Application.applicationContext() as Application).languageMap
            binding.apply {
                if (langData != null) {
                    root.setBackgroundResource(R.drawable.background_8_ffeba0)
                    ivAlert.setImageResource(R.drawable.ci_timer_add)
                    ivAlert.setColorFilter(ContextCompat.getColor(context, R.color.color_F3BC50))

                    binding.txtDate.showView()
                    dateJob?.cancel()
                    dateJob = dateScope.launch {
                        while (true) {
                            launch {
                                updateDeviceUseAfterEndSlotDate(data, binding)
                            }
                            delay(60 * 1000)
                        }
                    }

                    // The title swaps only the product and accessibility names, while the
                    // description below also fills the child and device placeholders.
                    binding.tvTitle.text = langData.getLangValue("PARENT_NOTIFICATION_ATTEMPT_OUT_OF_USE")
                        .replace("Kido Protect", appName)
                        .replace("Accessibility Service", accessibilityServiceName)
                        .replace("Accessibility", accessibilityName)

                    binding.tvDesc.text = data.notification?.replace("Kido Protect", appName)
                        ?.replace("Accessibility Service", accessibilityServiceName)
                        ?.replace("Accessibility", accessibilityName)
                        ?.replace("\$CHILD_NAME\$", data.childName ?: "")
                        ?.replace("\$DEVICE_NAME\$", data.device_name ?: "")


                    binding.ivClose.setOnClickListener(
                        DeviceUseAfterEndSlotDeleteClickListener(
                            this@ParentNotificationAdapter,
                            this@DeviceUseAfterEndSlotViewHolder,
                            data
                        )
                    )
                    binding.tvName.myNewTaskSpannable(
                        langData.getLangValue("PARENT_NOTIFICATION_CHILD"),
                        " " + (data.childName ?: "")
                    )
                    binding.tvDevice.myNewTaskSpannable(langData.getLangValue("PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                }
                // Mode 1 of SmsNotificationClickListener handles row taps, even when translations
                // are missing.
                binding.root.setOnClickListener(
                    SmsNotificationClickListener(1, this@ParentNotificationAdapter, data)
                )
            }

        }
    }
    /**
     * Alert that the device went past its daily usage limit. It shares its yellow styling with the
     * time-slot alert.
     */
    inner class DeviceUseOverDailyTimeViewHolder(mBinding: ItemSeriousPermissionDisableBinding): RecyclerView.ViewHolder(mBinding.root) {
        private var dateJob: Job? = null
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {
            val langData = (Application.applicationContext() as Application).languageMap

            binding.apply {
                if (langData != null) {
                    root.setBackgroundResource(R.drawable.background_8_ffeba0)
                    ivAlert.setImageResource(R.drawable.ci_timer_add)
                    ivAlert.setColorFilter(ContextCompat.getColor(context, R.color.color_F3BC50))

                    binding.txtDate.showView()
                    dateJob?.cancel()
                    dateJob = dateScope.launch {
                        while (true) {
                            launch {
                                updateDeviceUseOverDailyTimeDate(data, binding)
                            }
                            delay(60 * 1000)
                        }
                    }

                    binding.tvTitle.text = langData.getLangValue("PARENT_NOTIFICATION_DEVICE_DAILTY_LIMIT_OVER")
                    binding.tvDesc.text = data.notification?.replace("Kido Protect", appName)
                        ?.replace("Accessibility Service", accessibilityServiceName)
                        ?.replace("Accessibility", accessibilityName)
                        ?.replace("\$CHILD_NAME\$", data.childName ?: "")
                        ?.replace("\$DEVICE_NAME\$", data.device_name ?: "")


                    // Mode 0 of DeviceUseOverDailyTimeOrSubscriptionClickListener serves as the
                    // delete action for this row.
                    binding.ivClose.setOnClickListener(
                        DeviceUseOverDailyTimeOrSubscriptionClickListener(
                            0,
                            this@ParentNotificationAdapter,
                            this@DeviceUseOverDailyTimeViewHolder,
                            data
                        )
                    )
                    binding.tvName.myNewTaskSpannable(
                        langData.getLangValue("PARENT_NOTIFICATION_CHILD"),
                        " " + (data.childName ?: "")
                    )
                    binding.tvDevice.myNewTaskSpannable(langData.getLangValue("PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                }
                // Mode 1 of LoginNotificationClickListener is the row tap, registered outside the
                // langData check.
                binding.root.setOnClickListener(
                    LoginNotificationClickListener(1, this@ParentNotificationAdapter, data)
                )
            }

        }
    }
// Adapter for the parent's notification list; the view holders below bind
// alert rows (flagged keywords, general alerts, GPS, app installs) to their data.
    inner class GeneralAlertViewHolder(val binding: ItemParentNotificationGeneralAlertBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * General text alert: the translated title, the server text and a relative date.
         */
        fun bind(data: ResultFilteredNotificationResponse) {
            // This local context shadows the adapter's context field for the rest of bind.
            val context: Context? = Application.applicationContext()
            val app = context as Application
            val hashMapLangVal = app.languageMap
            if (hashMapLangVal != null) {
                binding.tvTitle.text = hashMapLangVal
                    .getLangValue("PARENT_NOTIFICATION_TITLE_NOTIFICATION")
                binding.tvDesc.text = data.notification?.replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName)
                    ?.replace("\$CHILD_NAME$", data.childName ?: "")
                    ?.replace("\$DEVICE_NAME$", data.device_name ?: "")
                showView(binding.txtDate)
                CoroutineScope(Dispatchers.Main).launch {
                    // Parsing and formatting run on the IO dispatcher, and the result is assigned
                    // back on Main. A null created_date gives "".
                    val formattedDate =  withContext(Dispatchers.IO){data.created_date?.formatDate()?.getRelativeTimeString()  ?: ""}
                    binding.txtDate.text= formattedDate

                }

                binding.ivClose.setOnClickListener(GeneralAlertDeleteListener(this@ParentNotificationAdapter,this,data))
                binding.tvName.myNewTaskSpannable(hashMapLangVal
                    .getLangValue("PARENT_NOTIFICATION_CHILD"),  " ${data.childName ?: ""}")
                binding.tvDevice.myNewTaskSpannable(
                    hashMapLangVal
                        .getLangValue("PARENT_NOTIFICATION_DEVICE")," ${data.device_name}"
                )
                // Mode 0 of ViewOrTimeSupervisionListener gets the row tap.
                binding.root.setOnClickListener(ViewOrTimeSupervisionListener(0, this@ParentNotificationAdapter, data))
            }
        }
    }

    /**
     * GPS-disabled alert on the task-completed layout. It has an alert background, a tinted
     * location icon and a relative date.
     */
    inner class GpsModeDisableViewHolder(val binding: ItemNotificationTaskCompletedBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(data: ResultFilteredNotificationResponse) {
            val context: Context? = Application.applicationContext()
            val app = context as Application
            val hashMapLangVal = app.languageMap
            if (hashMapLangVal != null) {
                binding.root.setBackgroundResource(R.drawable.ic_alert_background)
                binding.ivAlert.setImageResource(R.drawable.ic_disable_location)
                // The local context declared above hides the adapter's field, so the color lookup
                // names the adapter explicitly.
                binding.ivAlert.setColorFilter(ContextCompat.getColor(this@ParentNotificationAdapter.context, R.color.color_FF337E))
                showView(binding.txtDate)
                CoroutineScope(Dispatchers.Main).launch {
                    val formattedDate = withContext(Dispatchers.IO){data.created_date?.formatDate()?.getRelativeTimeString()  ?: ""}
                    binding.txtDate.text= formattedDate
                }
                // The translated title is the only text in this row. The name and placeholder
                // swaps make the child and device appear in it.
                binding.tvTitle.text = hashMapLangVal
                    .getLangValue("PARENT_NOTIFICATION_GPS_DISABLED")
                    .replace("Kido Protect", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME$", data.childName ?:"")
                .replace("\$DEVICE_NAME$", data.device_name ?:"")
                binding.ivClose.setOnClickListener(GpsModeDisableDeleteListener(this@ParentNotificationAdapter, this, data))
                binding.tvName.myNewTaskSpannable(hashMapLangVal
                    .getLangValue("PARENT_NOTIFICATION_CHILD"),  " ${data.childName ?: ""}")
                binding.tvDevice.myNewTaskSpannable(
                    hashMapLangVal.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}"
                )
            }
            // GpsModeDisableViewListener is bound outside the map check, so the tap works without
            // translations.
            binding.root.setOnClickListener(GpsModeDisableViewListener(data, this@ParentNotificationAdapter))

        }
    }


    /**
     * Alert about a newly installed app, with block or allow buttons for the app and for its
     * category.
     */
    inner class InstallAppViewHolder(val binding: ItemAppAndBrowserInstalledBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(data: ResultFilteredNotificationResponse) {
            val context: Context? = Application.applicationContext()
            val app = context as Application
            val hashMapLangVal = app.languageMap
            if (hashMapLangVal != null) {

                binding.ivAlert.setImageResource(R.drawable.ic_notification_monitor)
                // The title and description come from translation keys, and the child, device and
                // app name are filled in. The server notification text is not used.
                binding.tvTitle.text = hashMapLangVal
                    .getLangValue("PARENT_NOTIFICATION_NEW_INSTALL_APP_THAT_BLOCKS_KIDO_PROTECT_APP_TITLE")
                    .replace("\$CHILD_NAME$", data.childName ?: "")
                    .replace("\$DEVICE_NAME$", data.device_name ?: "")
                    .replace("\$APP_NAME$", data.app_name ?: "")
            binding.tvDesc.text = hashMapLangVal.getLangValue("PARENT_NOTIFICATION_NEW_APP_INSTALLED_THAT_BLOCKS_KP_APP_DESCRIPTION")
                .replace("\$CHILD_NAME$", data.childName ?: "")
                .replace("\$DEVICE_NAME$", data.device_name ?: "")
                    .replace("\$APP_NAME$", data.app_name ?: "")
                showView(binding.txtDate)
                CoroutineScope(Dispatchers.Main).launch {
                    val formattedDate = withContext(Dispatchers.IO){data.created_date?.formatDate()?.getRelativeTimeString()  ?: ""}
                    binding.txtDate.text= formattedDate

                }
                binding.ivClose.setOnClickListener(
                    InstallAppDeleteListener(data,this,this@ParentNotificationAdapter))
                binding.tvName.myNewTaskSpannable(
                    hashMapLangVal.getLangValue("PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    hashMapLangVal.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}"
                )

                val blockApp = LangPlugins.getLocalizedValue(hashMapLangVal, "PARENT_NOTIFICATION_BLOCK_THE_APP")
                val allowApp = LangPlugins.getLocalizedValue(hashMapLangVal, "PARENT_NOTIFICATION_ALLOW_THE_APP")
                val blockCategory =
                    LangPlugins.getLocalizedValue(hashMapLangVal, "PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val allowCategory =
                    LangPlugins.getLocalizedValue(hashMapLangVal, "PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")

                binding.layoutButtons.visibility = View.VISIBLE

                // Later in this bind InstallAppToggleListener replaces this listener, because a
                // view keeps only the last listener it was given.
                binding.btnBlockWebsite.setOnClickListener(
                    DeleteDeviceClickListener(
                        1,
                        this@ParentNotificationAdapter,
                        data
                    )
                )

                // Category status "1" shows the allow state; any other value shows the block state.
                when (data.appCategoryStatus) {
                    "1" -> {
                        binding.tvBlockCategory.text = allowCategory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.edittext_bg)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_allow_tick,
                            0,
                            0,
                            0
                        )
                    }

                    "3" -> {
                        binding.tvBlockCategory.text = blockCategory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock,
                            0,
                            0,
                            0
                        )
                    }

                    else -> {
                        binding.tvBlockCategory.text = blockCategory
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock,
                            0,
                            0,
                            0
                        )
                    }
                }

                // appStatus "1" shows the allow text with the unlock icon and plain background.
                // Any other value, null included, shows the block text in red.
                if (data.appStatus == "1") {
                    binding.tvBlockWebsite.text = allowApp
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_unlock,
                        0,
                        0,
                        0
                    )
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.edittext_bg)
                } else {
                    binding.tvBlockWebsite.text = blockApp
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_reject,
                        0,
                        0,
                        0
                    )
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }
                binding.btnBlockWebsite.setOnClickListener(
                    InstallAppToggleListener(
                        data,
                        this,
                        this@ParentNotificationAdapter
                    )
                )
                binding.btnBlockCategory.setOnClickListener(
                    InstallAppCategoryToggleListener(
                        data,
                        this,
                        this@ParentNotificationAdapter
                    )
                )

            }
            // Mode 2 of ParentHomeClickListener is the row tap, registered even when the language
            // map is null.
            binding.root.setOnClickListener(ParentHomeClickListener(2, data, this@ParentNotificationAdapter))
        }

    }



    /**
     * Alert for flagged keywords found on a screenshot. Details go to the screenshot listener and
     * the row tap to another listener.
     */
    inner class FlaggedKeywordsDetectedOnScreenshotViewHolder(val binding: ItemSeriousPermissionDisableBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(data: ResultFilteredNotificationResponse) {
            // An empty or null device name becomes "", the same result as the plain elvis
            // fallback.
            val deviceName = data.device_name?.takeIf { it.isNotEmpty() } ?: ""
            val context: Context? = Application.applicationContext()
            val app = context as Application
            val hashMapLangVal = app.languageMap
            if (hashMapLangVal != null) {
                binding.ivAlert.setImageResource(R.drawable.ic_alert_red)
                showView(binding.tvDesc)
                binding.tvDesc.text = data.notification?.replace("Kido Protect", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)
                    ?.replace("Accessibility", accessibilityName)
                    ?.replace("\$CHILD_NAME$", data.childName ?: "")
                    ?.replace("\$DEVICE_NAME$", deviceName.toString())
                    ?.replace("\$APP_NAME$", data.app_name ?: "")
                // Parentheses are stripped after all the replacements, so they also disappear from
                // inserted values. A title of "Flagged on (Tab A)" with child "Sam (10)" loses the
                // brackets around both.
                binding.tvTitle.text = hashMapLangVal.getLangValue("PARENT_NOTIFICATION_FLAGGED_KEYWORD_DETECTED_ON_SCREENSHOT")
                    .replace("Kido Protect", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME$", data.childName ?:"")
                    .replace("\$DEVICE_NAME$", deviceName.toString())
                    .replace("\$APP_NAME$", data.app_name ?: "")
                    .replace("(","")
                    .replace(")", "")
                showView(binding.btnCheck)
                binding.btnCheck.text = hashMapLangVal.getLangValue("PARENT_NOTIFICATION_VIEW_DETAILS")
                showView(binding.txtDate)
                CoroutineScope(Dispatchers.Main).launch {
                    val formattedDate = withContext(Dispatchers.IO){data.created_date?.formatDate()?.getRelativeTimeString()  ?: ""}
                    binding.txtDate.text= formattedDate
                }
                binding.ivClose.setOnClickListener(
                    FlaggedKeywordsDetectedOnScreenshotDeleteClickListener(this@ParentNotificationAdapter,this,data))
                binding.tvName.myNewTaskSpannable(
                    hashMapLangVal
                        .getLangValue("PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                // The device name is passed without the leading space that the other rows add
                // before it.
                binding.tvDevice.myNewTaskSpannable(
                    hashMapLangVal
                        .getLangValue("PARENT_NOTIFICATION_DEVICE"),deviceName.toString()
                )
                showView(binding.btnCheck)
                // The details button goes to mode 1 of LoginNudityDeleteClickListener, and the row
                // tap at the end of bind goes to LoginScreenshotClickListener.
                binding.btnCheck.setOnClickListener(LoginNudityDeleteClickListener(1, data,
                    this@ParentNotificationAdapter
                ))
                itemView.setOnClickListener(LoginScreenshotClickListener(1, data, this@ParentNotificationAdapter))
            }
        }
    }

    /**
     * Alert for a newly installed browser app, with the same app and category button states as the
     * app install alert and a row tap that goes to the screen listener.
     */
    inner class InstallBrowserAppViewHolder(
        val mBinding: ItemAppAndBrowserInstalledBinding
    )
        : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {

            val app = Application.applicationContext() as Application

            app.languageMap?.let { langMap ->

                mBinding.ivAlert.setImageResource(R.drawable.ic_alert_web)
                mBinding.tvTitle.text = getLangValue(langMap,"PARENT_NOTIFICATION_NEW_BROWSER_APP_INSTALLED_THAT_CANNOT_BE_MONITORED_TITLE")

                // The description fills five placeholders. app_name serves "$APP_NAME$",
                // "$app_name$" and "$BROWSER_LINK$", so with app_name "Web X" all three read "Web
                // X".
                var descText = getLangValue(langMap,"PARENT_NOTIFICATION_NEW_BROWSER_INSTALLED_THAT_CANNOT_BE_MONITORED_DESCRIPTION")
                descText = descText.replace("\$CHILD_NAME\$", data.childName ?: "")
                descText = descText.replace("\$DEVICE_NAME\$", data.device_name ?: "")
                descText = descText.replace("\$APP_NAME\$", data.app_name ?: "")
                descText = descText.replace("\$app_name\$", data.app_name ?: "")
                descText = descText.replace("\$BROWSER_LINK\$", data.app_name ?: "")

                mBinding.tvDesc.text=descText

                mBinding.txtDate.showView()

                // InstallBrowserAppDateBinder fills txtDate in a one-shot coroutine that is not
                // tied to dateScope.
                CoroutineScope(Dispatchers.Main).launch {
                    InstallBrowserAppDateBinder(data, mBinding).bind()
                }

                mBinding.ivClose.setOnClickListener(InstallBrowserAppDeleteListener(data, this, this@ParentNotificationAdapter))

                mBinding.tvName.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_CHILD"), " " + (data.childName ?: ""))
                mBinding.tvDevice.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                // Translation
                val blockAppText = LangPlugins.getLocalizedValue(langMap,"PARENT_NOTIFICATION_BLOCK_THE_APP")
                val allowAppText = LangPlugins.getLocalizedValue(langMap,"PARENT_NOTIFICATION_ALLOW_THE_APP")
                val blockCategoryText = LangPlugins.getLocalizedValue(langMap,"PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val allowCategoryText = LangPlugins.getLocalizedValue(langMap,"PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")

                mBinding.layoutButtons.visibility = View.VISIBLE
                // The same toggle listener is set again after the state block, which leaves this
                // button's handler unchanged.
                mBinding.btnBlockWebsite.setOnClickListener(InstallBrowserAppToggleListener(data, this, this@ParentNotificationAdapter))

                // Handle Category Button State
                when (data.appCategoryStatus) {
                    "1" -> {
                        mBinding.tvBlockCategory.text = allowCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.edittext_bg)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_allow_tick,0,0,0)
                    }

                    "3" -> {
                        mBinding.tvBlockCategory.text = blockCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }

                    else -> {
                        mBinding.tvBlockCategory.text = blockCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }
                }

                // Handle Website/App Button State
                if(data.appStatus == "1") {
                    mBinding.tvBlockWebsite.text = allowAppText
                    mBinding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlock,0,0,0)
                    mBinding.btnBlockWebsite.setBackgroundResource(R.drawable.edittext_bg)
                } else {
                    mBinding.tvBlockWebsite.text = blockAppText
                    mBinding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject,0,0,0)
                    mBinding.btnBlockWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }

                // Handle Website/App Button Click
                mBinding.btnBlockWebsite.setOnClickListener(InstallBrowserAppToggleListener(data, this, this@ParentNotificationAdapter))

                // Handle Category Button Click
                mBinding.btnBlockCategory.setOnClickListener(InstallBrowserAppCategoryToggleListener(data, this, this@ParentNotificationAdapter))

            }

            // Registered outside the language-map block, so a tap reports the row through
            // listener.viewNotification even without translations.
            mBinding.root.setOnClickListener {
                listener.viewNotification(data)
            }
        }
    }


    /**
     * Location alert with call and message buttons, relabelled from the unrecommended-website
     * layout.
     */
    inner class LocationAlertViewHolder(
        val mBinding: ItemNotifcationUnrecommendedWebsiteBinding
    )
        : RecyclerView.ViewHolder(mBinding.root) {

            fun bind(data: ResultFilteredNotificationResponse) {

                val app = Application.applicationContext() as Application

                app.languageMap?.let { langMap ->

                    mBinding.ivAlert.setImageResource(R.drawable.ic_location_notification)
                    mBinding.tvTitle.text = getLangValue(langMap,"PARENT_NOTIFICATION_LOCATION_ALERT")
                    mBinding.txtDate.showView()

                    // LocationAlertDateBinder writes the date in its own coroutine for each bind.
                    CoroutineScope(Dispatchers.Main).launch {
                        LocationAlertDateBinder(data, mBinding).bind()
                    }

                    // The hard-coded name replaced here differs from the one most holders replace,
                    // so it swaps a different product name in the server text.
                    mBinding.tvDesc.text = data.notification
                        ?.replace("Family Guardian", appName)
                        ?.replace("Accessibility Service", accessibilityServiceName)
                        ?.replace("Accessibility", accessibilityName)
                        ?.replace("\$CHILD_NAME\$", data.childName ?: "")
                        ?.replace("\$DEVICE_NAME\$", data.device_name ?: "")
                    mBinding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone_notification, 0, 0, 0)

                        mBinding.tvBlockWebsite.text = getLangValue(langMap,"PARENT_NOTIFIACTION_BUTTON_CALL")

                    mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message, 0, 0, 0)
                        mBinding.tvBlockCategory.text = getLangValue(langMap,"PARENT_NOTIFIACTION_BUTTON_MESSAGE")

                    mBinding.ivClose.setOnClickListener(LocationAlertDeleteListener(this@ParentNotificationAdapter, this, data))

                    mBinding.tvName.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_CHILD"), " " + (data.childName ?: ""))
                    mBinding.tvDevice.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                    mBinding.layoutButtons.visibility = View.VISIBLE

                    // Mode 1 of ChildSelectOrNotifyClickListener serves the call button and mode 1
                    // of SelectDeviceOrChatClickListener the message button. Both get the holder.
                    mBinding.btnBlockWebsite.setOnClickListener(ChildSelectOrNotifyClickListener(1, this@ParentNotificationAdapter, data, this))
                    mBinding.btnBlockCategory.setOnClickListener(SelectDeviceOrChatClickListener(1, this@ParentNotificationAdapter, data, this))


                }

            }

        }


    /**
     * Alert for a manually captured screenshot. Its details button and row tap both open the
     * screenshot history.
     */
    inner class ManualScreenshotCaptureViewHolder(
        val mBinding: ItemManualScreenshotNotificationBinding
    )
        : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {

            val app = Application.applicationContext() as Application
            app.languageMap?.let { langMap ->

                mBinding.tvTitle.text = getLangValue(langMap,"PARENT_NOTIFICATION_MANUAL_SCREENSHOT_CAPTURED_TITLE")
                // The description comes from a translation key, not from the server text.
                // Placeholders are then filled with the child and device names.
                val notification = getLangValue(langMap,"PARENT_NOTIFICATION_MANUAL_SCREENSHOT_CAPTURED_DESCRIPTION")
                // Replace placeholders
                val updatedNotification = notification
                    .replace("Family Guardian", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME\$", data.childName ?: "")
                    .replace("\$DEVICE_NAME\$", data.device_name ?: "")

                // Set the updated notification text to the TextView
                mBinding.tvDesc.text = updatedNotification

                mBinding.txtDate.showView()

                CoroutineScope(Dispatchers.Main).launch {
                    ManualScreenshotDateBinder(data, mBinding).bind()
                }

                // Tinted with the dark blue color on each bind.
                mBinding.ivAlert.setColorFilter(ContextCompat.getColor(context, R.color.color_003566))

                mBinding.ivClose.setOnClickListener(ManualScreenshotCaptureDeleteListener(this@ParentNotificationAdapter, this, data))

                mBinding.tvName.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_CHILD"), " " + (data.childName ?: ""))
                mBinding.tvDevice.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                // First reports the row as viewed, then asks the listener to navigate. This order
                // is kept for each tap.
                mBinding.btnViewDetails.setOnClickListener {
                    listener.viewNotification(data)
                    listener.navigateToScreenshotHistory(data)
                }

                // The row tap replays the details button, so both routes run the same two listener
                // calls.
                mBinding.root.setOnClickListener {
                    mBinding.btnViewDetails.performClick()
                }

            }
        }

    }


    /**
     * Alert for a newly installed app, with app and category block or allow buttons and a delete
     * action.
     */
    inner class NewAppInstalledViewHolder(
        val mBinding: ItemNotificationInstallNewAppBinding
    )
        : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {

            val app = Application.applicationContext() as Application
            app.languageMap?.let { langMap ->

                mBinding.txtDate.showView()

                CoroutineScope(Dispatchers.Main).launch {
                    NewAppInstalledDateBinder(data, mBinding).bind()
                }


                // Title and description both come from translation keys with the child, device and
                // app names filled in, and app_name null becomes "".
                mBinding.tvTitle.text = getLangValue(langMap,"PARENT_NOTIFICATION_NEW_APP_INSTALLED").replace("\$CHILD_NAME\$", data.childName ?: "").replace("\$DEVICE_NAME\$", data.device_name ?: "")
                    .replace("\$APP_NAME\$", data.app_name ?: "")
                mBinding.tvDesc.text = getLangValue(langMap,"PARENT_NOTIFICATION_NEW_APP_INSTALLED_DESCRIPTION").replace("\$CHILD_NAME\$", data.childName ?: "").replace("\$DEVICE_NAME\$", data.device_name ?: "")
                    .replace("\$APP_NAME\$", data.app_name ?: "")

                mBinding.tvName.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_CHILD"), " " + (data.childName ?: ""))
                mBinding.tvDevice.myNewTaskSpannable(getLangValue(langMap,"PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)

                mBinding.ivClose.setOnClickListener(DeleteNewAppClickListener(this@ParentNotificationAdapter, this, data))

                // A row tap only reports the notification as viewed. It does not open anything
                // through this adapter.
                mBinding.root.setOnClickListener {

                    listener.viewNotification(data)
                }

                mBinding.tvBlockWebsite.text = getLangValue(langMap,"PARENT_NOTIFIACTION_BUTTON_BLOCK_WEBSITE")
                mBinding.tvBlockCategory.text = getLangValue(langMap,"PARENT_NOTIFIACTION_BUTTON_BLOCK_CATEGORY")

                    mBinding.layoutButtons.visibility = View.VISIBLE


                // Action mode 1 is registered before the state block and again after it. The final
                // handler is the same class and mode.
                mBinding.btnBlockWebsite.setOnClickListener(ItemActionClickListener(data, this@ParentNotificationAdapter, this, 1))

                // Translation
                val blockAppText = LangPlugins.getLocalizedValue(langMap,"PARENT_NOTIFICATION_BLOCK_THE_APP")
                val allowAppText = LangPlugins.getLocalizedValue(langMap,"PARENT_NOTIFICATION_ALLOW_THE_APP")
                val blockCategoryText = LangPlugins.getLocalizedValue(langMap,"PARENT_NOTIFICATION_BLOCK_THE_CATEGORY")
                val allowCategoryText = LangPlugins.getLocalizedValue(langMap,"PARENT_NOTIFICATION_ALLOW_THE_CATEGORY")

                // Handle Category Button State
                when (data.appCategoryStatus) {
                    "1" -> {
                        mBinding.tvBlockCategory.text = allowCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.edittext_bg)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_allow_tick,0,0,0)
                    }

                    "3" -> {
                        mBinding.tvBlockCategory.text = blockCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }

                    else -> {
                        mBinding.tvBlockCategory.text = blockCategoryText
                        mBinding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        mBinding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock,0,0,0)
                    }
                }

                // Handle Website/App Button State
                if(data.appStatus == "1") {
                    // Only appStatus "1" switches the app button to the allow text with the plain
                    // background.
                    mBinding.tvBlockWebsite.text = allowAppText
                    mBinding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlock,0,0,0)
                    mBinding.btnBlockWebsite.setBackgroundResource(R.drawable.edittext_bg)
                } else {
                    mBinding.tvBlockWebsite.text = blockAppText
                    mBinding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject,0,0,0)
                    mBinding.btnBlockWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }

                // Handle Website/App Button Click
                mBinding.btnBlockWebsite.setOnClickListener(ItemActionClickListener(data, this@ParentNotificationAdapter, this, 1))

                // Handle Category Button Click
                mBinding.btnBlockCategory.setOnClickListener(AllowBlockClickListener(1, data, this@ParentNotificationAdapter, this))


            }
        }

    }
// Inner view holders, each of which binds one kind of parent notification row to its layout.
    inner class NotificationByUsingAppViewHolder(mBinding: ItemNotificationByUsingAppBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Alert that the child is using an app. It has a green background, the alert icon hidden,
         * and a title built from the app name.
         */
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {

            val langMap = (Application.applicationContext() as Application).languageMap
            langMap?.let {
                binding.root.setBackgroundResource(R.drawable.background_8_53d960)
                // The icon is set and tinted, but visibility GONE keeps it out of the layout.
                binding.ivAlert.setImageResource(R.drawable.ic_launcher_foreground)
                binding.ivAlert.visibility = View.GONE
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    DateUtils.convertDateTimeCategory(
                        binding.root.context,
                        data.created_date, binding.txtDate
                    )
                }
                binding.ivAlert.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.color_53D960
                    )
                )
                // App name carried in the notification's data values, empty when there is none
                val appName: String? = run {
                    // Inside this bind the local appName hides the adapter's appName field. Later
                    // uses of appName here mean the app from the data entries.
                    if (data.data_value.size > 0) {
                        for (i in 0 until data.data_value.size) {
                            if (data.data_value[i].key == NotificationDataType.APP_NAME.type) {
                                return@run data.data_value[i].value
                            }
                        }
                    }
                    ""
                }
                // With an APP_NAME entry such as "Maps", both placeholder spellings become "Maps".
                if (!appName.isNullOrEmpty()) {
                    binding.tvTitle.text = getLangValue(
                        it,
                        LanguageConstant.PARENT_NOTIFICATION_APP_IS_USING_BY_KID
                    ).replace("\$app_name\$", appName)
                        .replace("\$APP_NAME\$", appName)

                } else {
                    // With no entry, "$app_name$" takes data.app_name.toString(), which gives the
                    // text "null" when app_name is null. "$APP_NAME$" takes the empty local value.
                    binding.tvTitle.text = getLangValue(
                        it,
                        LanguageConstant.PARENT_NOTIFICATION_APP_IS_USING_BY_KID
                    ).replace("\$app_name\$", data.app_name.toString())
                        .replace("\$APP_NAME\$", appName.toString())

                }
                // bindingAdapterPosition is read at click time. It equals the position in this
                // adapter, or -1 if the row was removed.
                binding.ivClose.setOnClickListener {
                    listener.deleteNotification(bindingAdapterPosition, data)
                }

                binding.tvName.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_CHILD"
                    ), " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_DEVICE"
                    ), " " + data.device_name
                )


            }
            binding.root.setOnClickListener {
                listener.viewNotification(data)
            }
        }
    }
    /**
     * Shared holder for four image-detection types. The title, description source and date are
     * picked per type, and the tap opens the image.
     */
    inner class NudityDetectAlertViewHolder(mBinding: ItemParentNotificationGeneralAlertBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {
            val langMap = (Application.applicationContext() as Application).languageMap
            langMap?.let {
                // Like the other rows, the hard-coded product name in the title is swapped for the
                // adapter's appName.
                binding.tvTitle.text = getLangValue(
                    it,
                    "PARENT_NOTIFICATION_IMPORTANT"
                ).replace("Sample Guard", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME\$", data.childName ?: "")
                    .replace("\$DEVICE_NAME\$", data.device_name ?: "")
                // Only this gallery type builds its text from a translation key. "$CATEGORY_NAME$"
                // is filled by using app_name itself as a translation key.
                if (data.type == NotificationType.DETECTED_IMAGE_ON_GALLERY_NUDITY.type){

                    binding.tvDesc.text = getLangValue(
                        it,
                        "DETECT_NUDITY_ON_CAPTURED_SCREENSHOT_ON_\$DEVICE_NAME\$_\$CHILD_NAME\$"
                    ).replace("Sample Guard", appName)
                        .replace("Accessibility Service", accessibilityServiceName)
                        .replace("Accessibility", accessibilityName)
                        .replace("\$CHILD_NAME\$", data.childName ?: "")
                        .replace("\$DEVICE_NAME\$", data.device_name ?: "")
                        .replace("\$CATEGORY_NAME\$", getLangValue(it, data.app_name ?: ""))

                }else{
                    // The other three types show the server text with names swapped. An empty or
                    // null text falls back to the translated nudity-detected message, with no
                    // swaps applied.
                    binding.tvDesc.text = if (data.notification.isNullOrEmpty()) getLangValue(
                        it,
                        "MANAGE_NOTIFICATION_NUDITY_DETECTED_CHILD_DEVICE"
                    ) else data.notification
                        ?.replace("Sample Guard", appName)
                        ?.replace("Accessibility Service", accessibilityServiceName)
                        ?.replace("Accessibility", accessibilityName)
                        ?.replace("\$CHILD_NAME\$", data.childName ?: "")
                        ?.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                }
                binding.txtDate.showView()

                CoroutineScope(Dispatchers.Main).launch {
                    DateUtils.convertDateTimeCategory(
                        binding.root.context,
                        data.created_date, binding.txtDate
                    )
                }
                binding.ivClose.setOnClickListener {
                    listener.deleteNotification(bindingAdapterPosition, data)
                }

                binding.tvName.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_CHILD"
                    ), " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_DEVICE"
                    ), " " + data.device_name
                )

                // Marks the row viewed, then passes its current position and data to
                // onNudityImageClick.
                binding.root.setOnClickListener {
                    listener.viewNotification(data)
                    listener.onNudityImageClick(bindingAdapterPosition, data)
                }
            }
        }
    }
    /**
     * Received-SMS alert. Its row tap and details button both report the row as viewed and open
     * the calls and SMS screen.
     */
    inner class ReceiveASmsViewHolder(mBinding: ItemReceiveCallBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding

        fun bind(data: ResultFilteredNotificationResponse) {

            val langMap = (Application.applicationContext() as Application).languageMap
            langMap?.let {
                binding.ivAlert.setImageResource(R.drawable.ic_notification_message)

                binding.tvTitle.text = getLangValue(
                    it,
                    "PARENT_NOTIFICATION_RECEIVE_A_SMS"
                )

                binding.txtDate.showView()

                CoroutineScope(Dispatchers.Main).launch {
                    DateUtils.convertDateTimeCategory(
                        binding.root.context,
                        data.created_date, binding.txtDate
                    )
                }
                binding.ivClose.setOnClickListener {
                    listener.deleteNotification(bindingAdapterPosition, data)
                }


                binding.tvName.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_CHILD"
                    ), " ${data.childName?:""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_DEVICE"
                    ), " " + data.device_name
                )

                // Two listener calls in a fixed order: the notification is first marked as viewed,
                // then navigation happens.
                binding.btnViewDetails.setOnClickListener {
                    listener.viewNotification(data)
                    listener.navigateToCallAndSms(data)
                }

                // Delegates to the button so that both paths stay in step.
                binding.root.setOnClickListener {
                    binding.btnViewDetails.performClick()
                }
            }

        }
    }
    /**
     * Pick-me-up request from a child. It has accept and reject buttons whose state follows
     * pickMeAlertRequestStatus.
     */
    inner class PickMeUpViewHolder(mBinding: ItemNotifcationUnrecommendedWebsiteBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
        /**
         * Taken when the holder is created, before any bind changes the color, so the pending
         * branch can put the layout's own colors back after an accepted or rejected row has been
         * shown.
         */
        private val acceptTextColors = mBinding.tvBlockWebsite.textColors
        private val rejectTextColors = mBinding.tvBlockCategory.textColors

        fun bind(data: ResultFilteredNotificationResponse) {
            val langMap = (Application.applicationContext() as Application).languageMap
            langMap?.let {

                binding.ivAlert.setImageResource(R.drawable.ic_location_notification)


                binding.tvTitle.text = getLangValue(
                    it,
                    "PARENT_NOTIFICATION_PICK_ME_UP_TITLE"
                ).replace("Sample Guard", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME\$",data.childName?:"")
                    .replace("\$DEVICE_NAME\$", data.device_name?:"")
                // The elvis operator binds looser than the call chain, so the replacements apply
                // only to the translated fallback. A non-null server text is shown unchanged.
                binding.tvDesc.text  = data.notification?:getLangValue(
                    it,
                    "PARENT_NOTIFICATION_PICK_ME_UP_DESC"
                ).replace("Sample Guard", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                    .replace("\$CHILD_NAME\$",data.childName?:"")
                    .replace("\$DEVICE_NAME\$",data.device_name?:"")
                binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_allow_notification, 0, 0, 0
                )
                binding.tvBlockWebsite.text = getLangValue(it,"PARENT_NOTIFIACTION_BUTTON_ACCEPT")
                binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_notification_reject, 0, 0, 0
                )
                binding.tvBlockCategory.text = getLangValue(it,"PARENT_NOTIFIACTION_BUTTON_REJECT")


                binding.ivClose.setOnClickListener(RuleNotificationClickListener(1, this@ParentNotificationAdapter, this, data))


                binding.tvName.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_CHILD"
                    ), " ${data.childName?:""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(
                        it,
                        "PARENT_NOTIFICATION_DEVICE"
                    ), " " + data.device_name
                )

                CoroutineScope(Dispatchers.Main).launch {
                    DateUtils.convertDateTimeCategory(
                        binding.root.context,
                        data.created_date, binding.txtDate
                    )
                }

                when(data.pickMeAlertRequestStatus){
                    // Status 1 means accepted. Reject is hidden, accept is disabled and turns
                    // green, and its label is overwritten with the request text joined with the
                    // accepted text.
                    1 ->{
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnBlockCategory.hideView()
                        binding.tvBlockWebsite.text = getLangValue(it,"PARENT_NOTIFICATION_REQUEST_ACCEPTED")
                        binding.btnBlockWebsite.isEnabled=false
                        binding.btnBlockWebsite.isClickable=false

                        binding.tvBlockWebsite.setTextColor(ContextCompat.getColor(context, R.color.color_53D960))
                        binding.tvBlockWebsite.text = "${getLangValue(it,"PARENT_NOTIFICATION_REQUEST")} ${
                            getLangValue(it,"PARENT_NOTIFICATION_REQUEST_ACCEPTED")}"
                    }
                    // Status 2 means rejected. Accept is hidden, reject is disabled and turns red,
                    // and a ": " joins its two text parts.
                    2->{
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnBlockWebsite.hideView()
                        binding.tvBlockCategory.text = getLangValue(it,"PARENT_NOTIFICATION_REQUEST_REJECTED")
                        binding.btnBlockCategory.isEnabled=false
                        binding.btnBlockCategory.isClickable=false

                        binding.tvBlockCategory.setTextColor(ContextCompat.getColor(context, R.color.color_EE292A))
                        binding.tvBlockCategory.text = "${getLangValue(it,"PARENT_NOTIFICATION_REQUEST")}: ${
                            getLangValue(it,"PARENT_NOTIFICATION_REQUEST_REJECTED")}"
                    }
                    else->{
                        // Any other status, null included, is pending. Both buttons are shown and
                        // enabled and both colors are restored, so a recycled holder shows no
                        // earlier result.
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnBlockWebsite.visibility = View.VISIBLE
                        binding.btnBlockCategory.visibility = View.VISIBLE
                        binding.btnBlockWebsite.isEnabled=true
                        binding.btnBlockWebsite.isClickable=true
                        binding.btnBlockCategory.isEnabled=true
                        binding.btnBlockCategory.isClickable=true
                        binding.tvBlockWebsite.setTextColor(acceptTextColors)
                        binding.tvBlockCategory.setTextColor(rejectTextColors)
                    }
                }
                // Mode 1 of PickUpResponseClickListener serves accept and mode 1 of
                // ConfirmClickListener serves reject. Both get the holder.
                binding.btnBlockWebsite.setOnClickListener(PickUpResponseClickListener(1, this@ParentNotificationAdapter, data, this))
                binding.btnBlockCategory.setOnClickListener(ConfirmClickListener(1, this@ParentNotificationAdapter, data, this))

            }
        }
    }
// Nested view holders, each binding one kind of notification item to its layout and
// filling in its texts, icons and click handlers.
    inner class ReceiveCallViewHolder(val binding: ItemReceiveCallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Received-call alert. Its date comes from the time-zone helper, and the details button
         * and row tap go to separate handlers.
         */
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let {
                // Inside with(binding) the view names resolve on the binding, while this@ labels
                // reach the adapter and the holder.
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_phone_notification)
                    tvTitle.text =
                        getLangValue(it, "PARENT_NOTIFICATION_RECEIVE_A_CALL")
                    txtDate.showView()
                    CoroutineScope(Dispatchers.Main).launch {
                        // DateExtension.changeTimeBasedOnTimeZone gets the response and the
                        // binding, and runs in a coroutine per bind.
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )
                    }

                    ivClose.setOnClickListener(
                        NotificationDeleteClickListener(
                            1,
                            this@ParentNotificationAdapter,
                            this@ReceiveCallViewHolder,
                            data
                        )
                    )
                    tvName.myNewTaskSpannable(
                        getLangValue(it, "PARENT_NOTIFICATION_CHILD"),
                        " ${data.childName ?: ""}"
                    )
                    binding.tvDevice.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)
                    btnViewDetails.setOnClickListener(
                        MultiClickListener(
                            1,
                            this@ParentNotificationAdapter, data
                        )
                    )
                    // ClickHandler gets the binding itself in mode 1, while the details button
                    // uses mode 1 of MultiClickListener.
                    root.setOnClickListener(ClickHandler(1, data, binding))
                }
            }
        }

    }



    /**
     * Alert that the child came back into an allowed area, with call and message buttons.
     */
    inner class ReturnAllowAreaViewHolder(val binding: ItemNotifcationUnrecommendedWebsiteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let {
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_location_notification)
                    // The title swaps one hard-coded product name plus the child and device
                    // placeholders.
                    tvTitle.text = getLangValue(it, "PARENT_NOTIFICATION_RETURN_ALLOW_AREA").replace("Acme Shield", appName).replace("Accessibility Service", accessibilityServiceName).replace("Accessibility", accessibilityName).replace("\$CHILD_NAME\$", data.childName ?: "").replace("\$DEVICE_NAME\$",data.device_name ?: "")
                    CoroutineScope(Dispatchers.Main).launch {
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )
                    }

                    // The description swaps the names but fills no placeholders, so a server text
                    // containing "$CHILD_NAME$" would show it literally.
                    tvDesc.text = data.notification?.replace("Acme Shield", appName)?.replace("Accessibility Service", accessibilityServiceName)?.replace("Accessibility", accessibilityName)

                    tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_phone_notification,
                        0,
                        0,
                        0
                    )
                    tvBlockWebsite.text = getLangValue(it, "PARENT_NOTIFIACTION_BUTTON_CALL")
                    tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_message,
                        0,
                        0,
                        0
                    )
                    tvBlockCategory.text =
                        getLangValue(it, "PARENT_NOTIFIACTION_BUTTON_MESSAGE")


                    ivClose.setOnClickListener(
                        NotificationActionClickListener(
                            1,
                            this@ParentNotificationAdapter,
                            this@ReturnAllowAreaViewHolder,
                            data
                        )
                    )
                    tvName.myNewTaskSpannable(
                        getLangValue(it, "PARENT_NOTIFICATION_CHILD"),
                        " ${data.childName ?: ""}"
                    )
                    binding.tvDevice.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)
                    layoutButtons.visibility = View.VISIBLE
                    // Mode 0 of CallClickListener is on the call button and mode 2 of
                    // NotificationMenuClickListener on the message button.
                    btnBlockWebsite.setOnClickListener(
                        CallClickListener(
                            0,
                            this@ParentNotificationAdapter,
                            data,
                            this@ReturnAllowAreaViewHolder
                        )
                    )
                    btnBlockCategory.setOnClickListener(
                        NotificationMenuClickListener(
                            2,
                            data,
                            this@ParentNotificationAdapter,
                            this@ReturnAllowAreaViewHolder
                        )
                    )
                }
            }
        }

    }

    /**
     * SOS alert. The raw server text is its title and a time field comes from the time-zone
     * helper.
     */
    inner class SOSViewHolder(val binding: LayoutItemSosAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {

            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let {
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_notification_warn)
                    // No names or placeholders are swapped, and a null notification clears the
                    // title.
                    tvTitle.text = data.notification
                    // The fully qualified name picks the listeners3 class instead of the
                    // NotificationDeleteClickListener imported from the dashboard package.
                    ivClose.setOnClickListener(
                        app.listeners3.NotificationDeleteClickListener(
                            1,
                            this@ParentNotificationAdapter,
                            this@SOSViewHolder,
                            data
                        )
                    )
                    tvTime.showView()
                    CoroutineScope(Dispatchers.Main).launch {
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )
                    }


                }
            }
            // Registered outside the language-map block, so the tap works without translations.
            binding.root.setOnClickListener(
                TimeExtRequestClickListener(
                    data,
                    this@ParentNotificationAdapter,
                    this@SOSViewHolder,
                    1
                )
            )
        }

    }

    /**
     * Alert that a serious permission was disabled. It shows only a title, with the description
     * hidden.
     */
    inner class SeriousPermissionDisableViewHolder(val binding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let {
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_alert_web)
                    txtDate.showView()
                    CoroutineScope(Dispatchers.Main).launch {
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )

                    }

                    tvDesc.hideView()
                    // The key itself contains placeholder markers. "$title_of_permission$" is
                    // filled by looking up app_name as a translation key, so an app_name naming a
                    // permission key shows that permission's localized name.
                    tvTitle.text = getLangValue(
                        it,
                        "\$YOUR_CHILD\$_\$DEVICE_NAME\$_PERMISSION_HAS_BEEN_DISABLED"
                    )

                        .replace("Acme Shield", appName)
                        .replace("Accessibility Service", accessibilityServiceName)
                        .replace("Accessibility", accessibilityName)
                        .replace(
                            "\$CHILD_NAME\$",
                            data.childName ?: ""
                        )
                        .replace(
                            "\$DEVICE_NAME\$",
                            data.device_name ?: ""
                        ).replace(
                            "\$title_of_permission\$",
                            getLangValue(it, data.app_name ?: "")
                        )


                    // Position read at click time, so earlier removals are taken into account.
                    ivClose.setOnClickListener { listener.deleteNotification(absoluteAdapterPosition, data) }
                    tvName.myNewTaskSpannable(
                        getLangValue(it, "PARENT_NOTIFICATION_CHILD"),
                        " ${data.childName ?: ""}"
                    )
                    binding.tvDevice.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)
                }
            }
            // Mode 1 of ActionClickListener, bound outside the language-map block.
            binding.root.setOnClickListener(ActionClickListener(1, data, this@ParentNotificationAdapter))

        }

    }

    /**
     * Alert that the child searched a keyword. It has a blue-tinted key icon and a details button.
     */
    inner class SearchKeywordViewHolder(val binding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let {
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_key_red)
                    tvDesc.showView()
                    tvDesc.text =
                        data.notification?.replace("Acme Shield", appName)
                            ?.replace("Accessibility Service", accessibilityServiceName)
                            ?.replace("Accessibility", accessibilityName)
                            ?.replace("\$CHILD_NAME\$", data.childName ?: "")
                            ?.replace("\$DEVICE_NAME\$", data.device_name ?: "")


                    tvTitle.text = getLangValue(
                        it,
                        "PARENT_NOTIFICATION_SEARCH_A_KEYWORD"
                    )
                        .replace("Acme Shield", appName)
                        .replace("Accessibility Service", accessibilityServiceName)
                        .replace("Accessibility", accessibilityName)
                        .replace(
                            "\$CHILD_NAME\$",
                            data.childName ?: ""
                        )
                        .replace(
                            "\$DEVICE_NAME\$",
                            data.device_name ?: ""
                        )
                    binding.btnCheck.showView()
                    binding.btnCheck.text = getLangValue(
                        it,
                        "PARENT_NOTIFICATION_VIEW_DETAILS"
                    )
                    txtDate.showView()

                    CoroutineScope(Dispatchers.Main).launch {
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )
                    }
                    ivAlert.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_003566
                        )
                    )

                    ivClose.setOnClickListener(
                        SearchBadWordDeleteClickListener(
                            1,
                            this@ParentNotificationAdapter,
                            this@SearchKeywordViewHolder,
                            data
                        )
                    )
                    tvName.myNewTaskSpannable(
                        getLangValue(it, "PARENT_NOTIFICATION_CHILD"),
                        " ${data.childName ?: ""}"
                    )
                    binding.tvDevice.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)
                    btnCheck.showView()
                    // Despite its name, RejectTimeExtRequestClickListener in mode 1 is the details
                    // handler here.
                    btnCheck.setOnClickListener(
                        RejectTimeExtRequestClickListener(
                            data,
                            this@ParentNotificationAdapter,
                            this@SearchKeywordViewHolder,
                            1
                        )
                    )
                    // The row tap is separate from the details button and goes to
                    // SearchKeywordClickListener mode 1.
                    itemView.setOnClickListener(
                        SearchKeywordClickListener(
                            1,
                            data,
                            this@ParentNotificationAdapter,
                            this@SearchKeywordViewHolder
                        )
                    )
                }
            }

        }

    }



    /**
     * Sent-SMS alert on the received-call layout, with its own delete, details and row handlers.
     */
    inner class SentASmsViewHolder(val binding: ItemReceiveCallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let {
                with(binding) {
                    ivAlert.setImageResource(R.drawable.ic_notification_message)
                    tvTitle.text =
                        getLangValue(it, "PARENT_NOTIFICATION_SENT_A_SMS")
                    txtDate.showView()
                    CoroutineScope(Dispatchers.Main).launch {
                        DateExtension.changeTimeBasedOnTimeZone(
                            data,
                            binding
                        )
                    }


                    // Mode 1 of MostUsedAppClickListener serves as this row's delete action.
                    ivClose.setOnClickListener(
                        MostUsedAppClickListener(
                            1,
                            this@ParentNotificationAdapter,
                            this@SentASmsViewHolder,
                            data
                        )
                    )
                    tvName.myNewTaskSpannable(
                        getLangValue(it, "PARENT_NOTIFICATION_CHILD"),
                        " ${data.childName ?: ""}"
                    )
                    binding.tvDevice.myNewTaskSpannable(getLangValue(it, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)
                    // SmsClickListener in mode 0 serves the details button, while the row tap uses
                    // mode 1 of NotificationClickListener with the binding.
                    btnViewDetails.setOnClickListener(
                        SmsClickListener(
                            0,
                            data,
                            this@ParentNotificationAdapter
                        )
                    )
                    root.setOnClickListener(
                        NotificationClickListener(
                            binding,
                            1
                        )
                    )
                }
            }

        }
    }
/*
 * Adapter for the parent's notification list. Each notification type is bound
 * by its own view holder.
 */
    inner class StopKidoAppViewHolder(val mBinding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Warning alert with a translated title, the server text and delete and view handlers that
         * go straight to the screen listener.
         */
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { langmap ->
                mBinding.ivAlert.setImageResource(R.drawable.ic_notification_warn)
                // The title swaps a hard-coded product name and the accessibility names, but no
                // child or device placeholders.
                mBinding.tvTitle.text = langmap.getLangValue("PARENT_NOTIFICATION_STOP_KIDO_APP").replace("Family Guard", appName).replace("Accessibility Service", accessibilityServiceName).replace("Accessibility", accessibilityName)
                mBinding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    StopKidoAppDateBinder(data, mBinding)
                }
                mBinding.tvDesc.text = data.notification?.replace("Family Guard", appName)?.replace("Accessibility Service", accessibilityServiceName)?.replace(
                        "Accessibility", accessibilityName)?.replace("\$CHILD_NAME\$", data.childName ?: "")?.replace("\$DEVICE_NAME\$", data.device_name ?: "")
                // Position read on click, so it reflects rows removed after this bind.
                mBinding.ivClose.setOnClickListener {
                    listener.deleteNotification(absoluteAdapterPosition, data)
                }
                mBinding.tvName.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                mBinding.tvDevice.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}")

            }
            // Set outside the language-map block, so viewNotification still fires without
            // translations.
            mBinding.root.setOnClickListener {
                listener.viewNotification(data)
            }
        }
    }
    /**
     * Task-completed alert with a blue background. Its row tap opens the task details.
     */
    inner class TaskCompletedViewHolder(val mBinding: ItemNotificationTaskCompletedBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { langmap ->
                mBinding.root.setBackgroundResource(R.drawable.background_8_339cff)
                mBinding.ivAlert.setImageResource(R.drawable.ic_notification_task)
                // The server text with name swaps is preferred. The translated TASK_COMPLETED
                // title is used only when notification is null.
                mBinding.tvTitle.text = data.notification?.replace("Family Guard", appName)?.replace("Accessibility Service", accessibilityServiceName)?.replace(
                    "Accessibility", accessibilityName) ?: langmap.getLangValue("PARENT_NOTIFICATION_TASK_COMPLETED")
                mBinding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    TaskCompletedDateUpdater(data, mBinding).update()
                }
                mBinding.ivClose.setOnClickListener {
                    listener.deleteNotification(absoluteAdapterPosition, data)
                }
                mBinding.tvName.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                mBinding.tvDevice.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}")
            }
            // Reports the row as viewed, then passes its click-time position to viewTaskDetails.
            mBinding.root.setOnClickListener {
                listener.viewNotification(data)
                listener.viewTaskDetails(absoluteAdapterPosition, data)
            }
        }
    }

    /**
     * Task-not-completed alert. It uses the same layout as the completed one, with a yellow
     * background and tint.
     */
    inner class TaskNotCompletedViewHolder(val mBinding: ItemNotificationTaskCompletedBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { langmap ->
                mBinding.root.setBackgroundResource(R.drawable.background_8_ffeba0)
                mBinding.ivAlert.setImageResource(R.drawable.ic_notification_task)
                mBinding.ivAlert.setColorFilter(ContextCompat.getColor(context, R.color.color_F3BC50))
                mBinding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    TaskNotCompletedDateUpdater(data, mBinding).update()
                }
                mBinding.tvTitle.text = data.notification?.replace("Family Guard", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)?.replace(
                        "Accessibility", accessibilityName
                    ) ?: langmap.getLangValue("PARENT_NOTIFICATION_TASK_NOT_COMPLETED")
                mBinding.ivClose.setOnClickListener {
                    listener.deleteNotification(absoluteAdapterPosition, data)
                }
                mBinding.tvName.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                mBinding.tvDevice.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}")
            }
            mBinding.root.setOnClickListener {
                listener.viewNotification(data)
                listener.viewTaskDetails(absoluteAdapterPosition, data)
            }
        }
    }

    /**
     * Alert for a threat found on a screenshot. Its description comes from a translation key.
     */
    inner class ThreatScreenShotViewHolder(val mBinding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { langmap ->
                mBinding.ivAlert.setImageResource(R.drawable.ic_alert_red)
                mBinding.tvTitle.text = langmap.getLangValue("PARENT_NOTIFICATION_THREAT_DETECTED")
                mBinding.tvDesc.showView()
                // "$THREAT_NAME$" is filled by looking up app_name as a translation key, next to
                // the usual child and device swaps.
                mBinding.tvDesc.text = langmap.getLangValue("THREAT_DETECTED_ON_CAPTURED_SCREENSHOT_ON_\$DEVICE_NAME\$_\$CHILD_NAME\$").replace(
                    "Family Guard", appName).replace("Accessibility Service", accessibilityServiceName).replace(
                    "Accessibility", accessibilityName).replace(
                    "\$CHILD_NAME\$", data.childName ?: ""
                ).replace(
                    "\$DEVICE_NAME\$", data.device_name ?: ""
                ).replace(
                    "\$THREAT_NAME\$", langmap.getLangValue(data.app_name ?: "")
                )
                mBinding.txtDate.showView()
                mBinding.btnCheck.text = langmap.getLangValue("PARENT_NOTIFICATION_VIEW_DETAILS")
                CoroutineScope(Dispatchers.Main).launch {
                    ThreatScreenShotDateUpdater(data, mBinding).update()
                }
                mBinding.ivClose.setOnClickListener {
                    listener.deleteNotification(absoluteAdapterPosition, data)
                }
                mBinding.tvName.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                mBinding.tvDevice.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_DEVICE"), " ${data.device_name}")
                mBinding.btnCheck.showView()
                // Marks the row viewed, then opens the screenshot history. The row tap below only
                // marks it viewed.
                mBinding.btnCheck.setOnClickListener {
                    listener.viewNotification(data)
                    listener.navigateToScreenshotHistory(data)
                }
                itemView.setOnClickListener { listener.viewNotification(data) }
            }
        }
    }
    /**
     * Shared holder for the social-app threat and new-message types, with view details and a
     * separate row handler.
     */
    inner class SocialAppThreatDetectedViewHolder(val mBinding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val deviceName = data.device_name ?: ""
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { langmap ->
                mBinding.ivAlert.setImageResource(R.drawable.ic_alert_red)
                mBinding.tvDesc.showView()
                mBinding.tvDesc.text = data.notification?.replace("Family Guard", appName)
                    ?.replace("Accessibility Service", accessibilityServiceName)?.replace(
                        "Accessibility", accessibilityName)?.replace(
                        "\$CHILD_NAME\$", data.childName ?: ""
                    )?.replace(
                        "\$DEVICE_NAME\$", deviceName
                    )
                    ?.replace(
                        "\$APP_NAME\$", data.app_name ?: ""
                    )
                // NEW_MESSAGE_SOCIAL_APP uses the new-message title key, and every other type
                // reaching this holder uses the threat title.
                mBinding.tvTitle.text = langmap.getLangValue(
                    if (data.type == NotificationType.NEW_MESSAGE_SOCIAL_APP.type) "PARENT_NOTIFICATION_NEW_SOCIAL_MESSAGE"
                    else "PARENT_NOTIFICATION_THREAT_DETECTED").replace("Family Guard", appName).replace(
                    "Accessibility Service", accessibilityServiceName
                ).replace("Accessibility", accessibilityName).replace(
                    "\$CHILD_NAME\$", data.childName ?: ""
                ).replace(
                    "\$DEVICE_NAME\$", deviceName
                ).replace("\$APP_NAME\$", data.app_name ?: ""
                )
                mBinding.btnCheck.showView()
                mBinding.btnCheck.text = langmap.getLangValue("PARENT_NOTIFICATION_VIEW_DETAILS")
                mBinding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    SocialAppThreatDateBinder(data, mBinding)
                }
                mBinding.ivClose.setOnClickListener {
                    listener.deleteNotification(absoluteAdapterPosition, data)
                }
                mBinding.tvName.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_CHILD"), " ${data.childName ?: ""}")
                mBinding.tvDevice.myNewTaskSpannable(langmap.getLangValue("PARENT_NOTIFICATION_DEVICE"), deviceName)
                mBinding.btnCheck.showView()
                // Marks the row viewed, then passes its position and data to onSocialMediaClick.
                mBinding.btnCheck.setOnClickListener {
                    listener.viewNotification(data)
                    listener.onSocialMediaClick(absoluteAdapterPosition, data)
                }
                // SocialAppThreatClickListener gets the row tap.
                itemView.setOnClickListener(SocialAppThreatClickListener(data, this@ParentNotificationAdapter, this))
            }
        }
    }
    /**
     * Time-extension request. Its see-detail button shows accepted, rejected or pending state from
     * requestStatus.
     */
    inner class TimeExtensionViewHolder(val binding: ItemParentNotificationTimeExtensionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout's original text colors, kept so the pending state can undo the red set for a
         * rejected row.
         */
        private val checkTextColors = binding.tvCheck.textColors

        fun bind(data: ResultFilteredNotificationResponse) {
            binding.ivClose.showView()
            val languageMap = (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                // Placeholders are filled, then the product and accessibility names swapped, then
                // the placeholders filled again.
                var requestData = getLangValue(
                    languageMap,
                    "PARENT_NOTIFICATION_TIME_EXTENSION_REQUEST_CHILD_NAME_DEVICE"
                )
                requestData = requestData.replace("\$CHILD_NAME\$", data.childName ?: "")
                requestData = requestData.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                // Default product names in the texts are swapped for the configured ones
                requestData = requestData.replace("Example Guard", appName)
                requestData = requestData.replace("Accessibility Service", accessibilityServiceName)
                requestData = requestData.replace("Accessibility", accessibilityName)

                requestData = requestData.replace("\$CHILD_NAME\$", data.childName ?: "")
                requestData = requestData.replace("\$DEVICE_NAME\$", data.device_name ?: "")
                binding.tvTitle.text = requestData

                var messagetext =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_TIME_EXTENSION_REQUEST_RECEIVED")

                messagetext = messagetext.replace("Example Guard", appName)
                messagetext = messagetext.replace("Accessibility Service", accessibilityServiceName)
                messagetext = messagetext.replace("Accessibility", accessibilityName)

                messagetext =
                    messagetext.replace("\$CHILD_NAME\$", data.childName ?: "")
                messagetext =
                    messagetext.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                binding.tvDesc.text = messagetext
                binding.tvCheck.text = getLangValue(languageMap, "PARENT_NOTIFICATION_BUTTON_SEE_DETAIL")

                binding.ivClose.setOnClickListener(TimeExtensionDeleteClickListener(this@ParentNotificationAdapter, this, data))
                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(getLangValue(languageMap, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)
                CoroutineScope(Dispatchers.Main).launch {
                    TimeExtensionDateUpdater(data, binding).update()
                }

                binding.btnCheck.setOnClickListener {
                    listener.viewNotification(data)
                    // extraTime is parsed leniently: "30" becomes 30, while "30 min", "" or null
                    // become null. Empty strings stand in for a missing child name, created_date
                    // and the unused text argument.
                    listener.onTimeExtensionRequestClick(absoluteAdapterPosition, data.extraTime?.toIntOrNull(), data.timeExtensionId, data.childName ?: "", data.deviceId, "", data.created_date ?: "")
                }

                // Status 1 means accepted and 2 rejected, both with the button disabled. Any other
                // value re-enables it and restores the saved colors.
                when (data.requestStatus) {
                    1 -> {
                        binding.btnCheck.showView()
                        binding.btnCheck.isEnabled = false
                        binding.btnCheck.isClickable = false
                        binding.tvCheck.text = getLangValue(languageMap, "PARENT_NOTIFICATION_REQUEST_ACCEPTED")
                    }

                    2 -> {
                        binding.btnCheck.showView()
                        binding.btnCheck.isEnabled = false
                        binding.btnCheck.isClickable = false
                        binding.tvCheck.text = getLangValue(languageMap, "PARENT_NOTIFICATION_REQUEST_REJECTED")
                        binding.tvCheck.setTextColor(ContextCompat.getColor(context,R.color.color_EE292A))
                    }

                    else -> {
                        binding.btnCheck.showView()
                        binding.btnCheck.isEnabled = true
                        binding.btnCheck.isClickable = true
                        binding.tvCheck.setTextColor(checkTextColors)
                    }
                }
            }

        }
    }

    /**
     * Alert that the child tried to change a setting. Its title names the setting when a matching
     * entry exists.
     */
    inner class TryChangeSettingViewHolder(val binding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { it ->
                binding.ivAlert.setImageResource(R.drawable.ic_setting)
                binding.ivAlert.setColorFilter(ContextCompat.getColor(context,R.color.color_FF337E))
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    TryChangeSettingDateUpdater(data, binding).update()
                }
                var requestData = getLangValue(languageMap, "PARENT_NOTIFICATION_TRIED_TO_CHANGE_SETTING")

                requestData = requestData.replace("Example Guard", appName)
                requestData = requestData.replace("Accessibility Service", accessibilityServiceName)
                requestData = requestData.replace("Accessibility", accessibilityName)

                requestData = requestData.replace("\$CHILD_NAME\$", data.childName ?: "")
                requestData = requestData.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                binding.tvDesc.text = requestData
                binding.ivClose.setOnClickListener { listener.deleteNotification(absoluteAdapterPosition, data) }
                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                // Only the first SETTING_CHANGE entry is used, appended after the translated label
                // with a space. If no entry matches, this bind leaves the title unchanged.
                if (data.data_value.size > 0) {
                    for (i in 0 until data.data_value.size) {
                        if (data.data_value[i].key == NotificationDataType.SETTING_CHANGE.type) {
                            var titleData = getLangValue(languageMap, "PARENT_NOTIFICATION_CHANGE_SETTING") + " " + data.data_value[i].value

                            titleData = titleData.replace("Example Guard", appName)
                            titleData = titleData.replace("Accessibility Service", accessibilityServiceName)
                            titleData = titleData.replace("Accessibility", accessibilityName)

                            titleData = titleData.replace("\$CHILD_NAME\$", data.childName ?: "")
                            titleData = titleData.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                            binding.tvTitle.text = titleData
                            break
                        }
                    }

                }
                binding.tvDevice.myNewTaskSpannable(getLangValue(languageMap, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)
            }

            // Mode 2 of MixedScreenClickListener is the row tap, registered outside the
            // language-map block.
            binding.root.setOnClickListener(
                MixedScreenClickListener(
                    2,
                    this@ParentNotificationAdapter,
                    data
                )
            )
        }
    }

    /**
     * Shared by the out-of-time and allowed-time-end types. It has yellow styling and a see-detail
     * button.
     */
    inner class TryToUseOutOfTimeViewHolder(val binding: ItemTryToUseOutTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap

            languageMap?.let { it ->
                binding.root.setBackgroundResource(R.drawable.background_8_ffeba0)
                binding.ivAlert.setImageResource(R.drawable.ci_timer_add)
                binding.ivAlert.setColorFilter(ContextCompat.getColor(context,R.color.color_F3BC50))
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    TryToUseOutOfTimeDateUpdater(data, binding).update()

                }
                var requestData =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_ATTEMPT_OUT_OF_USE")

                requestData = requestData.replace("Example Guard", appName)
                requestData = requestData.replace("Accessibility Service", accessibilityServiceName)
                requestData = requestData.replace("Accessibility", accessibilityName)

                requestData = requestData.replace("\$CHILD_NAME\$", data.childName ?: "")
                requestData = requestData.replace("\$DEVICE_NAME\$", data.device_name ?: "")

                binding.tvTitle.text = requestData
                binding.ivClose.setOnClickListener(TryToUseOutOfTimeDeleteClickListener(this@ParentNotificationAdapter,this,data))
                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(
                        languageMap,
                        "PARENT_NOTIFICATION_DEVICE"
                    ), " ${data.device_name}"
                )
                binding.btnCheck.showView()
                // The label sits in tvCheck inside btnCheck, so the button text is set on the
                // inner view.
                binding.tvCheck.text = getLangValue(languageMap, "PARENT_NOTIFICATION_BUTTON_SEE_DETAIL")
                // The button uses mode 1 of ScreenActionClickListener and the row uses mode 1 of
                // AppActivityOrNotificationClickListener.
                binding.btnCheck.setOnClickListener(ScreenActionClickListener(1, this@ParentNotificationAdapter, data))
                itemView.setOnClickListener(AppActivityOrNotificationClickListener(1, this@ParentNotificationAdapter, data))
            }
        }
    }

    /**
     * Alert that the child tried to stop the monitoring app. It has an info icon and a translated
     * title and description.
     */
    inner class TryUninstallViewHolder(val binding: ItemSeriousPermissionDisableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ResultFilteredNotificationResponse) {
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let { it ->
                binding.ivAlert.setImageResource(R.drawable.ic_info)
                binding.ivAlert.setColorFilter(ContextCompat.getColor(context,R.color.color_FF337E))
                binding.tvTitle.text = getLangValue(languageMap, "PARENT_NOTIFICATION_STOP_KIDO_PROTECT_TITLE")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    TryUninstallDateUpdater(data, binding).update()
                }
                // Only the child and device placeholders are filled here. No product or
                // accessibility names are swapped in this description.
                binding.tvDesc.text =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_KID_TRIED_TO_STOP_KIDO_PROTECT_APP_DESCRIPTION").replace(
                        "\$CHILD_NAME\$",
                        data.childName ?: ""
                    ).replace("\$DEVICE_NAME\$", data.device_name ?: "")
                binding.ivClose.setOnClickListener(TryUninstallDeleteClickListener(this@ParentNotificationAdapter,this,data))

                binding.tvName.myNewTaskSpannable(
                    getLangValue(languageMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(getLangValue(languageMap, "PARENT_NOTIFICATION_DEVICE"), " " + data.device_name)
            }
            // Mode 1 of OptionClickListener, set outside the language-map block.
            binding.root.setOnClickListener(OptionClickListener(1, this@ParentNotificationAdapter, data))

        }
    }
    /**
     * Website-open request with the same accept and reject flow as the app request, using
     * WEBSITE_NAME instead of APP_NAME.
     */
    inner class WebsiteRequestViewHolder(val mBinding: ItemParentNotificationAppRequestBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: ResultFilteredNotificationResponse) {
            val binding = mBinding
            binding.ivClose.showView()
            binding.layoutNotificationRequest.setBackgroundResource(R.drawable.ic_alert_background)
            binding.btnAccpet.setBackgroundResource(R.drawable.background_4_ff337e_2)
            binding.btnreject.setBackgroundResource(R.drawable.background_4_ff337e_2)
            binding.ivAlert.setImageResource(R.drawable.ic_monitor_red)
            (Application.applicationContext() as Application).languageMap?.let { langMap ->
                binding.tvTitle.text =
                    getLangValue(langMap, "PARENT_NOTIFICATION_WEBSITE_OPEN_REQUEST")
                // The first WEBSITE_NAME entry, or "" if there is none. It fills "$WEBSITE_NAME$"
                // and is handed to both listeners.
                var website: String? = ""
                if (data.data_value.size > 0) {
                    for (a in data.data_value.indices) {
                        if (data.data_value[a].key == NotificationDataType.WEBSITE_NAME.type) {
                            website = data.data_value[a].value
                            break
                        }
                    }
                }
                // Fill in the placeholders, then swap the default app and service names for the current ones
                binding.tvDesc.text = getLangValue(
                    langMap,
                    "PARENT_NOTIFICATION_CHILD_REQUEST_FOR_OPEN_WEBSITE"
                )
                    .replace("\$YOUR_CHILD\$", data.childName.orEmpty())
                    .replace("\$WEBSITE_NAME\$", website.orEmpty())
                    .replace("Kido Protect", appName)
                    .replace("Accessibility Service", accessibilityServiceName)
                    .replace("Accessibility", accessibilityName)
                // The reason label and activityReason are joined with a space, for example
                // "Reason: homework".
                val reason = LangPlugins.getLocalizedValue(langMap, "PARENT_NOTIFICATION_REASON")
                if (!data.activityReason.isNullOrEmpty()) {
                    binding.txtReason.visibility = View.VISIBLE
                    binding.txtReason.text = "$reason ${data.activityReason}"
                } else {
                    binding.txtReason.hideView()
                }
                binding.tvAccept.text =
                    getLangValue(langMap, "PARENT_NOTIFIACTION_BUTTON_ACCEPT")
                binding.tvReject.text =
                    getLangValue(langMap, "PARENT_NOTIFIACTION_BUTTON_REJECT")
                binding.ivClose.setOnClickListener(
                    WebsiteRequestDeleteListener(
                        this@ParentNotificationAdapter,
                        this,
                        data
                    )
                )
                CoroutineScope(Dispatchers.Main).launch {
                    WebsiteRequestDateUpdater(data, binding).update()
                }
                binding.tvName.myNewTaskSpannable(
                    getLangValue(langMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(langMap, "PARENT_NOTIFICATION_DEVICE"),
                    " ${data.device_name}"
                )
                binding.txtStatus.hideView()
                // 2: accepted, 3: rejected, anything else: still pending
                when (data.requestStatus) {
                    2 -> {
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnreject.hideView()
                        binding.tvAccept.text =
                            getLangValue(langMap, "PARENT_NOTIFICATION_REQUEST_ACCEPTED")
                        binding.btnAccpet.isEnabled = false
                        binding.btnAccpet.isClickable = false
                        binding.txtStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_53D960
                            )
                        )
                        binding.txtStatus.text =
                            getLangValue(langMap, "PARENT_NOTIFICATION_REQUEST") + " " + getLangValue(
                                langMap,
                                "PARENT_NOTIFICATION_REQUEST_ACCEPTED"
                            )
                    }

                    3 -> {
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnAccpet.hideView()
                        binding.tvReject.text =
                            getLangValue(langMap, "PARENT_NOTIFICATION_REQUEST_REJECTED")
                        binding.btnreject.isEnabled = false
                        binding.btnreject.isClickable = false
                        binding.txtStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_EE292A
                            )
                        )
                        binding.txtStatus.text =
                            getLangValue(langMap, "PARENT_NOTIFICATION_REQUEST") + ": " + getLangValue(
                                langMap,
                                "PARENT_NOTIFICATION_REQUEST_REJECTED"
                            )
                    }

                    else -> {
                        binding.layoutButtons.visibility = View.VISIBLE
                        binding.btnAccpet.visibility = View.VISIBLE
                        binding.btnreject.visibility = View.VISIBLE
                        binding.btnAccpet.isEnabled = true
                        binding.btnAccpet.isClickable = true
                        binding.btnreject.isEnabled = true
                        binding.btnreject.isClickable = true
                    }
                }
                // Accept and reject share this one holder object, so a value written into element
                // by either listener is visible to the other.
                val websiteRef = Ref.ObjectRef<String>().apply { element = website ?: "" }
                binding.btnAccpet.setOnClickListener(
                    WebsiteRequestAcceptListener(
                        data,
                        this@ParentNotificationAdapter,
                        this,
                        websiteRef
                    )
                )
                binding.btnreject.setOnClickListener(
                    WebsiteRequestRejectListener(
                        data,
                        this@ParentNotificationAdapter,
                        this,
                        websiteRef
                    )
                )
            }
        }
    }


    /**
     * Unrecommended-website alert with website and category block or allow states.
     */
    inner class WebsiteUnrecommendedViewHolder(val mBinding: ItemNotifcationUnrecommendedWebsiteBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: ResultFilteredNotificationResponse) {
            val binding = mBinding
            binding.ivClose.showView()
            (Application.applicationContext() as Application).languageMap?.let { langMap ->
                val BLOCK_WEBSITE = LangPlugins.getLocalizedValue(
                    langMap,
                    "PARENT_NOTIFICATION_BLOCK_THE_WEBSITE"
                )
                val ALLOW_WEBSITE = LangPlugins.getLocalizedValue(
                    langMap,
                    "PARENT_NOTIFICATION_ALLOW_THE_WEBSITE"
                )
                val BLOCK_CATEGORY = LangPlugins.getLocalizedValue(
                    langMap,
                    "PARENT_NOTIFICATION_BLOCK_THE_CATEGORY"
                )
                val ALLOW_CATEGORY = LangPlugins.getLocalizedValue(
                    langMap,
                    "PARENT_NOTIFICATION_ALLOW_THE_CATEGORY"
                )
                binding.ivAlert.setImageResource(R.drawable.ic_alert_web)
                binding.tvTitle.text = getLangValue(langMap, "PARENT_NOTIFICATION_WEBSITE_ALERT")
                binding.txtDate.showView()
                CoroutineScope(Dispatchers.Main).launch {
                    WebsiteUnrecommendedDateUpdater(data, binding).update()
                }
                // let keeps a null notification as null, so the description is cleared instead of
                // showing "null".
                binding.tvDesc.text = data.notification?.let { notification ->
                    notification
                        .replace("Kido Protect", appName)
                        .replace("Accessibility Service", accessibilityServiceName)
                        .replace("Accessibility", accessibilityName)
                        .replace("\$CHILD_NAME\$", data.childName ?: "")
                        .replace("\$DEVICE_NAME\$", data.device_name ?: "")
                }
                binding.tvBlockWebsite.text = getLangValue(
                    langMap,
                    "PARENT_NOTIFIACTION_BUTTON_BLOCK_WEBSITE"
                )
                binding.tvBlockCategory.text =
                    getLangValue(langMap, "PARENT_NOTIFIACTION_BUTTON_BLOCK_CATEGORY")

                // Mode 1 of the locate package's MultiActionClickListener is the delete action.
                // The import alias keeps it apart from the actions package class of the same name.
                binding.ivClose.setOnClickListener(
                    LocateMultiActionClickListener(
                        1,
                        this@ParentNotificationAdapter,
                        this,
                        data
                    )
                )

                binding.tvName.myNewTaskSpannable(
                    getLangValue(langMap, "PARENT_NOTIFICATION_CHILD"),
                    " ${data.childName ?: ""}"
                )
                binding.tvDevice.myNewTaskSpannable(
                    getLangValue(langMap, "PARENT_NOTIFICATION_DEVICE"),
                    " ${data.device_name}"
                )
                // The first WEBSITE_NAME entry, or "", which gives the toggle listeners the site's
                // name.
                var website: String? = ""
                if (data.data_value.size > 0) {
                    for (a in data.data_value.indices) {
                        if (data.data_value[a].key == NotificationDataType.WEBSITE_NAME.type) {
                            website = data.data_value[a].value
                            break
                        }
                    }
                }

                // Category "1" shows allow with a tick. "3" and any other value show the block
                // state with a lock.
                when (data.websiteCategoryStatus) {
                    "1" -> {
                        binding.tvBlockCategory.text = ALLOW_CATEGORY
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.edittext_bg)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_allow_tick,
                            0,
                            0,
                            0
                        )
                    }

                    "3" -> {
                        binding.tvBlockCategory.text = BLOCK_CATEGORY
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock,
                            0,
                            0,
                            0
                        )
                    }

                    else -> {
                        binding.tvBlockCategory.text = BLOCK_CATEGORY
                        binding.btnBlockCategory.setBackgroundResource(R.drawable.bg_btn_red)
                        binding.tvBlockCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock,
                            0,
                            0,
                            0
                        )
                    }
                }
                if (data.websiteStatus == "1") {
                    binding.tvBlockWebsite.text = ALLOW_WEBSITE
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_unlock,
                        0,
                        0,
                        0
                    )
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.edittext_bg)
                } else {
                    binding.tvBlockWebsite.text = BLOCK_WEBSITE
                    binding.tvBlockWebsite.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_reject,
                        0,
                        0,
                        0
                    )
                    binding.btnBlockWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }
                binding.layoutButtons.visibility = View.VISIBLE
                // The website toggle is attached to the tvBlockWebsite label, while the category
                // toggle uses the btnBlockCategory container.
                binding.tvBlockWebsite.setOnClickListener(
                    WebsiteUnrecommendedToggleListener(
                        adapter = this@ParentNotificationAdapter,
                        response = data,
                        viewHolder = this,
                        websiteName = Ref.ObjectRef<String>().apply { element = website ?: "" }
                    )
                )
                // This listener gets its own Ref object, separate from the website toggle's, so a
                // change one listener makes to element is not seen by the other.
                binding.btnBlockCategory.setOnClickListener(
                    WebsiteUnrecommendedCategoryListener(
                        adapter = this@ParentNotificationAdapter,
                        response = data,
                        viewHolder = this,
                        websiteName = Ref.ObjectRef<String>().apply { element = website ?: "" }
                    )
                )
            }
        }
    }
}
