package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.navigation.fragment.findNavController
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ManageNotificationModelRequest
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentManageNotificationBinding
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * Which alerts the parent receives about a kid device, by push and by email. Save writes them
 * into the device's rules document (managenotification) and then lets the parent choose the
 * children and devices they also apply to, which sends them to the server.
 */
@AndroidEntryPoint(BaseFragment::class)
class ManageNotificationFragment :
    Hilt_ManageNotificationFragment<FragmentManageNotificationBinding>(ManageNotificationFragmentInflater) {

    var setRuleDataModel: SetRuleDataModel = SetRuleDataModel()
    private var kidDeviceId = 0

    /** Each alert's check box with its field in managenotification and the key of its label. */
    private val alerts: List<Triple<CheckBox, String, String>>
        get() = with(binding) {
            listOf(
                Triple(cbChildForbiddenWebsite, "is_child_open_forbidden_website", "MANAGE_NOTIFICATION_CHILD_OPEN_FORBIDDEN_WEBSITE"),
                Triple(cbChildUnRecommendWebsite, "is_child_open_unrecommended_website", "MANAGE_NOTIFICATION_CHILD_OPEN_UNRECOMMEND_WEBSITE"),
                Triple(cbChildDeviceBlockedSchedule, "is_child_device_blocked_on_schedule", "MANAGE_NOTIFICATION_CHILD_DEVICE_BLOCKED_SCHEDULE"),
                Triple(cbChildDeviceBlockedTimeLimitReached, "is_child_device_on_time_limit_was_reached", "MANAGE_NOTIFICATION_CHILD_DEVICE_BLOCKED_TIME_LIMIT_REACHED"),
                Triple(cbChildDeviceUsedOverLimit, "is_child_used_device_over_limit", "MANAGE_NOTIFICATION_CHILD_DEVICE_USED_OVER_LIMIT"),
                Triple(cbChildTriedUseForbiddenApp, "is_child_tried_forbidden_app", "MANAGE_NOTIFICATION_CHILD_TRIED_USE_FORBIDDEN_APP"),
                Triple(cbChildTriedUninstallKido, "is_child_uninstall_kaspersky_safe_kids", "MANAGE_NOTIFICATION_CHILD_TRIED_UNISTALL_KIDO_APP"),
                Triple(cbNewAppFoundDevice, "is_new_app_found_on_child_device", "MANAGE_NOTIFICATION_NEW_APP_FOUND_ON_CHILD_DEVICE"),
                Triple(cbChildSearchUnsafeVideoYoutube, "is_child_searched_unsafe_video_on_youtube", "MANAGE_NOTIFICATION_CHILD_SEARCHED_UNSAFE_VIDEO_YOUTUBE"),
                Triple(cbChildLeftAllowedArea, "is_child_left_the_allowed_area", "MANAGE_NOTIFICATION_CHILD_LEFT_ALLOWED_AREA"),
                Triple(cbChildReturnedAllowedArea, "is_child_returned_allowed_area", "MANAGE_NOTIFICATION_CHILD_RETURNED_ALLOWED_AREA"),
                Triple(cbChildBatteryLevelCritical, "is_child_device_battery_level_critical", "MANAGE_NOTIFICATION_CHILD_DEVICE_BATTERY_CRITICAL"),
                Triple(cbChildIgnoreWarningAccessBlocked, "is_child_ignore_warning_when_accessing_blocked_site", "MANAGE_NOTIFICATION_CHILD_IGNORE_WARNING_ACCESS_BLOCKED_SITE"),
                Triple(cbKidoOffOnAnyDevice, "is_norton_family_turned_off_any_of_child_devices", "MANAGE_NOTIFICATION_KIDO_APP_TURNED_OFF_ON_ANY_KID_DEVICE"),
                Triple(cbChildInstallBrowserCanNotMonitor, "is_child_installs_browser_that_cannot_monitored", "MANAGE_NOTIFICATION_CHILD_INSTALLED_BROWSER_CAN_NOT_MONITORED"),
                Triple(cbKidInstallAppBlockedKido, "is_child_install_app_that_block_norton_family_monitoring", "MANAGE_NOTIFICATION_KID_INSTALL_APP_THAT_BLOCK_KIDO_MONITORING"),
                Triple(cbKidDisabledImportancePermission, "is_permission_disabled", "MANAGE_NOTIFICATION_KID_DISABLED_IMPORTANCE_PERMISSION"),
                Triple(cbChildEnabledDeveloperMode, "is_developer_mode_enable", "MANAGE_NOTIFICATION_CHILD_ENABLED_DEVELOPER_MODE"),
                Triple(cbNudityDetected, "nudity_detected", "MANAGE_NOTIFICATION_NUDITY_DETECTED_CHILD_DEVICE"),
                Triple(cbBadWordTapped, "bad_word_tapped", "MANAGE_NOTIFICATION_BAD_WORD_TAPPED_CHILD_DEVICE"),
                Triple(cbBadWordSearched, "bad_word_searched", "MANAGE_NOTIFICATION_BAD_WORD_SEARCHED_CHILD_DEVICE"),
                Triple(cbKidReceivedCall, "kid_received_a_call", "MANAGE_NOTIFICATION_KID_RECEIVE_CALL"),
                Triple(cbKidReceivedSms, "kid_received_a_sms", "MANAGE_NOTIFICATION_KID_RECEIVE_SMS"),
                Triple(cbKidSendCall, "kid_sent_a_call", "MANAGE_NOTIFICATION_KID_SEND_CALL"),
                Triple(cbKidSendSms, "kid_send_a_sms", "MANAGE_NOTIFICATION_KID_SEND_SMS"),
                Triple(cbChildRequestedAuthorForWebsite, "kid_requested_an_authorization_on_a_web", "MANAGE_NOTIFICATION_KID_REQUESTED_AUTHORIZATION_FOR_WEBSITE"),
                Triple(cbChildRequestedAuthorizationApp, "kid_requested_an_authorization_on_app", "MANAGE_NOTIFICATION_KID_REQUESTED_AUTHORIZATION_APP"),
                Triple(cbChildRequestedExtraTime, "kid_requested_extra_time_on_device", "MANAGE_NOTIFICATION_KID_REQUESTED_EXTRA_TIME"),
                Triple(cbNotificationByUsingApp, "notification_by_using_app", "MANAGE_NOTIFICATIONS_NOTIFICATION_BY_USING_APP"),
                Triple(cbCheckIn, "checkInNotification", "MANAGE_NOTIFICATIONS_CHECK_IN"),
                Triple(cbChildGalleryFileUpload, "childUploadFile", "MANAGE_NOTIFICATIONS_CHILD_GALLERY_FILE_UPLOAD"),
                Triple(cbNewMessageSocialMedia, "kidNewMessageSocialMedia", "MANAGE_NOTIFICATIONS_NEW_MESSAGE_ON_SOCIAL_MEDIA"),
                Triple(cbThreatFbMessage, "kidThreatFbMessage", "MANAGE_NOTIFICATIONS_THREAT_FB_MESSAGE"),
                Triple(cbThreatSsText, "kidThreatScreenshotMessage", "MANAGE_NOTIFICATIONS_THREAT_SS_MESSAGE"),
                Triple(cbDrugImgDetected, "drugImageDetected", "MANAGE_NOTIFICATIONS_DRUG_IMAGE_DETECTED"),
                Triple(cbChildOpenTiktok, "kidOpenTikTok", "MANAGE_NOTIFICATIONS_CHILD_OPEN_TIKTOK_APP"),
                Triple(cbSosChild, "sosChild", "MANAGE_NOTIFICATIONS_SOS_FROM_CHILD"),
                Triple(cbFlaggedKeywordsDetectedOnScreenshot, "is_send_alert_screenshot_text_detection", "MANAGE_NOTIFICATIONS_CHILD_FLAGGED_KEYWORD_DETECTED_ON_SCREENSHOT")
            )
        }

    private val labels
        get() = with(binding) {
            listOf(txtChildForbiddenWebsite, txtChildOpenUnRecommend, txtChildDeviceBlockedSchedule, txtChildDeviceBlockedTimeLimitReached,
                txtChildUsedDeviceOverLimit, txtChildTriedUseForbiddenApp, txtChildTriedUninstallKido, txtNewAppFoundDevice,
                txtChildSearchUnsafeVideoYoutube, txtChildLeftAllowedArea, txtChildReturnedAllowedArea, txtChildBatteryLevelCritical,
                txtChildIgnoreWarningAccessBlocked, txtKidoOffOnAnyDevice, txtChildInstallBrowserCanNotMonitor, txtKidInstallAppBlockedKido,
                txtKidDisabledImportancePermission, txtChildEnabledDeveloperMode, txtNudityDetected, txtBadWordTapped, txtBadWordSearched,
                txtKidReceivedCall, txtKidReceivedSms, txtKidSendCall, txtKidSendSms, txtChildRequestedAuthorForWebsite,
                txtChildRequestedAuthorizationApp, txtChildRequestedExtraTime, txtNotificationByUsingApp, txtCheckInApp,
                txtChildGalleryFileUpload, txtNewMessageSocialMedia, txtThreatFbMessage, txtThreatSsText, txtDrugImgDetected,
                txtChildOpenTiktok, txtSosChild, txtFlaggedKeywordsDetectedOnScreenshot)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        setText()
    }

    override fun initialized() {
        kidDeviceId = SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent?.takeIf { it != 0 }
            ?: AppStates.HOME_SELECTED_DEVICE_ID
        binding.progressView.progressLayout.showView()
        FirestoreSingleton.getInstance().collection(kidDeviceId.toString()).document("SetRuleDataModel").get()
            .addOnSuccessListener { document ->
                if (!isAdded) return@addOnSuccessListener
                if (document != null && document.exists()) {
                    setRuleDataModel = Gson().fromJson(Gson().toJson(document.data), SetRuleDataModel::class.java)
                }
                showNotifications(setRuleDataModel.managenotification ?: SetRuleDataModel.Managenotification())
                binding.progressView.progressLayout.hideView()
            }
            .addOnFailureListener { if (isAdded) { binding.progressView.progressLayout.hideView(); binding.btnSave.isEnabled = false } }
    }

    private fun showNotifications(notification: SetRuleDataModel.Managenotification) {
        val fields = Gson().toJsonTree(notification).asJsonObject
        alerts.forEach { (box, field, _) -> box.isChecked = fields.get(field)?.takeIf { !it.isJsonNull }?.asInt == 1 }
        binding.switchPushNotification.isChecked = notification.is_push_notification == 1
        binding.switchEmailNotification.isChecked = notification.is_email_notification == 1
        binding.cbSelectAll.isChecked = alerts.all { it.first.isChecked }
    }

    override fun listener() {
        binding.apply {
            layoutToolbar.headerPrefixImg.setImageResource(
                if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
            )
            layoutToolbar.headerPrefixImg.setOnClickListener { findNavController().popBackStack() }
            cbSelectAll.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) alerts.forEach { it.first.isChecked = isChecked }
            }
            alerts.forEach { (box, _, _) ->
                box.setOnCheckedChangeListener { button, _ -> if (button.isPressed) cbSelectAll.isChecked = alerts.all { it.first.isChecked } }
            }
            btnSave.setOnClickListener { saveNotifications() }
        }
    }

    override fun setText() {
        val map = (Application.applicationContext() as Application).languageMap ?: return
        binding.layoutToolbar.headerNameTxt.text = getLangValue(map, "MANAGE_NOTIFICATION_TEXT")
        binding.txtNotified.text = getLangValue(map, "MANAGE_NOTIFICATION_YOU_CAN_NOTIFIED_WHICH_CHILD_ACTION")
        binding.txtSelectAll.text = getLangValue(map, "MANAGE_NOTIFICATION_SELECT_ALL")
        binding.switchPushNotification.text = getLangValue(map, "MANAGE_NOTIFICATION_PUSH_NOTIFICATION")
        binding.switchEmailNotification.text = getLangValue(map, "MANAGE_NOTIFICATION_EMAIL_NOTIFICATION")
        binding.btnSave.text = getLangValue(map, "MANAGE_NOTIFICATION_SAVE")
        labels.zip(alerts).forEach { (label, alert) -> label.text = getLangValue(map, alert.third) }
    }

    /** The alerts as checked, in the form managenotification keeps them. */
    fun checkedNotification(): SetRuleDataModel.Managenotification {
        val fields = Gson().toJsonTree(setRuleDataModel.managenotification ?: SetRuleDataModel.Managenotification()).asJsonObject
        alerts.forEach { (box, field, _) -> fields.addProperty(field, if (box.isChecked) 1 else 0) }
        fields.addProperty("is_push_notification", if (binding.switchPushNotification.isChecked) 1 else 0)
        fields.addProperty("is_email_notification", if (binding.switchEmailNotification.isChecked) 1 else 0)
        fields.addProperty("manage_notification", 1)
        return Gson().fromJson(fields, SetRuleDataModel.Managenotification::class.java)
    }

    /**
     * Writes the alerts into this device's rules document, keeps them as the request that the
     * child and device selection sends, and opens that selection.
     */
    private fun saveNotifications() {
        val notification = checkedNotification()
        val firestore = FirestoreSingleton.getInstance()
        val reference = firestore.collection(kidDeviceId.toString()).document("SetRuleDataModel")
        reference.get().addOnSuccessListener(RuleSnapshotHandler(notification, firestore, kidDeviceId, this, reference)::invoke)
        AppStates.updateManageNotificationData = Gson().fromJson(Gson().toJsonTree(notification), ManageNotificationModelRequest::class.java)
        findNavController().navigate(ManageNotificationFragmentDirections.actionSelectChild("manage_notification_kid"))
    }

    /** Logs which alerts the parent chose. */
    fun notificationSetAlertFunctionAnalytics(notification: SetRuleDataModel.Managenotification?) {
        val fields = Gson().toJsonTree(notification ?: return).asJsonObject
        EventLogger.getInstance().logFirebaseEvent(
            "N_PARENT_MANAGE_NOTIFICATION_SET",
            HashMap(alerts.associate { (_, field, _) -> field to (fields.get(field)?.takeIf { !it.isJsonNull }?.asInt ?: 0).toString() })
        )
    }

    companion object {
        @JvmStatic
        fun invokeNotificationCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)
    }
}
