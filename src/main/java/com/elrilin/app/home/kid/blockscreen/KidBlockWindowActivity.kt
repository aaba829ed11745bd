/*
 * Shows a full-screen, portrait block screen and keeps its task in front until one of its own
 * buttons leads away. onCreate prepares the window and marks the lock screen as showing in
 * SessionManager on a background coroutine. It then calls initView on the main thread, which
 * starts the LiveData observers and copies the intent extras into fields; addOverLay then reports
 * an alert and fills one of four panels. The isNavigatingAway flag, set by the debounced buttons
 * and cleared in onResume, stops onPause and onStop from pulling the task back. Access requests
 * leave through the bottom sheet, and their replies come back through showToast.
 */
package com.elrilin.app.home.kid.blockscreen

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.TimeScheduleModel
import com.elrilin.app.apiclient.domain.model.kid.AlertRequest
import com.elrilin.app.apiclient.domain.model.kid.AppUsageRequestModel
import com.elrilin.app.apiclient.domain.model.kid.KidWebsiteRequestModel
import com.elrilin.app.apiclient.domain.model.kid.ResultSlot
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivityKidsBlockWindowBinding
import com.elrilin.app.home.kid.AllowedContentActivity
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.home.kid.allowedcontent.domain.model.AllowedContentType
import com.elrilin.app.home.kid.blockscreen.viewmodel.BlockAppViewModel
import com.elrilin.app.home.kid.blockscreen.viewmodel.RemoveRestrictionAlertViewModel
import com.elrilin.app.service.KidAccessibilityService
import com.elrilin.app.utils.AppStatusAndLimitHolder
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import kotlin.jvm.internal.Ref
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.extensionsFunctions.TALogDebug
import com.elrilin.app.utils.extensionsFunctions.TALogError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import org.json.JSONObject

/**
 * Hilt entry point naming AppCompatActivity as the base, which lets the viewModels() delegates
 * below receive injected view models.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class KidBlockWindowActivity : Hilt_KidBlockWindowActivity() {
    /**
     * Inflated in onCreate before any coroutine touches it; addOverLay, displayAllowedTime and the
     * click handlers all read their views from it.
     */
    private lateinit var binding: ActivityKidsBlockWindowBinding
    /**
     * Root of the block layout, set from binding.root in addOverLay. It stays null until then; the
     * request-time, unlock and request-access handlers check it, and showToast returns early while
     * it is null.
     */
    private var floatView: ViewGroup? = null
    /**
     * The request-access sheet. It is assigned when openBottomSheetPopup runs and again when the
     * sheet's close icon is tapped, and it is read by the submit handler and by the delayed hide
     * in showToast.
     */
    var requestAccessBottomSheet: View? = null
    /**
     * Raw "appname" extra; handleIntentData passes it to addOverLay, and sendKidRequest puts it
     * into the website request.
     */
    private var appname: String? = ""
    private var toastMessage: String? = ""
    /**
     * Text for the message line, built step by step in addOverLay's warned and block branches; the
     * type 31 case appends to whatever value it last held.
     */
    private var blockMessage: String? = null
    /**
     * True when the session's isSettingBlocked is 1. Together with the system settings package it
     * hides the request row and the lock-time line in the block panel.
     */
    private var isSettingBlock = false
    /**
     * Intent flag that is checked near the end of the block panel setup and hides the request row,
     * whatever the earlier checks decided.
     */
    private var hideAskForPermission = false
    /**
     * When true, the block panel's title and message are replaced by the suspicious-activity texts
     * as the last step, so they win over every earlier text.
     */
    private var isSuspiciousActivity = false
    private var webLink: String? = ""
    /**
     * Selects the task-not-completed title instead of the plain device-locked title in the
     * duration lock panel.
     */
    private var isTaskNotDone = false
    /**
     * Defaults to true when the extra is missing. False adds the age-restrictions line under the
     * blocked title, unless a website title then replaces it.
     */
    private var appSafeForKid = true

    /**
     * Passed unchanged from the intent into the website access request.
     */
    private var isBlockedByCategory: Int = 0
    /**
     * Intent id sent in the alert and in both kinds of access request; it is 0 when the extra is
     * missing.
     */
    private var blockAppId: Int = 0
    /**
     * Set by the debounced buttons before they leave, so onPause and onStop skip pulling the task
     * back to the front. onResume clears it, so it covers only one departure.
     */
    private var isNavigatingAway = false
    /**
     * Shared by every debounced handler, including houseRulesOnClick, so a tap on one button also
     * blocks taps on the others for CLICK_DEBOUNCE_DELAY.
     */
    private var lastClickTime: Long = 0L
    /**
     * Shown after the localized remaining-time label in the duration lock panel; null or empty
     * hides that line.
     */
    private var deviceRemainingTime: String? = ""
    /**
     * Only tested for emptiness. A non-empty value turns on the lock duration sentence, whose time
     * comes from childDeviceLockedFutureTimeHHMM.
     */
    private var childDeviceLockedFutureTime: String? = ""
    /**
     * Minutes printed inside the lock duration sentence; 0 when the extra is missing.
     */
    private var childDeviceLockTime: Int? = 0
    /**
     * Key for the cached slot map, the daily limit lookup and the alert. It is empty when the
     * extra is missing, which makes getSlotsByPackageName return null.
     */
    private var appPackageName = ""
    /**
     * Starts from the intent and is recomputed in the warned branch. It is read when
     * checkTimeBeyondOfApp's coroutine runs, and when true the block panel hides its request row.
     */
    private var checkTimeNotLiesBetweenForApp = false
    /**
     * The future unlock time after Utility.formatTimeTo12Hour. It is also searched for inside the
     * span text to place the second highlight.
     */
    private var childDeviceLockedFutureTimeHHMM = ""
    /**
     * Replaced wholesale from the local cache on each getSlotsByPackageName call, so it holds
     * whatever the last lookup read.
     */
    private var hashMapApp = HashMap<String, ArrayList<TimeScheduleModel>>()
    /**
     * Chooses the panel in addOverLay: DEVICE_LOCK_FROM_DEVICES_SCREEN, 3,
     * BLOCK_WEB_AND_APP_ENABLED, or any other value for the app or website block panel. It also
     * goes into the alert.
     */
    private var overlayPopupType: Int = 0
    /**
     * From the BAD_WORD_SEARCHED extra. It picks the bad-word text for website alerts and sets the
     * alert's isFromIncognitoSearch field to 1.
     */
    private var badWordSearch: Boolean = false

    private val TAG = "KidBlockWindowActivity"
    /**
     * Debounce window in milliseconds. With a tap accepted at 5000 ms, a tap at 5600 ms gives 600
     * < 1000 and is ignored, while one at 6100 ms is accepted.
     */
    private val CLICK_DEBOUNCE_DELAY = 1000L

    /**
     * Sends alerts and app access requests and exposes their responses, which
     * observeKidRequestLiveData observes.
     */
    private val viewModel: BlockAppViewModel by viewModels()
    /**
     * Only observed so that its removeRestriction values are logged.
     */
    private val viewModelRemoveRestriction: RemoveRestrictionAlertViewModel by viewModels()

    /**
     * Returns null for a null or blank name and for a name absent from the cached map. An empty
     * list means the app has an entry with no slots, which checkTimeBeyondOfApp treats differently
     * from null. The cache is read on every call, and a missing cache becomes an empty map.
     */
    private fun getSlotsByPackageName(packageName: String?): ArrayList<TimeScheduleModel>? {
        return if (!packageName.isNullOrEmpty() && !packageName.isBlank()) {
            hashMapApp = Utility.readBlockedAppListAsHashMapFromLocalCache(
                applicationContext,
                "block_and_pending_app_list_as_hashmap"
            ) ?: HashMap<String, ArrayList<TimeScheduleModel>>()
            hashMapApp[packageName]
        } else {
            TALogDebug("appSlotList>>>>", "1")
            null
        }
    }


    /**
     * Suspending setup of the visible panel, run on the main thread from handleIntentData after
     * the fields are filled. It first builds the alert text from the type (4, 2, 3 or other),
     * sends it when online and waits for that call. It then shows exactly one of the four panels
     * and wires its buttons. The devices-screen lock case returns early; the others go through a
     * single if-else chain.
     */
    private suspend fun addOverLay(
        appName: String,
        type: Int,
        sessionManager: SessionManager?,
    ) {
        // Empty when there is no session or no kid details, so the kid-name tokens below are
        // replaced by nothing.
        val kidName = sessionManager
            ?.kidDetailsModel
            ?.childName
            ?: ""
        val languageMap = (Application.applicationContext() as Application).languageMap

        // Localized safe-search label; a "label:" prefix is stripped from appName. For example,
        // with the label "Safe Search", "Safe Search:cats" becomes "cats".
        val safeSearch =
            getLangValue(languageMap, "SAFE_SEARCH")?.trim()
                ?: ""

        TALogDebug("app_name>>>>", overlayPopupType.toString())

        // Alert text by type: 4 uses the restricted-video text, 2 a website text, 3 an app text,
        // and any other value a fixed English sentence.
        val msg = when (type) {
            4 -> {
                val restrictedVideo =
                    getLangValue(languageMap, "OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_ACCESS_RESTRICTED_VIDEO")?.trim()
                        ?: "Your kid tried to access restricted video"
                // String.format ignores surplus arguments, so a template written with
                // $child_name$-style tokens comes through unchanged and is filled by the replace
                // chain in the AlertRequest.
                String.format(restrictedVideo, kidName, appName.replace("$safeSearch:", ""))
            }

            2 -> {
                // English default, kept when the chosen language key is missing.
                var websiteMsg: String = "Your kid tried to access block website"
                // Warned popups use the unrecommended-website text; otherwise a bad-word search
                // and an ordinary website visit have separate texts.
                if (overlayPopupType == 3)
                    getLangValue(languageMap, "CHILD_NAME_OPENED_UNRECOMMENDED_WEBSITE_NAME")?.let {
                        websiteMsg = it.trim()
                    }
                else
                    getLangValue(
                        languageMap,
                        if (badWordSearch)
                            "OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_SEARCH_BADWORD"
                        else
                            "CHILD_NAME_HAVE_TRIED_TO_ACCESS_WEBSITE"
                    )?.let {
                        websiteMsg = it.trim()
                    }
                String.format(websiteMsg, kidName, appName)
            }

            // Warned popups take the warned-app text. When the key is missing, the fixed English
            // sentence is used and the extra format arguments are ignored.
            3 -> {
                getLangValue(
                    languageMap,
                    if (overlayPopupType == 3) "OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_ACCESS_WARNED_APP"
                    else "OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_ACCESS_APP"
                )?.trim()
                    ?.let {
                        String.format(it, kidName, appName)
                    } ?: String.format("Your kid tried to access block app", kidName, appName)
            }

            else -> {
                "Your kid tried to access block app"
            }
        }

        // The alert is skipped offline, and also for warned popups once the daily limit is over;
        // the panel below is still shown in both cases.
        if (CommonFunctions.isNetworkAvailable(Application.applicationContext()) &&
            !(overlayPopupType == 3 && Utility.isDailyLimitTimeOver(
                this
            ))
        ) {
            // Reason field: for type 3 it is the app name minus the safe-search prefix; otherwise
            // it is the query-string value that Utility extracts from appName, with the same
            // stripping.
            val reaspnParam =
                if (type == 3) {
                    appName.replace("$safeSearch:", "")
                } else {
                    Utility.getParamFromQueryStingUrl(appName).replace("$safeSearch:", "")
                }
            // 1 marks an alert that came from a bad-word search; every other alert sends 0.
            var isFromIncognitoSearch = 0
            if (badWordSearch)
                isFromIncognitoSearch = 1

            // Tokens are replaced case-insensitively. With kid "Sam" and appName "news",
            // "$CHILD_NAME$ opened $website_name$" becomes "Sam opened news". Both the kid-name
            // and the app-name token families are covered.
            val tempAll = AlertRequest(
                0,
                null,
                null,
                type,
                msg.replace("\$child_name$", kidName, true)
                    .replace("\$YOUR_CHILD$", kidName, true)
                    .replace("\$app_name$", appName, true)
                    .replace("\$website_name$", appName, true)
                    .replace("\$WEBSITE_NAME$", appName, true)
                    .replace("\$CHILD_NAME$", kidName, true)
                    .replace("\$keyword$", appName, true),
                blockAppId,
                reaspnParam,
                appName,
                appPackageName,
                overlayPopupType,
                isFromIncognitoSearch
            )

            // withContext suspends until alert returns, so the panel setup below waits for the
            // call instead of running alongside it.
            withContext(Dispatchers.IO) {
                viewModel.alert(tempAll)
            }
        }

        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val widthPixels = resources.displayMetrics.widthPixels

        // Kept as the root in which the click handlers and showToast look up views.
        floatView = binding.root

        // Only Arabic flips the whole layout to right-to-left here; the request sheet also treats
        // Urdu as right-to-left.
        val language = sessionManager?.language?.lowercase(Locale.getDefault())
        if (language == "ar") {
            floatView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        val lLDeviceLock = binding.lLDeviceLock
        val lLAppBlock = binding.lLAppBlock
        val lLDeviceLockForDuration = binding.lLDeviceLockForDuration
        val lDeviceLockAlert = binding.lLDeviceLockAlert
        val ivlLDeviceLockAlert = binding.ivlLDeviceLockAlert
        val lLAskForPermission = binding.lLAskForPermission

        TALogError("overlayPopupType", overlayPopupType.toString())

        // Panel for a lock set from the devices screen. Its texts are set first, then only the
        // duration lock panel is made visible, and the method returns so none of the later
        // branches run.
        if (overlayPopupType == CommonConstants.DEVICE_LOCK_FROM_DEVICES_SCREEN) {
            binding.txtDeviceLock.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_TITLE_DEVICE_LOCKED")?.trim()
                    ?: "Device Locked"

            binding.txtDesDeviceLock.text = getLangValue(
                languageMap,
                "OVERLAY_SCREEN_YOUR_DEVICE_ALLOWED_TIME_IS_OFF"
            )?.trim()
                ?: getString(R.string.your_device_allowed_time_is_off)


            binding.txtAllowApps.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_ALLOWED_APPS")?.trim()
                    ?: "Allowed apps"

            binding.txtAllowContact.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_ALLOWED_CONTACTS")?.trim()
                    ?: "Allowed contacts"

            binding.houseRulesTxt.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_HOUSE_RULES")?.trim()
                    ?: "House rules"

            lLDeviceLockForDuration.visibility = View.VISIBLE
            lLAppBlock.visibility = View.GONE
            lLDeviceLock.visibility = View.GONE
            lDeviceLockAlert.visibility = View.GONE
            val tvDeviceLockFromDeviceClose = binding.tvDeviceLockFromDeviceClose
            val mvDeviceLockFromDeviceClose = binding.mvDeviceLockFromDeviceClose
            tvDeviceLockFromDeviceClose.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_CLOSE_BUTTON")?.trim()
            val tvRemainingTimeDeviceLockForDuration = binding.tvRemainingTimeDeviceLockForDuration
            val tvDeviceManuallyLockDuration = binding.tvDeviceManuallyLockDuration
            val tvDeviceLockFromDevices = binding.tvDeviceLockFromDevices
            // isTaskNotDone chooses the task-not-completed title; otherwise the device-locked
            // title is used.
            tvDeviceLockFromDevices.text =
                if (isTaskNotDone)
                    getLangValue(
                        languageMap,
                        "OVERLAY_SCREEN_DEVICE_LOCKED_WHEN_TASK_NOT_COMPLETED"
                    )?.trim()
                        ?: getString(R.string.device_locked_when_task_not_completed)
                else
                    getLangValue(languageMap, "OVERLAY_SCREEN_TITLE_DEVICE_LOCKED")?.trim()
                        ?: getString(R.string.device_locked)

            val tvHouseRulesFromDevices = binding.tvHouseRulesFromDevices
            tvHouseRulesFromDevices.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_YOUR_DEVICE_HAS_BEEN_LOCKED_BY_YOUR_PARENT")?.trim()
                    ?: getString(R.string.your_device_has_been_locked_by_your_parent)

            val deviceLockTime =
                getLangValue(languageMap, "OVERLAY_SCREEN_DEVICE_MANUALLY_LOCK_DURATION")?.trim()
                    ?: getString(R.string.device_lock_time)
            val isLockedfor =
                getLangValue(languageMap, "OVERLAY_SCREEN_DEVICE_IS_LOCKED_FOR")?.trim()
                    ?: getString(R.string.device_is_locked_for)
            val allowedTime =
                getLangValue(languageMap, "OVERLAY_SCREEN_DEVICE_WILL_BE_UNLOCK_AFTER")?.trim()
                    ?: getString(R.string.device_will_be_unlock_after)
            val remainingTime =
                getLangValue(languageMap, "OVERLAY_SCREEN_REMAINING_TIME")?.trim()
                    ?: getString(R.string.remaining_time)
            // Shown as "<remaining time label>: <value>" only when the extra is non-empty, for
            // example "Remaining time: 20 min".
            if (!deviceRemainingTime.isNullOrEmpty()) {
                tvRemainingTimeDeviceLockForDuration.visibility = View.VISIBLE
                tvRemainingTimeDeviceLockForDuration.text =
                    remainingTime + ": " + deviceRemainingTime
            } else {
                tvRemainingTimeDeviceLockForDuration.visibility = View.GONE
            }
            // The lock duration sentence appears only when the future-time extra is non-empty.
            // With childDeviceLockTime 30 and HHMM "6:30 PM" it reads "<lock time> <is locked for>
            // 30 <minutes>.\n\n<unlock after> 6:30 PM, <today>".
            if (!childDeviceLockedFutureTime.isNullOrEmpty()) {
                val minutes =
                    getLangValue(languageMap, "OVERLAY_SCREEN_MINUTES")?.trim()
                        ?: getString(R.string.minutes)
                val today =
                    getLangValue(languageMap, "OVERLAY_SCREEN_TODAY_")?.trim()
                        ?: getString(R.string.today_)
                val fullText =
                    "$deviceLockTime $isLockedfor $childDeviceLockTime $minutes.\n\n$allowedTime $childDeviceLockedFutureTimeHHMM, $today"
                val spannableString = SpannableStringBuilder(fullText)
                // Highlights from the "is locked for" text up to the end of the minutes sentence
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_66B5FF)),
                    spannableString.indexOf(isLockedfor),
                    spannableString.indexOf(minutes) + minutes.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A second span object is needed because setting the same span object again would
                // move it rather than add a second highlight. This one runs from the unlock time
                // to the end of the today word.
                val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_66B5FF))
                val startIndexChildDeviceLockedFutureTimeHHMM =
                    spannableString.indexOf(childDeviceLockedFutureTimeHHMM)
                val startIndexToday = spannableString.indexOf(today)
                spannableString.setSpan(
                    highlightSpan,
                    startIndexChildDeviceLockedFutureTimeHHMM,
                    today.length + startIndexToday,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvDeviceManuallyLockDuration.visibility = View.VISIBLE
                tvDeviceManuallyLockDuration.text = spannableString
            } else {
                tvDeviceManuallyLockDuration.visibility = View.GONE
            }

            tvDeviceLockFromDeviceClose.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_CLOSE_BUTTON")?.trim()
                    ?: getString(R.string.close)

            // The card around the close text forwards its click, so both views share one handler.
            mvDeviceLockFromDeviceClose.setOnClickListener {
                tvDeviceLockFromDeviceClose.performClick()
            }
            tvDeviceLockFromDeviceClose.setOnClickListener {
                onDeviceLockFromDeviceCloseClick(tvDeviceLockFromDeviceClose, mvDeviceLockFromDeviceClose, sessionManager)
            }
            return
        }

        // Warned popups show the alert panel with the warn icon and a request row. Its close
        // button clears the lock flags and leaves without starting the home screen.
        if (overlayPopupType == 3) { // warned app or website
            lLDeviceLockForDuration.visibility = View.GONE
            lLAppBlock.visibility = View.GONE
            lLDeviceLock.visibility = View.GONE
            lDeviceLockAlert.visibility = View.VISIBLE
            ivlLDeviceLockAlert.setImageResource(R.drawable.ic_warn_app)
            val tvAlertClose = binding.tvAlertClose
            val mvAlertClose = binding.mvAlertClose
            tvAlertClose.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_CLOSE_BUTTON")?.trim()
                    ?: getString(R.string.close)
            mvAlertClose.setOnClickListener {
                tvAlertClose.performClick()
            }
            // Clears the showing and out-of-time flags. Sessions whose hasChild is false go
            // through moveToMain; otherwise every activity of this task is closed.
            tvAlertClose.setOnClickListener {
                mvAlertClose.foreground = resources.getDrawable(
                    R.drawable.close_btn_custom_touch_effect, theme
                )
                sessionManager?.setLockScreenStillShowing(false)
                sessionManager?.deviceOutOfTimePushSent = false
                if (sessionManager != null && !sessionManager.hasChild) {
                    moveToMain(sessionManager)
                    return@setOnClickListener
                }
                removeFloatView()
                finishAffinity()
            }
            val tvAlertAppName = binding.tvAlertAppName
            val tvAlertMessage = binding.tvAlertMessage
            val tvAppWarn = binding.tvAppWarn
            val txtWarnLockTime = binding.txtWarnLockTime
            // Overrides the intent value. It becomes false once the daily limit is over, and true
            // when the app has a time slot and the type is not 2, which also hides the message
            // line. In every other case it is false.
            if (Utility.isDailyLimitTimeOver(applicationContext)) {
                checkTimeNotLiesBetweenForApp = false
            } else if (Utility.isAppTimeSlot(applicationContext, appPackageName) && type != 2) {
                checkTimeNotLiesBetweenForApp = true
                tvAlertMessage.hideView()
            } else {
                checkTimeNotLiesBetweenForApp = false
            }
            // Must follow the assignment above, because the coroutine it launches reads
            // checkTimeNotLiesBetweenForApp.
            checkTimeBeyondOfApp(txtWarnLockTime)
            tvAppWarn.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_APP_WARN")?.trim()
                    ?: getString(R.string.App_Warn)
            tvAlertAppName.text = appName
            // Type 2 gets the unrecommended-website text; every other type gets the
            // warned-by-house-rules text.
            blockMessage = if (type == 2)
                getLangValue(
                    languageMap,
                    "OVERLAY_SCREEN_THIS_WEBSITE_IS_CLASSIFIED_UNRECOMMENDED_BY_YOUR_HOUSE_RULES"
                )?.trim()
                    ?: getString(R.string.this_website_is_classified_unrecommended_by_your_house_rules)
            else
                getLangValue(languageMap, "OVERLAY_SCREEN_HAS_BEEN_WARN_BY_YOUR_HOUSE_RULES")?.trim()
                    ?: getString(R.string.has_been_warn_by_your_house_rules)
            // Once the daily limit is over, the over-time text replaces the message with the kid
            // and app tokens filled in. displayAllowedTime then shows the allowed intervals or the
            // total time beneath it.
            if (Utility.isDailyLimitTimeOver(this)) {
                val overTimeMessage = if (type == 2)
                    getLangValue(
                        languageMap,
                        "OVERLAY_SCREEN_CHILD_NAME_OPENED_UNRECOMMENDED_WEBSITE_NAME_TEXT"
                    )?.trim()
                        ?: getString(R.string.child_name_opened_unrecommended_website_name_text)
                else
                    getLangValue(
                        languageMap,
                        "OVERLAY_SCREEN_CHILD_NAME_IS_TRYING_TO_USE_APP_NAME_OVER_THE_TIME_ALLOWED"
                    )?.trim()
                        ?: getString(R.string.child_name_is_trying_to_use_app_name_over_the_time_allowed)
                blockMessage = overTimeMessage
                blockMessage = overTimeMessage.replace("\$child_name$", kidName, true)
                    .replace("\$YOUR_CHILD$", kidName, true)
                    .replace("\$app_name$", appName, true)
                displayAllowedTime(binding)
            } else if (type == 3) {
                blockMessage = "$appName $blockMessage"
            }
            tvAlertMessage.text = blockMessage
            lLAskForPermission.visibility = View.VISIBLE
        } else if (overlayPopupType == CommonConstants.BLOCK_WEB_AND_APP_ENABLED) { // device lock
            lLDeviceLock.visibility = View.VISIBLE
            lLAppBlock.visibility = View.GONE
            lLDeviceLockForDuration.visibility = View.GONE
            lDeviceLockAlert.visibility = View.GONE
            binding.txtDeviceLock.text = getLangValue(languageMap, "OVERLAY_SCREEN_TITLE_DEVICE_LOCKED")?.trim()
                ?: "Device Locked"

            binding.txtDesDeviceLock.text = getLangValue(
                languageMap,
                "OVERLAY_SCREEN_YOUR_DEVICE_ALLOWED_TIME_IS_OFF"
            )?.trim()
                ?: getString(R.string.your_device_allowed_time_is_off)
            binding.txtAllowApps.text = getLangValue(languageMap, "OVERLAY_SCREEN_ALLOWED_APPS")?.trim()
                ?: "Allowed apps"
            binding.txtAllowContact.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_ALLOWED_CONTACTS")?.trim()
                    ?: "Allowed contacts"
            binding.houseRulesTxt.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_HOUSE_RULES")?.trim()
                    ?: "House rules"
            val txtAllowedInterval = binding.txtAllowedInterval
            txtAllowedInterval.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_ALLOWED_INTERVAL")?.trim()
                    ?: getString(R.string.allowed_interval)
            val allowedInterval = binding.allowedInterval
            // Intervals from the kid's device slots, deduplicated in first-seen order. Slots
            // 08:00-10:00, 08:00-10:00 and 16:00-18:00 give "08:00 - 10:00  |  16:00 - 18:00".
            val kidSlotModel = Utility.getKidSlotModel(Application.applicationContext())
            val slotData = kidSlotModel?.data
            if (slotData != null && slotData.size > 0) {
                val slotIntervals = LinkedHashSet<String>()
                for (data in slotData) {
                    slotIntervals.add("${data.start_time} - ${data.end_time}")
                }
                val allowedHours = slotIntervals.joinToString("  |  ")
                txtAllowedInterval.visibility = View.VISIBLE
                allowedInterval.visibility = View.VISIBLE
                allowedInterval.text = allowedHours.ifEmpty { "0" }
            } else {
                // Without slots, the label switches to allowed time and total_time is treated as
                // seconds: 7200 becomes 7,200,000 ms for getDurationBreakdown. A missing model
                // gives 0.
                txtAllowedInterval.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_ALLOWED_TIME")?.trim()
                        ?: getString(R.string.allowed_interval)
                txtAllowedInterval.visibility = View.VISIBLE
                allowedInterval.visibility = View.VISIBLE
                allowedInterval.text =
                    Utility.getDurationBreakdown((kidSlotModel?.total_time ?: 0L) * 1000)
            }
            val tvRequestExtraTime = binding.tvRequestExtraTime
            tvRequestExtraTime.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_REQUEST_EXTRA_TIME")?.trim()
                    ?: "Request extra time"
            // Debounced. It marks the departure so onPause and onStop leave the task alone, then
            // opens the home screen at REQUEST_TIME once the panel root is set.
            tvRequestExtraTime.setOnClickListener {
                // Ignore repeated taps within the debounce window
                if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DEBOUNCE_DELAY) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                isNavigatingAway = true
                if (floatView != null) {
                    navigateToMainScreen("REQUEST_TIME", sessionManager)
                }
            }
            val tvUnLockDeviceWithPin = binding.tvUnLockDeviceWithPin
            tvUnLockDeviceWithPin.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_UNLOCK_THIS_DEVICE_WITH")?.trim()
                    ?: "Unlock this device with pin"
            // Same path as the extra-time button, with destination REMOVE_RESTRICTION.
            tvUnLockDeviceWithPin.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DEBOUNCE_DELAY) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                isNavigatingAway = true
                if (floatView != null) {
                    navigateToMainScreen("REMOVE_RESTRICTION", sessionManager)
                }
            }
            val mvDeviceLockClose = binding.mvDeviceLockClose
            val tvDeviceLockClose = binding.tvDeviceLockClose
            tvDeviceLockClose.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_CLOSE_BUTTON")?.trim()
                    ?: getString(R.string.close)
            mvDeviceLockClose.setOnClickListener {
                tvDeviceLockClose.performClick()
            }
            // Clears the out-of-time and showing flags. Sessions whose hasChild is false go
            // through moveToMain; others open the home screen as a new task on top and close every
            // activity of this one.
            tvDeviceLockClose.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DEBOUNCE_DELAY) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                isNavigatingAway = true
                mvDeviceLockClose.foreground = resources.getDrawable(
                    R.drawable.close_btn_custom_touch_effect, theme
                )
                sessionManager?.deviceOutOfTimePushSent = false
                sessionManager?.setLockScreenStillShowing(false)
                if (sessionManager != null && !sessionManager.hasChild) {
                    moveToMain(sessionManager)
                    return@setOnClickListener
                }
                val intent = Intent(this@KidBlockWindowActivity, ChildHomeActivity::class.java).apply {
                    putExtra("destination", "home")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
                removeFloatView()
                finishAffinity()
            }
            // Opens the home screen at allow_apps. If the start throws, the exception is swallowed
            // and the block screen stays.
            binding.lLAllowedApps.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DEBOUNCE_DELAY) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                isNavigatingAway = true
                try {
                    sessionManager?.setLockScreenStillShowing(false)
                    val intent = Intent(this@KidBlockWindowActivity, ChildHomeActivity::class.java).apply {
                        putExtra("destination", "allow_apps")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(intent)
                    removeFloatView()
                    finishAffinity()
                } catch (e: Exception) {
                }
            }
            // Opens AllowedContentActivity for contacts with the CONTACT type value, then closes
            // this task's activities.
            binding.lLAllowedContact.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DEBOUNCE_DELAY) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                isNavigatingAway = true
                try {
                    sessionManager?.setLockScreenStillShowing(false)
                    val intent = Intent(this@KidBlockWindowActivity, AllowedContentActivity::class.java).apply {
                        putExtra("intentType", AllowedContentType.CONTACT.value)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(intent)
                    removeFloatView()
                    finishAffinity()
                } catch (e: Exception) {
                }
            }
            // Routed through the companion so the same debounce and navigation code applies.
            binding.lLHouseRules.setOnClickListener { houseRulesOnClick(this, sessionManager, it) }
        } else { // app or website block
            // Block panel for apps, websites, keywords and settings pages. The title, message and
            // request row are set by a chain of checks in which later ones override earlier ones.
            lLDeviceLock.visibility = View.GONE
            lLDeviceLockForDuration.visibility = View.GONE
            lLAppBlock.visibility = View.VISIBLE
            lDeviceLockAlert.visibility = View.GONE
            val enableInstalledNewAppTxt =
                getLangValue(languageMap, "OVERLAY_SCREEN_ENABLE_INSTALLED_NEW_APP")?.trim()
                    ?: getString(R.string.enable_installed_new_app)
            val installedNewApp =
                getLangValue(languageMap, "OVERLAY_SCREEN_INSTALLED_NEW_APP")?.trim()
                    ?: getString(R.string.installed_new_app)
            val tvClose = binding.tvClose
            val mvClose = binding.mvClose
            tvClose.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_CLOSE_BUTTON")?.trim()
                    ?: getString(R.string.close)
            val txtAppBlock = binding.txtAppBlock
            val txtAskForRequest = binding.txtAskForRequest
            txtAskForRequest.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_REQUEST_ACCESS")?.trim()
                    ?: getString(R.string.block_screen_request_access)
            // Debounced. Marking the departure keeps onPause and onStop from pulling the task
            // forward until the next onResume. The handler clears the accessibility service's
            // setting-block flag before opening the sheet.
            txtAskForRequest.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DEBOUNCE_DELAY) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                isNavigatingAway = true
                if (sessionManager != null && !sessionManager.hasChild) {
                    moveToMain(sessionManager)
                    return@setOnClickListener
                }
                KidAccessibilityService.isSettingBlocked = false
                floatView?.let {
                    openBottomSheetPopup(it, appName, type, enableInstalledNewAppTxt, binding)
                }
            }
            // Title order: app blocked first, then the age-restrictions suffix when the app is not
            // safe for the kid, then the website title for type 2, which replaces both.
            txtAppBlock.text =
                getLangValue(languageMap, "OVERLAY_SCREEN_APP_BLOCKED")?.trim()
                    ?: getString(R.string.app_blocked)
            if (!appSafeForKid) {
                val ageRestrictions = getLangValue(languageMap, "OVERLAY_SCREEN_AGE_RESTRICTIONS")?.trim()
                    ?: "Age restrictions"
                val appBlocked = getLangValue(languageMap, "OVERLAY_SCREEN_APP_BLOCKED")?.trim()
                    ?: getString(R.string.app_blocked)
                txtAppBlock.text = "$appBlocked\n($ageRestrictions)"
            }
            if (type == 2) {
                txtAppBlock.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_WEB_BLOCKED")?.trim()
                        ?: getString(R.string.Website_blocked)
            }
            mvClose.setOnClickListener {
                tvClose.performClick()
            }
            // Debounced close. It resets the showing, push and alert flags, and for type 2 also
            // the names of pushed apps. Type 2 only finishes this activity; other types open the
            // home screen and close every activity of this task.
            tvClose.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DEBOUNCE_DELAY) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                isNavigatingAway = true
                try {
                    mvClose.foreground = resources.getDrawable(
                        R.drawable.close_btn_custom_touch_effect, theme
                    )
                    KidAccessibilityService.isSettingBlocked = false
                    if (sessionManager != null) {
                        sessionManager.setLockScreenStillShowing(false)
                        sessionManager.deviceOutOfTimePushSent = false
                        sessionManager.blockedAppPushSent = false
                        sessionManager.blockedAppAlertSent = false
                    }
                    if (type == 2) {
                        sessionManager?.appNameOfPushSentApp = ""
                        sessionManager?.currentAppNameOfNotificationSent = ""
                    }
                    if (sessionManager != null && !sessionManager.hasChild) {
                        moveToMain(sessionManager)
                        return@setOnClickListener
                    }
                    if (type == 2) {
                        try {
                            removeFloatView()
                            finish()
                            return@setOnClickListener
                        } catch (e: Exception) {
                        }
                    }
                    val intent = Intent(this@KidBlockWindowActivity, ChildHomeActivity::class.java).apply {
                        putExtra("destination", "home")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(intent)
                    removeFloatView()
                    finishAffinity()
                } catch (e: Exception) {
                }
            }
            val tvAppName = binding.tvAppName
            val tvBlockMessage = binding.tvBlockMessage
            val txtBlockLockTime = binding.txtBlockLockTime
            // On the system settings package with setting block on, both the request row and the
            // lock-time line are hidden; otherwise checkTimeBeyondOfApp decides the lock-time
            // line.
            if (isSettingBlock && appPackageName == "com.android.settings") {
                txtAskForRequest.visibility = View.GONE
                txtBlockLockTime.visibility = View.GONE
            } else {
                checkTimeBeyondOfApp(txtBlockLockTime)
            }
            // Case-insensitive substring checks run in order and the first match wins, so an
            // appName containing "admin" takes the uninstall texts before any settings page is
            // tested. Each settings-page branch fills $Settings_type$ with appName and hides the
            // request row.
            if (appName.contains("admin", true)) {
                tvAppName.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_UNINSTALL_THE_KIDO_APP")?.trim()
                        ?: getString(R.string.uninstall_the_kido_app)
                txtAppBlock.text = getLangValue(languageMap, "OVERLAY_SCREEN_UNINSTALL_STOP_ATTEMPT")?.trim()
                tvBlockMessage.text = getLangValue(
                    languageMap,
                    "OVERLAY_SCREEN_UNINSTALL_OF_KIDO_PROTECT_IS_BLOCKED_BY_YOUR_HOUSE_RULES"
                )?.trim()
                    ?: getString(R.string.uninstall_of_kido_protect_blocked)
                lLAskForPermission.visibility = View.GONE
            } else if (appName.contains("Date & time", true)) {
                tvAppName.text = appName
                // Only logs the page name on an IO coroutine, and only when supervision is
                // enabled.
                if (sessionManager != null && sessionManager.isEnableSupervision == 1) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        TALogDebug("Settings_type>>>>", appName)
                    }
                }
                txtAppBlock.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_DATE_TIME_ATTEMPT")?.trim()
                        ?: getString(R.string.date_time_attempt)
                val settingsTypeBlocked =
                    getLangValue(languageMap, "OVERLAY_SCREEN_SETTINGS_TYPE_IS_BLOCKED_BY_YOUR_HOUSE_RULES")?.trim()
                        ?: getString(R.string.settings_type_is_blocked_by_your_house_rules)
                tvBlockMessage.text = settingsTypeBlocked.replace("\$Settings_type$", appName, true)
                lLAskForPermission.visibility = View.GONE
            } else if (appName.contains("Multiple users", true)) {
                tvAppName.text = appName
                if (sessionManager != null && sessionManager.isEnableSupervision == 1) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        TALogDebug("Settings_type>>>>", appName)
                    }
                }
                txtAppBlock.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_MULTI_USERS_ATTEMPT")?.trim()
                        ?: getString(R.string.multi_users_attempt)
                val settingsTypeBlocked =
                    getLangValue(languageMap, "OVERLAY_SCREEN_SETTINGS_TYPE_IS_BLOCKED_BY_YOUR_HOUSE_RULES")?.trim()
                        ?: getString(R.string.settings_type_is_blocked_by_your_house_rules)
                tvBlockMessage.text = settingsTypeBlocked.replace("\$Settings_type$", appName, true)
                lLAskForPermission.visibility = View.GONE
            } else if (appName.contains("Languages & input", true)) {
                tvAppName.text = appName
                if (sessionManager != null && sessionManager.isEnableSupervision == 1) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        TALogDebug("Settings_type>>>>", appName)
                    }
                }
                txtAppBlock.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_KEYBOARD_CHANGE_ATTEMPT")?.trim()
                        ?: getString(R.string.keyboard_change_attempt)
                val settingsTypeBlocked =
                    getLangValue(languageMap, "OVERLAY_SCREEN_SETTINGS_TYPE_IS_BLOCKED_BY_YOUR_HOUSE_RULES")?.trim()
                        ?: getString(R.string.settings_type_is_blocked_by_your_house_rules)
                tvBlockMessage.text = settingsTypeBlocked.replace("\$Settings_type$", appName, true)
                lLAskForPermission.visibility = View.GONE
            } else if (appName.contains("Reset options", true)) {
                tvAppName.text = appName
                if (sessionManager != null && sessionManager.isEnableSupervision == 1) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        TALogDebug("Settings_type>>>>", appName)
                    }
                }
                txtAppBlock.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_RESET_OPTIONS_ATTEMPTS")?.trim()
                        ?: getString(R.string.reset_options_attempts)
                val settingsTypeBlocked =
                    getLangValue(languageMap, "OVERLAY_SCREEN_SETTINGS_TYPE_IS_BLOCKED_BY_YOUR_HOUSE_RULES")?.trim()
                        ?: getString(R.string.settings_type_is_blocked_by_your_house_rules)
                tvBlockMessage.text = settingsTypeBlocked.replace("\$Settings_type$", appName, true)
                lLAskForPermission.visibility = View.GONE
            } else if (appName.contains("Apps & notifications", true)) {
                tvAppName.text = appName
                if (sessionManager != null && sessionManager.isEnableSupervision == 1) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        TALogDebug("Settings_type>>>>", appName)
                    }
                }
                txtAppBlock.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_APPS_NOTIFICATIONS_ATTEMPT")?.trim()
                        ?: getString(R.string.apps_notifications_attempt)
                val settingsTypeBlocked =
                    getLangValue(languageMap, "OVERLAY_SCREEN_SETTINGS_TYPE_IS_BLOCKED_BY_YOUR_HOUSE_RULES")?.trim()
                        ?: getString(R.string.settings_type_is_blocked_by_your_house_rules)
                tvBlockMessage.text = settingsTypeBlocked.replace("\$Settings_type$", appName, true)
                lLAskForPermission.visibility = View.GONE
            } else {
                // Any other name: the app-name line shows the query-string value from appName, and
                // the request row starts visible.
                tvAppName.text = Utility.getParamFromQueryStingUrl(appName)
                blockMessage =
                    getLangValue(languageMap, "OVERLAY_SCREEN_KEYWORD_HAS_BEEN_BLOCKED_BY_YOUR_HOUSE_RULES")?.trim()
                        ?: getString(R.string.keyword_has_been_blocked_by_your_house_rules)
                lLAskForPermission.visibility = View.VISIBLE
                if (type == 4) {
                    lLAskForPermission.visibility = View.GONE
                    blockMessage = if (!webLink.isNullOrBlank()) {
                        if (!webLink!!.contains("http")) {
                            webLink = "https://$webLink"
                        }
                        "${getLangValue(languageMap, "OVERLAY_SCREEN_TITLE_LINK")} $webLink"
                    } else {
                        blockMessage.toString()
                    }
                    txtAppBlock.text =
                        getLangValue(languageMap, "OVERLAY_SCREEN_KEYWORD_BLOCKED")?.trim()
                            ?: getString(R.string.keyword_blocked)
                } else {
                    // Other types: with a link, the message is the link line, and links on
                    // m.youtube.com also switch the title to keyword blocked. Without a link, the
                    // message is "<appName> <blocked by house rules>".
                    blockMessage =
                        getLangValue(languageMap, "OVERLAY_SCREEN_BLOCKED_BY_YOUR_HOUSE_RULES")?.trim()
                            ?: getString(R.string.blocked_by_your_house_rules)
                    blockMessage = if (!webLink.isNullOrBlank()) {
                        if (webLink!!.contains("m.youtube.com")) {
                            txtAppBlock.text =
                                getLangValue(languageMap, "OVERLAY_SCREEN_KEYWORD_BLOCKED")?.trim()
                                    ?: getString(R.string.keyword_blocked)
                        }
                        if (!webLink!!.contains("http")) {
                            webLink = "https://$webLink"
                        }
                        "${getLangValue(languageMap, "OVERLAY_SCREEN_TITLE_LINK")} $webLink"
                    } else {
                        "$appName $blockMessage"
                    }
                }
                tvBlockMessage.text = blockMessage
                // Installer entries, including their localized names, never offer a request.
                if (appName.equals("Install Apk", true)
                    || appName.equals("\u0642\u0645 \u0628\u062a\u062b\u0628\u064a\u062a", true)
                    || appName.equals("Installer Apk", true)
                ) {
                    lLAskForPermission.visibility = View.GONE
                }
                // Uninstaller entries in several languages also hide the request row.
                if (appName.equals("Uninstall APK", true)
                    || appName.equals("\u0625\u0644\u063a\u0627\u0621 \u062a\u062b\u0628\u064a\u062a APK", true)
                    || appName.equals("Disinstalla APK", true)
                    || appName.equals("D\u00e9sinstaller APK", true)
                ) {
                    lLAskForPermission.visibility = View.GONE
                }
            }
            // Safe-search hits hide the request row and use the keyword title. They are matched by
            // the English text, the localized label, or a "search_query" in the name or the link.
            val safeSearchText = getLangValue(languageMap, "SAFE_SEARCH")?.trim()
            if (appName.contains("Safe Search", true)
                || appName.contains(safeSearchText.toString(), true)
                || appName.contains("search_query", true)
                || webLink?.contains("search_query", true) == true
            ) {
                lLAskForPermission.visibility = View.GONE
                txtAppBlock.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_KEYWORD_BLOCKED")?.trim()
                        ?: getString(R.string.keyword_blocked)
            }
            // Type 31 appends the installed-new-app note to the message, hides the request row and
            // shows the store row.
            if (type == 31) {
                lLAskForPermission.visibility = View.GONE
                tvBlockMessage.text = "$blockMessage ($installedNewApp)"
                binding.lLGooglePlayStore.visibility = View.VISIBLE
                binding.tvGooglePlayStore.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_GOOGLE_PLAY_STORE")?.trim()
                        ?: "GOGGLE PLAY STORE"
            }
            // From here on the checks only hide the request row and never show it, so any single
            // one of them is enough to remove it.
            if (checkTimeNotLiesBetweenForApp) {
                lLAskForPermission.visibility = View.GONE
            }
            if (appName.equals("Change keyboard", true) || appName.equals("Admin App", true)) {
                lLAskForPermission.visibility = View.GONE
            }
            if (hideAskForPermission) {
                lLAskForPermission.visibility = View.GONE
            }
            // Applied last so the suspicious-activity texts override every title and message set
            // above.
            if (isSuspiciousActivity) {
                txtAppBlock.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_SUSPICIOUS_ACTIVITY")?.trim()
                        ?: getString(R.string.suspicious_activity)
                tvBlockMessage.text =
                    getLangValue(languageMap, "OVERLAY_SCREEN_SETTING_BLOCK_SUSPICIOUS_ACTIVITY")?.trim()
                        ?: getString(R.string.setting_block_suspicious_activity)
            }
        }
    }

    /**
     * From Android 12 the ACTION_CLOSE_SYSTEM_DIALOGS broadcast is restricted for ordinary apps,
     * so it is only sent on older releases. Any exception is printed and swallowed.
     */
    private fun closeSystemDialogsIfAllowed() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) // (Android 12)
                sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the warn panel's interval line once the daily limit is over. Slots are deduplicated by
     * their start and end pair, since HashSet.add returns false for repeats, and joined without
     * spaces around the dash. For example, 08:00/10:00 twice plus 16:00/18:00 gives "08:00-10:00
     * |  16:00-18:00".
     */
    private suspend fun displayAllowedTime(binding: ActivityKidsBlockWindowBinding) {
        val txtWarnDeviceLockTime = binding.txtWarnDeviceLockTime
        val allowedIntervalWarn = binding.allowedIntervalWarn
        val languageMap = (Application.applicationContext() as Application).languageMap
        val allowedIntervels = getLangValue(languageMap, "OVERLAY_SCREEN_ALLOWED_INTERVAL")?.trim()
            ?: getString(R.string.allowed_interval)

        val kidSlotModel = Utility.getKidSlotModel(Application.applicationContext())
        val savedSlots = kidSlotModel?.data
        if (!savedSlots.isNullOrEmpty()) {
            val uniqueSlots = HashSet<Pair<String?, String?>>()
            val distinctSlots = savedSlots.filter { uniqueSlots.add(it.start_time to it.end_time) }
            val allowedHours = distinctSlots.joinToString("  |  ") { slot ->
                "${slot.start_time}-${slot.end_time}"
            }

            // Update the UI
            txtWarnDeviceLockTime.visibility = View.VISIBLE
            txtWarnDeviceLockTime.text = "$allowedIntervels:"
            allowedIntervalWarn.text = allowedHours.ifEmpty { "0" }
            allowedIntervalWarn.visibility = View.VISIBLE
        } else {
            // No slots: the allowed-time label is shown and total_time is treated as seconds, so
            // 3600 is passed as 3,600,000 ms. A missing model shows the breakdown of 0.
            val totalDeviceAllowedTime =
                getLangValue(languageMap, "OVERLAY_SCREEN_ALLOWED_TIME")?.trim()
                    ?: getString(R.string.allowed_interval)
            txtWarnDeviceLockTime.visibility = View.VISIBLE
            txtWarnDeviceLockTime.text = totalDeviceAllowedTime
            allowedIntervalWarn.text =
                Utility.getDurationBreakdown(if (kidSlotModel != null) kidSlotModel.total_time * 1000 else 0L)
            allowedIntervalWarn.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the given line with the allowed-time message on an IO coroutine and switches to the
     * main thread for view changes. If checkTimeNotLiesBetweenForApp is false when the coroutine
     * runs, the line is hidden. The app's daily limit is only looked up when the app has an empty
     * slot entry, the current day slot is active and the daily limit is not over; otherwise it
     * counts as 0.
     */
    private fun checkTimeBeyondOfApp(tvCheckTimeDeviceLockForDuration: TextView) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (checkTimeNotLiesBetweenForApp) {
                val slotsForApp = getSlotsByPackageName(appPackageName)
                val appDailyLimit = if (slotsForApp != null && slotsForApp.isEmpty()) {
                    val currentDaySlot = Utility.getCurrentDaySlot(Application.applicationContext())
                    // A missing current-day slot is checked as an empty ResultSlot.
                    if (Utility.checkSlotTimeLiesBetween(currentDaySlot ?: ResultSlot())
                        && !Utility.isDailyLimitTimeOver(Application.applicationContext())
                    ) {
                        getAppDailyLimit()
                    } else {
                        0
                    }
                } else {
                    0
                }
                val kidSlotModel = Utility.getKidSlotModel(Application.applicationContext())
                // Intervals come from device slots when the app has no slot entry at all;
                // otherwise from the app's own slots, and failing those from device slots again. A
                // single slot has no separator. Several slots are joined by separators, e.g.
                // "08:00 - 10:00 | 16:00 - 18:00".
                var allowedInterval: String = if (appDailyLimit == 0) {
                    val slotData = kidSlotModel?.data
                    if (slotData != null && slotData.size > 0) {
                        // No entry for the app: device slots are joined with "  |  " by string
                        // concatenation.
                        if (slotsForApp == null) {
                            var intervals = ""
                            for (data in slotData) {
                                intervals = if (intervals.isEmpty())
                                    "${data.start_time} - ${data.end_time}"
                                else
                                    "$intervals  |  ${data.start_time} - ${data.end_time}"
                            }
                            TALogDebug("allowedInterval_3>>>> ", intervals)
                            intervals
                        } else {
                            // The app has an entry: its own Start and End pairs are joined with a
                            // single-spaced " | ".
                            val appSlots = getSlotsByPackageName(appPackageName)
                            if (appSlots != null && appSlots.size > 0) {
                                val intervals = appSlots.joinToString(" | ") { "${it.Start} - ${it.End}" }
                                TALogDebug("allowedInterval_1>>>> ", intervals)
                                intervals
                            } else {
                                val kidSlots =
                                    Utility.getKidSlotModel(Application.applicationContext())?.data
                                if (kidSlots != null && kidSlots.size > 0) {
                                    val intervals = kidSlots.joinToString(" | ") { "${it.start_time} - ${it.end_time}" }
                                    TALogDebug("allowedInterval_2>>>> ", intervals)
                                    intervals
                                } else {
                                    ""
                                }
                            }
                        }
                    } else {
                        // No device slots: only the app's own slots can give intervals, joined
                        // with "  |  ".
                        val appSlots = getSlotsByPackageName(appPackageName)
                        if (appSlots != null && appSlots.size > 0) {
                            val intervals = appSlots.joinToString("  |  ") { "${it.Start} - ${it.End}" }
                            TALogDebug("allowedInterval_4>>>> ", intervals)
                            intervals
                        } else {
                            val appSlotsAgain = getSlotsByPackageName(appPackageName)
                            if (appSlotsAgain != null && appSlotsAgain.size > 0) {
                                val intervals = appSlotsAgain.joinToString("  |  ") { "${it.Start} - ${it.End}" }
                                TALogDebug("allowedInterval_5>>>> ", intervals)
                                intervals
                            } else {
                                ""
                            }
                        }
                    }
                } else {
                    ""
                }
                val languageMap = (Application.applicationContext() as Application).languageMap
                var accessBeyondTime =
                    getLangValue(languageMap, "OVERLAY_SCREEN_ACCESS_APP_BEYOND_TIME")?.trim()
                        ?: getString(R.string.access_app_beyond_time)
                // A non-zero daily limit, or no intervals at all, falls back to the limit shown as
                // a duration. getAppDailyLimit counts minutes, so 45 becomes 2,700,000 ms.
                if (allowedInterval.isEmpty()) {
                    allowedInterval =
                        Utility.getDurationBreakdown(getAppDailyLimit() * 60 * 1000L).toString()
                }
                // If even that gives nothing, the colon is dropped from the template so no label
                // is left dangling.
                if (allowedInterval.isEmpty()) {
                    accessBeyondTime = accessBeyondTime.replace(":", "")
                }
                // $SCREEN_TIME$ is replaced case-insensitively with the intervals or the duration.
                val message = accessBeyondTime.replace("\$SCREEN_TIME$", allowedInterval, true)
                withContext(Dispatchers.Main) {
                    tvCheckTimeDeviceLockForDuration.visibility = View.VISIBLE
                    tvCheckTimeDeviceLockForDuration.text = message
                }
            } else {
                withContext(Dispatchers.Main) {
                    tvCheckTimeDeviceLockForDuration.hideView()
                }
            }
        }
    }


    /**
     * Today's limit for appPackageName from AppStatusAndLimitHolder, chosen by Calendar's day of
     * week in the default time zone. A missing app, limit or day value gives 0, and
     * checkTimeBeyondOfApp treats the result as minutes.
     */
    private fun getAppDailyLimit(): Int {
        val getAppByPackageName =
            AppStatusAndLimitHolder.getAppByPackageName(appPackageName)
        val appDailyLimit = getAppByPackageName?.dailyLimit
        val savedDayTimeForBlock = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> appDailyLimit?.sunday ?: 0
            Calendar.MONDAY -> appDailyLimit?.monday ?: 0
            Calendar.TUESDAY -> appDailyLimit?.tuesday ?: 0
            Calendar.WEDNESDAY -> appDailyLimit?.wednesday ?: 0
            Calendar.THURSDAY -> appDailyLimit?.thursday ?: 0
            Calendar.FRIDAY -> appDailyLimit?.friday ?: 0
            Calendar.SATURDAY -> appDailyLimit?.saturday ?: 0
            else -> 0
        }
        return savedDayTimeForBlock
    }

    /**
     * From Android 11 the insets controller hides the status and navigation bars and lets a swipe
     * show them briefly; earlier releases use the immersive sticky system UI flags. Called from
     * onResume, on regained focus, and when the bars reappear.
     */
    private fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val insetsController = window.insetsController
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                insetsController.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    /**
     * Close handler of the duration lock panel. It clears the showing flag and sends sessions
     * whose hasChild is false through moveToMain; otherwise it starts the home screen with
     * CLEAR_TOP and closes every activity of this task.
     */
    private fun onDeviceLockFromDeviceCloseClick(
        tvDeviceLockFromDeviceClose: TextView,
        mvDeviceLockFromDeviceClose: androidx.cardview.widget.CardView,
        sessionManager: SessionManager?,
    ) {
        mvDeviceLockFromDeviceClose.foreground = resources.getDrawable(
            R.drawable.close_btn_custom_touch_effect, theme
        )
        sessionManager?.setLockScreenStillShowing(false)
        if (sessionManager != null && !sessionManager.hasChild) {
            moveToMain(sessionManager)
            return
        }
        val intent = Intent(this, ChildHomeActivity::class.java).apply {
            putExtra("destination", "home")
            flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        removeFloatView()
        finishAffinity()
    }

    /**
     * Opens the home screen at home with CLEAR_TOP, then closes every activity of this task. An
     * exception is printed and the block screen stays.
     */
    private fun moveToMain(sessionManager: SessionManager?) {
        try {
            sessionManager?.setLockScreenStillShowing(false)
            val intent = Intent(this, ChildHomeActivity::class.java).apply {
                putExtra("destination", "home")
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            removeFloatView()
            finishAffinity()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the showing flag first, so onStop will not relaunch the screen. Sessions whose
     * hasChild is false go through moveToMain. Otherwise the task moves back unless the activity
     * is finishing, and the home screen opens at the given destination. Exceptions are swallowed.
     */
    private fun navigateToMainScreen(destination: String, sessionManager: SessionManager?) {
        try {
            sessionManager?.setLockScreenStillShowing(false)
            if (sessionManager != null && !sessionManager.hasChild) {
                moveToMain(sessionManager)
                return
            }
            if (!isFinishing) {
                moveTaskToBack(true)
            }
            val intent = Intent(this, ChildHomeActivity::class.java).apply {
                putExtra("destination", destination)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            removeFloatView()
            finishAffinity()
        } catch (e: Exception) {
        }
    }

    private fun removeFloatView() {
    }

    /**
     * Shows the request-access sheet inside the block layout and rewires it each time it opens, so
     * listeners set here replace those from any earlier opening. Submit does nothing offline and
     * sends non-empty text through sendKidRequest. On empty text it shows the prompt as an error
     * and blocks submit for 2000 ms.
     */
    private fun openBottomSheetPopup(
        view: View, appName: String = "", type: Int, text: String,
        binding: ActivityKidsBlockWindowBinding,
    ) {
        val application = Application.applicationContext() as Application
        val languageMap = application.languageMap
        val sessionManager = SessionManager.getInstance(application)
        val languageLowerCase = sessionManager?.language ?: ""
        // Urdu and Arabic set right-to-left text and layout direction in the sheet.
        val isRtlLang =
            languageLowerCase.equals("ur", true) || languageLowerCase.equals("ar", true)
        val bottomSheetRequestAccess: View = view.findViewById(R.id.include_bottom_sheet_request_access)
        bottomSheetRequestAccess.visibility = View.VISIBLE
        // setOnClickListener marks the view clickable even when given null, so taps on the sheet's
        // empty area are consumed by it.
        bottomSheetRequestAccess.setOnClickListener(null)
        view.findViewById<TextView>(R.id.tvWebSiteError).visibility = View.GONE
        val kidMessage = view.findViewById<EditText>(R.id.etMessage)
        kidMessage.hint =
            getLangValue(languageMap, "OVERLAY_SCREEN_PLEASE_ENTER_YOUR_REQUEST")?.trim()
        // Cleared on each opening so an earlier request text is not sent again.
        kidMessage.text.clear()
        kidMessage.textDirection = if (isRtlLang) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        val tvAppOrWebsiteName = view.findViewById<TextView>(R.id.tvAppOrWebsiteName)
        tvAppOrWebsiteName.text = appName
        tvAppOrWebsiteName.layoutDirection =
            if (isRtlLang) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // Hides the keyboard and the sheet, and restores the submit button's clickability, which
        // an empty submit or showToast may have turned off.
        view.findViewById<View>(R.id.icCloseIcon).setOnClickListener {
            requestAccessBottomSheet = bottomSheetRequestAccess
            Utility.hideSoftKeyBoard(view.context, view)
            bottomSheetRequestAccess.visibility = View.GONE
            view.findViewById<TextView>(R.id.btnSubmit).isClickable = true
        }
        val tvSubmitBtn = view.findViewById<TextView>(R.id.btnSubmit)
        // Assigned before the submit listener is installed, so requestAccessBottomSheet is set when the
        // listener dereferences it.
        requestAccessBottomSheet = bottomSheetRequestAccess
        tvSubmitBtn.text = getLangValue(languageMap, "OVERLAY_SCREEN_SUBMIT")?.trim()
        val tvWebSiteErrorTemp = view.findViewById<TextView>(R.id.tvWebSiteError)
        tvSubmitBtn.setOnClickListener {
            if (CommonFunctions.isNetworkAvailable(application)) {
                // The text is not trimmed, so a message made only of spaces counts as non-empty
                // and is sent.
                val rawMessage = kidMessage.text.toString()
                if (rawMessage.isNotEmpty()) {
                    //If there was error then hide it at the time of click
                    tvWebSiteErrorTemp.visibility = View.GONE
                    val keyboardContext = requestAccessBottomSheet!!.rootView.context
                    Utility.hideSoftKeyBoard(keyboardContext, requestAccessBottomSheet!!.rootView)
                    sendKidRequest(rawMessage, type)
                } else {
                    try {
                        val tvSubmitBtn = view.findViewById<TextView>(R.id.btnSubmit)
                        tvSubmitBtn.isClickable = false

                        // Show the error message
                        tvWebSiteErrorTemp.visibility = View.VISIBLE
                        val message =
                            getLangValue(languageMap, "OVERLAY_SCREEN_PLEASE_ENTER_YOUR_REQUEST")?.trim()
                        tvWebSiteErrorTemp.text = message ?: ""

                        // Re-enable clickability after 2 seconds
                        Handler(Looper.getMainLooper()).postDelayed({
                            tvSubmitBtn.isClickable = true
                            tvWebSiteErrorTemp.visibility = View.GONE
                        }, 2000)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }


    /**
     * Shows a server or fallback message and does nothing for null, empty or
     * VERSION_MISMATCH_LOGGED_OUT. A toast appears unless the text is "success". Then, when the
     * panel root exists, submit is disabled and the text shows in the sheet's error line; after
     * 2400 ms the line, the keyboard and the sheet are hidden.
     */
    private fun showToast(context: Context?, responseMessage: String?) {
        if (!responseMessage.isNullOrEmpty() && !responseMessage.equals("VERSION_MISMATCH_LOGGED_OUT", true)) {
            try {
                if (context != null && !responseMessage.equals("success", true)) {
                    // Launched on the main dispatcher so a toast can be shown from any calling
                    // thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        Toast.makeText(context, responseMessage, Toast.LENGTH_SHORT).show()
                    }
                }
                val rootView = floatView ?: return
                val sendPromoBtn = rootView.findViewById<TextView>(R.id.btnSubmit)
                sendPromoBtn?.isClickable = false
                val sendResponseError = rootView.findViewById<TextView>(R.id.tvWebSiteError)
                sendResponseError?.let {
                    it.visibility = View.VISIBLE
                    it.text = responseMessage
                    it.postDelayed({
                        if (sendResponseError.context != null) {
                            sendResponseError.visibility = View.GONE
                            requestAccessBottomSheet?.let { bottomSheet ->
                                val sheetContext = bottomSheet.context
                                if (sheetContext != null) {
                                    Utility.hideSoftKeyBoard(sheetContext, bottomSheet.rootView)
                                }
                                bottomSheet.visibility = View.GONE
                            }
                        }
                    }, 2400)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Type 2 requests go straight to the server through webAccessRequest. Every other type goes
     * through the view model, whose reply reaches handleKidRequestResponse.
     */
    private fun sendKidRequest(messageBody: String, type: Int) {
        if (viewModel != null) {
            if (type == 2) webAccessRequest(
                KidWebsiteRequestModel(
                    blockAppId,
                    messageBody,
                    isBlockedByCategory,
                    appname.toString()
                )
            )
            else {
                val packageNameBody = AppUsageRequestModel(
                    appId = blockAppId,
                    message = messageBody
                )
                viewModel.getKidAppRequest(packageNameBody)
            }
        }
    }

    /**
     * Sets the session's lock-screen-showing flag to true unless it is already true. It returns
     * nothing, so onCreate continues into initView either way.
     */
    private fun shouldExitEarly(sessionManager: SessionManager?) {
        if (sessionManager != null && sessionManager.isLockScreenStillShowing) return
        sessionManager?.setLockScreenStillShowing(
            true)
    }

    /**
     * Runs before setContentView. It shows the screen over the keyguard and wakes it, draws under
     * transparent system bars and into display cutouts, and fixes the orientation to portrait.
     */
    private fun setFullScreenLayout() {
        val sdkVersion = Build.VERSION.SDK_INT
        setShowWhenLocked(true)
        setTurnScreenOn(true)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Ensure we fill the entire edge-to-edge screen
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        val params = window.attributes
        if (sdkVersion >= Build.VERSION_CODES.R) {
            // ALWAYS is used from Android 11; older releases get SHORT_EDGES.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        } else {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = params
        // Lock the screen orientation to portrait mode
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Lifecycle and Event Handlers
     */
    override fun onBackPressed() {
        // Back never finishes the screen; it only brings this task to the front again.
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        activityManager.moveTaskToFront(taskId, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        debug("onCreate----------KidsBlockWindowActivity")

        // Step 1: Full Screen Setup
        // This sets up the window to behave like a full-screen overlay.
        setFullScreenLayout()

        // Step 2: View Binding
        // Inflate the layout using view binding
        binding = ActivityKidsBlockWindowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Step 3: Move Task to Front Asynchronously
        // This ensures the activity is brought to the foreground when it is created.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // appTasks lists this app's own tasks, and the move is attempted only when this
                // activity's task is among them. moveTaskToFront needs the REORDER_TASKS
                // permission, so a SecurityException lands in the catch.
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager

                // Check if the task exists before attempting to move it to the front
                val appTasks = activityManager.appTasks
                val isTaskValid = appTasks.any { task ->
                    task.taskInfo?.taskId == taskId
                }

                if (isTaskValid) {
                    activityManager.moveTaskToFront(taskId, 0)
                    TALogDebug(
                        TAG,
                        "Task moved to front successfully",
                    )
                } else {
                    TALogError(
                        TAG,
                        "Task with ID $taskId not found."
                    )
                }
            } catch (e: Exception) {
                // Handle possible exceptions like security exceptions or invalid task states
                TALogError(
                    TAG,
                    "Failed to move task to front: ${e.message}"
                )
                e.printStackTrace()
            }
        }

        // Step 4: Mark the lock screen as showing and initialize the overlay
        val sessionManager = SessionManager.getInstance(applicationContext)
        // Runs shouldExitEarly off the main thread, then initView on it. With a null session the
        // flag is not set and initView receives null, so session-dependent texts and flags keep
        // their defaults.
        lifecycleScope.launch(Dispatchers.IO) {
            shouldExitEarly(sessionManager)
            withContext(Dispatchers.Main) {
                initView(sessionManager)
            }
        }

        // Step 5: System UI Visibility Management
        // Ensure the app is in full-screen mode by adjusting system UI visibility.
        val decorView = window.decorView
        // When the bars come back, the FULLSCREEN bit is cleared and immersive mode is reapplied.
        decorView.setOnSystemUiVisibilityChangeListener {
            if (it and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                hideSystemUI()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the showing flag when the activity ends, so shouldExitEarly on the next launch
        // finds it unset.
        SessionManager.getInstance(applicationContext)?.setLockScreenStillShowing(false)
        debug("onDestroy--------KidsBlockWindowActivity")
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // Disable the back key to maintain full-screen behavior
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reached when an intent for this activity finds this instance already on top, as the
     * SINGLE_TOP and REORDER_TO_FRONT relaunch from onStop can.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // Maintain portrait mode
        debug("onNewIntent----------KidsBlockWindowActivity")
    }

    override fun onPause() {
        super.onPause()
        // Unless a button is leaving on purpose, pausing pulls this task back to the front and,
        // before Android 12, closes system dialogs.
        if (isNavigatingAway) return
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        activityManager.moveTaskToFront(taskId, 0) // Move to foreground
        closeSystemDialogsIfAllowed()
    }

    override fun onResume() {
        super.onResume()
        // Clears the departure flag, so after a return the guards in onPause and onStop apply
        // again.
        isNavigatingAway = false

        // Hide system UI elements (status bar and navigation bar)
        hideSystemUI()
    }

    override fun onStop() {
        super.onStop()
        // Relaunches this screen while the session still says the lock screen is showing. The
        // buttons that leave clear that flag first, and isNavigatingAway skips the check entirely.
        if (isNavigatingAway) return
        val sessionManager = SessionManager.getInstance(applicationContext)
        if (sessionManager != null) {
            if (sessionManager.isLockScreenStillShowing) {
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                activityManager.moveTaskToFront(taskId, 0) // Move to foreground
                val intent = Intent(this, KidBlockWindowActivity::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )

                }
                startActivity(intent)
            }
        }
    }

    override fun onUserLeaveHint() {
        // Runs when the user chooses to leave. Unlike onPause, it ignores isNavigatingAway and
        // always asks to bring the task back.
        super.onUserLeaveHint()
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        activityManager.moveTaskToFront(taskId, 0)
        closeSystemDialogsIfAllowed()
    }

    /**
     * Losing focus to a system dialog or the shade triggers closeSystemDialogsIfAllowed, and regaining
     * focus applies immersive mode again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus)
            hideSystemUI()
        else
            closeSystemDialogsIfAllowed()
    }

    /**
     * Initialization and Data Handling
     */
    fun initView(sessionManager: SessionManager?) {
        // Clears the global video title and URL, then on the main thread starts the observers
        // before reading the intent, so the alert sent from addOverLay already has an observer.
        Application.currentWebYoutubeTitle = ""
        Application.currentWatchingYoutubeUrl = ""
        val application = Application.applicationContext() as Application

        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                observeKidRequestLiveDataIfNeeded()
                handleIntentData(intent, sessionManager)
            }
        }
    }

    /**
     * Copies every extra into fields before addOverLay, which reads them. KEY_TYPE defaults to 3,
     * and an exception during setup is logged instead of ending the screen.
     */
    suspend fun handleIntentData(intent: Intent, sessionManager: SessionManager?) {
        appname = intent.getStringExtra("appname")
        TALogDebug(
            "Package-name>>>>",
            "kid-activity: $appname ${intent.getStringExtra(CommonConstants.FROM_BLOCK)}"
        )
        hideAskForPermission = intent.getBooleanExtra(CommonConstants.HIDE_ASK_FOR_PERMISSION, false)
        isSuspiciousActivity = intent.getBooleanExtra(CommonConstants.SUSPICIOUS_ACTIVITY, false)
        toastMessage = intent.getStringExtra(CommonConstants.TOAST_MESSAGE)
        isSettingBlock = sessionManager?.isSettingBlocked == 1
        blockAppId = intent.getIntExtra(CommonConstants.BLOCK_APP_ID, 0)
        isBlockedByCategory = intent.getIntExtra("isBlockedByCategory", 0)
        webLink = intent.getStringExtra(CommonConstants.WEB_LINK)
        overlayPopupType = intent.getIntExtra(CommonConstants.OVERLAY_POPUP_TYPE, 0)
        appSafeForKid = intent.getBooleanExtra(CommonConstants.APP_SAFE_FOR_KID, true)
        deviceRemainingTime = intent.getStringExtra(CommonConstants.REMAINING_TIME)
        childDeviceLockTime = intent.getIntExtra("child_device_lock_time", 0)
        childDeviceLockedFutureTime = intent.getStringExtra("child_device_locked_future_time")
        val futureTimeHHMM = intent.getStringExtra("child_device_locked_future_time_hh_mm")
        // Formatted to 12-hour time when the extra is present.
        childDeviceLockedFutureTimeHHMM =
            (futureTimeHHMM?.let { Utility.formatTimeTo12Hour(it) }).toString()
        isTaskNotDone = intent.getBooleanExtra(CommonConstants.DEVICE_LOCK_TASK_NOT_DONE_3, false)
        // Initial value only; the warned panel recomputes it.
        checkTimeNotLiesBetweenForApp = intent.getBooleanExtra("checkTimeNotLiesBetweenForApp", false)
        badWordSearch = intent.getBooleanExtra("BAD_WORD_SEARCHED", false)
        appPackageName = intent.getStringExtra("app_package_name") ?: ""
        TALogDebug("appPackageName>>>>", appPackageName)
        try {
            addOverLay(appname ?: "", intent.getIntExtra(CommonConstants.KEY_TYPE, 3), sessionManager)
        } catch (e: Exception) {
            TALogError("KidBlockWindowActivity", "Error adding overlay: ${e.message}")
            e.printStackTrace()
        }
    }

    fun observeKidRequestLiveDataIfNeeded() {
        if (viewModel != null && viewModelRemoveRestriction != null) {
            observeKidRequestLiveData()
        }
    }

    /**
     * Registers observers with this activity as the lifecycle owner. Kid request replies go to
     * handleKidRequestResponse, while alert replies and removeRestriction values are only logged.
     */
    private fun observeKidRequestLiveData() {
        if (viewModel != null) {
            viewModel.observKidAppRequest().observe(this) { stateListener ->
                handleKidRequestResponse(stateListener)
            }
        }
        if (viewModelRemoveRestriction != null) {
            viewModelRemoveRestriction.removeRestriction.observe(this) {
                TALogDebug("removeRestriction>>>>", it.toString())
            }
        }
        if (viewModel != null) {
            viewModel.observeAlertResponse().observe(this) { stateListener ->
                logAlertResponse(stateListener)
            }
        }
    }

    /**
     * Success shows the reply message. An error can show two messages, the body's and the
     * resource's, each through showToast. Other statuses are ignored.
     */
    private fun handleKidRequestResponse(stateListener: Resource<*>) {
        when (stateListener.status) {
            Resource.Status.SUCCESS -> {
                val requestResponse: DefaultResponseModel? = stateListener.data as DefaultResponseModel?
                requestResponse?.message?.let { showToast(applicationContext, it) }
            }

            Resource.Status.ERROR -> {
                debug(
                    "error>>>>  " + (stateListener.data as DefaultResponseModel?)
                        ?.message + " == " + stateListener.status
                )
                val kidRequestResponseModel = stateListener.data as DefaultResponseModel?
                kidRequestResponseModel?.message?.let { showToast(applicationContext, it) }
                stateListener.message?.let { showToast(applicationContext, it) }
            }

            else -> {
            }
        }
    }

    /**
     * Alert replies are only logged, for success and error alike.
     */
    private fun logAlertResponse(stateListener: Resource<*>) {
        when (stateListener.status) {
            Resource.Status.SUCCESS -> {
                debug(
                    "error>>>>  " + (stateListener.data as DefaultResponseModel?)
                        ?.message + " == " + stateListener.status
                )
            }

            Resource.Status.ERROR -> {
                debug(
                    "error>>>>  " + (stateListener.data as DefaultResponseModel?)
                        ?.message + " == " + stateListener.status
                )
            }

            else -> {
            }
        }
    }

    /**
     * Posts a website access request with session headers to the base URL from the backend.url
     * system property, or its default. Both the reply and an error body are parsed as
     * DefaultResponseModel and their message is shown. A parse failure shows a fixed English
     * message. The session must exist, because it is dereferenced with !!.
     */
    private fun webAccessRequest(accessRequestParams: KidWebsiteRequestModel) {
        val sessionManager = SessionManager.getInstance(Application.applicationContext())!!
        AndroidNetworking.post(System.getProperty("backend.url", "https://api.parental-backend.example/api/") + "v1/kid/web-request")
            .addHeaders("roll_id", sessionManager.rollID.toString())
            .addHeaders("Authorization", sessionManager.loginToken)
            .addHeaders("language", sessionManager.language)
            .addHeaders("timezone_offset", AppUtils.getTimeZoneOffsetInMinut())
            .addHeaders("version_code", "368").addApplicationJsonBody(accessRequestParams)
            .addHeaders("Connection", "close").setPriority(Priority.HIGH).build().getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    try {
                        val gson = Gson()
                        val any = gson.fromJson(response.toString(), DefaultResponseModel::class.java)
                        TALogError("response>>>>", "web-request: $any")
                        showToast(
                            Application.applicationContext(), any.message.toString()

                        )
                    } catch (e: Exception) {
                        showToast(
                            Application.applicationContext(), "We encountered an unexpected issue. Kindly try again later."
                        )
                    }
                }

                override fun onError(anError: ANError) {

                    try {
                        // Gson returns null for a null error body, so the message access then
                        // throws and the catch shows the fixed text.
                        val gson = Gson()
                        val any =
                            gson.fromJson(anError.errorBody, DefaultResponseModel::class.java)
                        TALogError("error>>>>", "web-request: $any")
                        showToast(
                            Application.applicationContext(), any.message.toString()
                        )
                    } catch (e: Exception) {
                        showToast(
                            Application.applicationContext(), "We encountered an unexpected issue. Kindly try again later."
                        )
                    }
                }
            })

    }



    /**
     * Static helpers called with the activity; run gives them access to its private debounce and
     * navigation members.
     */
    companion object {
        /** The house-rules row: opens the kid home on its house-rules page and closes the block screen. */
        @JvmStatic
        fun houseRulesOnClick(activity: KidBlockWindowActivity, sessionManager: SessionManager?, v: View?) = activity.run {
            // Shares lastClickTime with the panel buttons, so a repeat tap inside the window
            // returns without doing anything.
            if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DEBOUNCE_DELAY) return@run
            lastClickTime = SystemClock.elapsedRealtime()
            isNavigatingAway = true
            try {
                sessionManager?.setLockScreenStillShowing(false)
                val intent = Intent(this, ChildHomeActivity::class.java).apply {
                    putExtra("destination", "house_rule")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
                removeFloatView()
                finishAffinity()
            } catch (e: Exception) {
            }
        }

        /** An icon beside a close text passes its click on to that text (held in the ref). */
        @JvmStatic
        fun triggerAppBlockCloseClick(closeText: Ref.ObjectRef<*>, v: View?) {
            (closeText.element as View).performClick()
        }
    }
}
