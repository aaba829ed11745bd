package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel
import com.elrilin.app.apiclient.domain.model.common.LockChildDevice
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.SaveLocalData
import com.elrilin.app.databinding.FragmentChildDetailsDashboardBinding
import com.elrilin.app.home.kid.dashboard.presentation.adapter.RuleListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertListener
import com.elrilin.app.home.parent.dashboard.presentation.dialogs.LockDeviceDialog
import com.elrilin.app.home.parent.dashboard.presentation.helper.SuccessListener
import com.elrilin.app.home.parent.deviceDetail.dialog.ManualScrManualScreenshotSuccessDialog
import com.elrilin.app.home.parent.deviceDetail.dialog.ManualScreenshotSuccessDialogListener
import com.elrilin.app.home.parent.settings.SettingActivity
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.TALogDebug
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import textutils.LanguageTextHelper
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.ArrayList
import java.util.Locale

/*
 * This file is an excerpt of the ChildDetailsDashboard class. This part covers
 * selecting and showing a device, binding the child profile, ad-gated navigation,
 * and the lock-device and screenshot dialogs.
 *
 * Members used here but declared elsewhere in the class:
 * private fun getDevicePermissionKidsModel(): DevicePermissionKidsModel
 * fun getDeviceStatus()
 * private fun getLocationFirestore(ResultDeviceList)
 * fun getSharedViewModel(): SetRulesSharedViewModel
 * private fun getUsedAppDataFromFirestore(ResultDeviceList)
 * fun getViewModel(): ChildDetailViewModel
 * private fun sendParentChildDashboardDataToAnalytics(String, String, String)
 * private fun startSettingActivity(Class<*>, Int)
 */
@AndroidEntryPoint
class ChildDetailsDashboard :
    Hilt_ChildDetailsDashboard<FragmentChildDetailsDashboardBinding>(),
    AlertListener, RuleListener {

    /**
     * Must be set before setDeviceData or setProfileData runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kidData: ResultKidList
    private var isAdShowing = false
    private var setRuleDataModel: SetRuleDataModel? = null

    private var resultDeviceList: ResultDeviceList? = null
    private var isKidOnline = 0
    private var deviceList = ArrayList<ResultDeviceList>()
    /**
     * Index into deviceList. It is checked against the list bounds before use.
     */
    private var devicePos = 0
    private var isModeFAdsAccessEnabled = false
    private var limitedAccessAlertText: String? = null

    fun setDeviceData() {
        // Without the language map nothing is bound and no data is fetched, so the screen keeps
        // its previous device.
        val languageMap = (Application.applicationContext() as Application).languageMap ?: return

        // An index outside deviceList, including any index when the list is empty, returns before
        // any request, session write or view update happens.
        if (devicePos < 0 || devicePos >= deviceList.size) return

        val list = deviceList[devicePos]
        resultDeviceList = list

        // --- Firestore and API data ---
        getUsedAppDataFromFirestore(list)
        getLocationFirestore(list)

        // Offline, the latest-activity and permission requests are skipped, but the selection
        // below is still saved locally.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            list.getID()?.let { deviceId ->
                val todayName = LocalDate.now().dayOfWeek
                    .getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                    .lowercase(Locale.ENGLISH)

                getViewModel().getLatestActivityResponse(deviceId.toInt(), todayName)
                getDevicePermissionKidsModel().getDevicePermissionKids(deviceId.toInt())
            }
        } else {
            noInternetToast()
        }

        // Update SaveLocalData
        val gson = Gson()
        // The stored local-data JSON keeps a map from kid ID to the chosen device ID, so each
        // child remembers its last selected device.
        val localData = gson.fromJson(
            SessionManager.getInstance(requireContext())?.saveLocalDeviceData,
            SaveLocalData::class.java
        )
        val childDeviceMap = localData.childDevice
        childDeviceMap[kidData.getID()!!] = list.getID()!!
        localData.childDevice = childDeviceMap

        SessionManager.getInstance(requireContext())?.saveLocalDeviceData =
            Gson().toJson(localData)

        // A missing device ID is recorded as 0 in the app state and the session.
        val deviceId = list.getID() ?: 0
        AppStates.HOME_SELECTED_DEVICE_ID = deviceId
        SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent =
            deviceId
        SessionManager.getInstance(requireContext())?.elriLinAppVersion =
            list.elriLinAppVersion

        // The rule model is registered only while none is held and the network is up, so later
        // device switches do not register it again.
        if (setRuleDataModel == null && AppUtils.isNetworkAvailable(requireContext())) {
            getSharedViewModel().registerSetRuleDataModel()
        }

        TALogDebug("Selected_device: ", "Device $deviceId Device name: ${list.getName()}")

        // --- UI ---
        with(getBinding().layoutSelectDevice) {
            // The cached percentage is shown first, and CommonFunctions then updates it through
            // BatteryStatusUpdater.
            tvBatteryStatus.text = "${list.getBatteryPercentage()}%"
            try {
                CommonFunctions.getBatteryPercentage(
                    list.getID(),
                    BatteryStatusUpdater(this)
                )
            } catch (e: Exception) {
                // A failure in the battery lookup is printed and swallowed, so the name and
                // accessibility rows below are still bound.
                e.printStackTrace()
            }
            tvSelectDevice.text = getLangValue(languageMap, "CHILD_DETAILS_SELECT_DEVICE")
            tvName.text = list.getName().toString()
            // The warning appears only when accessiblityPermission is exactly 0; any other value
            // clears the text.
            tvAccessibility.text =
                if (list.accessiblityPermission == 0) getLangValue(
                    languageMap, "CHILD_DETAILS_ACCESSIBILITY_DISABLED"
                ) else ""
        }

        with(getBinding().layoutWebActivity) {
            tvTitle.text = getLangValue(languageMap, "CHILD_DETAIL_WEB_ACTIVITY")
            tvRecentActivity.text = getLangValue(languageMap, "CHILD_DETAIL_RECENT_ACTIVITY")
        }
    }

    fun setDeviceStatus(deviceTwinModel: DeviceStatusModel?) {
        getBinding().layoutSelectDevice.apply {
            // A null model or an empty lastUpdatedTime leaves the status text and color as they
            // were.
            if (!deviceTwinModel?.lastUpdatedTime.isNullOrEmpty()) {
                // A last update older than the threshold 10 shows the device as offline whatever
                // deviceStatus says. Only this branch writes isKidOnline.
                if (Utility.isTimeDifferenceGreaterThan(10, deviceTwinModel?.lastUpdatedTime ?: "")) {
                    isKidOnline = 0
                    getBinding().layoutSelectDevice.tvDeviceStatus.text =
                        (Application.applicationContext() as Application).languageMap?.let {
                            getLangValue(it, "CHILD_DETAIL_OFFLINE")
                        }
                    getBinding().layoutSelectDevice.tvDeviceStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_919EB1
                        )
                    )
                } else {
                    getBinding().layoutSelectDevice.tvDeviceStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), when (deviceTwinModel?.deviceStatus) {
                                1 -> {
                                    R.color.color_32A653
                                }
                                2 -> {
                                    R.color.color_EE292A
                                }
                                else -> {
                                    R.color.color_919EB1
                                }
                            }
                        )
                    )
                    // Only status 0 reads as offline here. Status 2, any other value and null all
                    // read as online.
                    getBinding().layoutSelectDevice.tvDeviceStatus.text =
                        (Application.applicationContext() as Application).languageMap?.let {
                            getLangValue(
                                it, when (deviceTwinModel?.deviceStatus) {
                                    0 -> {
                                        "CHILD_DETAIL_OFFLINE"
                                    }
                                    else -> {
                                        "CHILD_DETAIL_ONLINE"
                                    }
                                }
                            )
                        }
                }
            }
        }
    }

    private fun setProfileData() {
        getBinding().layoutChildProfile.apply {
            ivKidImage.loadKidListImageWithoutPlaceholder(
                kidData.getImage() ?: "",
                kidData.getGender() ?: "",
                3, kidData.getThumbnail() ?: "",
                kidData.getChildName() ?: ""
            )
            // Status types 1 and 2 get their own dot colors, and every other value uses the
            // neutral color.
            cvInnerDot.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    when (kidData.device_status_type) {
                        1 -> {
                            R.color.color_247E04
                        }
                        2 -> {
                            R.color.color_FAC233
                        }
                        else -> {
                            R.color.color_919EB1
                        }
                    }
                )
            )
            tvName.text = kidData.getChildName()
            // Device status is requested only after the profile views are bound.
            getDeviceStatus()
        }
    }

    private fun showAdThenNavigate(onFailedToLoad: (() -> Unit)? = null, onComplete: () -> Unit) {
        // Stops a second tap from starting another ad while one is already in progress.
        if (isAdShowing) return
        isAdShowing = true
        showView(getBinding().layoutProgress.progress)
        // The flag and the progress view are reset only in onAdClosed, and onFailedToLoad is
        // handed on as given.
        AdsManager.showUnifiedAd(
            requireActivity(),
            isModeFAdsAccessEnabled,
            onFailedToLoad = onFailedToLoad,
            onAdClosed = {
                hideView(getBinding().layoutProgress.progress)
                isAdShowing = false
                onComplete()
            }
        )
    }

    private fun showLimitedAccessAlert() {
        CustomToast.makeText(requireContext(), limitedAccessAlertText.toString())
        lifecycleScope.launch {
            // Waits one second so the toast can be seen before the settings screen opens. The
            // coroutine is cancelled with the fragment's lifecycle.
            delay(1000)
            startSettingActivity(SettingActivity::class.java, 2)
        }
    }

    private fun showLockDeviceDialog() {
        LockDeviceDialog.showWithCustomButton(requireContext(), object :
            SuccessListener {
            override fun onSuccessListener(starTime: String, endTime: String) {
                // With no rule model held, a confirmed lock does nothing: there is no save, no
                // analytics event and no toast.
                if (setRuleDataModel != null) {
                    // Builds the lock rule from the start and end times picked in the dialog, then
                    // saves the whole rule model to Firestore.
                    setRuleDataModel?.lockChildDevice = LockChildDevice(true, starTime, endTime)
                    if (setRuleDataModel != null) setRuleDataModel?.let {
                        getSharedViewModel().saveSetRuleModelDataOnFireStore(
                            it
                        )
                    }

                    sendParentChildDashboardDataToAnalytics(
                        "LOCK CHILD DEVICE",
                        "LOCK CHILD DEVICE BTN",
                        "N_PARENT_CHILD_DETAIL_LOCK_CHILD_DEVICE"
                    )

                    CustomToast.makeText(
                        Application.applicationContext(),
                        (Application.applicationContext() as Application).languageMap?.let {
                            getLangValue(
                                it, "SETTINGS_SAVED_SUCCESSFULLY"
                            )
                        })
                }
            }
        })
    }

    private fun showManualScreenshotSuccessDialog() {
        val langMap = (Application.applicationContext() as Application).languageMap

        ManualScrManualScreenshotSuccessDialog.showWithCustomButton(
            LanguageTextHelper.toDisplayText(
                langMap
                    ?.let { getLangValue(it, "MANUAL_SCREENSHOT_DIALOG_DESCRIPTION") }),
            object :
                ManualScreenshotSuccessDialogListener {
                override fun onScreenshotPage() {

                    if (AppUtils.isNetworkAvailable(requireContext())) {
                        // Passes the whole device list as JSON together with the index as a
                        // string, so the history screen opens on the same device.
                        findNavController().safeNavigate(
                            ChildDetailsDashboardDirections.actionChildDetailToScreenshotHistory(
                                com.google.gson.Gson().toJson(deviceList),
                                devicePos.toString()
                            )
                        )
                    } else {
                        // Offline, the progress view is hidden and no navigation happens.
                        getBinding().layoutProgress.progress.visibility = View.GONE
                        noInternetToast()
                    }

                }
            },
            requireContext()
        )
    }
}
