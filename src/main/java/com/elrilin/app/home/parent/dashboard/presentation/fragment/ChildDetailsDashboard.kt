package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Handler
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.domain.model.common.LastUsedAppDataModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.ResultX
import com.elrilin.app.databinding.FragmentChildDetailsDashboardBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.kid.dashboard.presentation.adapter.DashboardRuleAdapter
import com.elrilin.app.home.kid.dashboard.presentation.adapter.RuleListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SocialMediaAdapter
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailSharedViewModel
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.DevicePermissionKidsModel
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.viewmodel.DashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Intent
import android.net.Uri
import android.view.View
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadAppLogo
import com.elrilin.app.utils.showView
import android.util.DisplayMetrics
import android.util.Log
import androidx.navigation.fragment.findNavController
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.DashboardAlertListModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.domain.model.DevicePermissionKidsResponse
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.extensionsFunctions.toLink
import com.elrilin.app.utils.extensionsFunctions.toast
import java.io.IOException
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.LatestChildActivity
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardRuleData
import java.time.LocalTime
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.app.apiclient.domain.model.parent.ChildDeviceList
import com.elrilin.app.apiclient.domain.model.parent.SocialApps
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertType
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SocialAppListener
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel
import com.elrilin.app.apiclient.domain.model.common.LockChildDevice
import com.elrilin.app.apiclient.domain.model.parent.SaveLocalData
import com.elrilin.app.home.parent.dashboard.presentation.dialogs.LockDeviceDialog
import com.elrilin.app.home.parent.dashboard.presentation.helper.SuccessListener
import com.elrilin.app.home.parent.deviceDetail.dialog.ManualScrManualScreenshotSuccessDialog
import com.elrilin.app.home.parent.deviceDetail.dialog.ManualScreenshotSuccessDialogListener
import com.elrilin.app.home.parent.settings.SettingActivity
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.safeNavigate
import kotlinx.coroutines.delay
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import com.elrilin.app.apiclient.domain.model.parent.AreaModel
import com.elrilin.app.apiclient.domain.model.parent.AreaRequestModel
import com.elrilin.app.apiclient.domain.model.parent.DashboardAlertReadRequestModel
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.home.parent.dashboard.presentation.dialogs.UnLockDeviceDialog
import com.elrilin.app.home.parent.sos.SosActivity
import android.os.Bundle
import com.elrilin.app.home.parent.task.util.Day
import i18n.getLocalizedValue

@AndroidEntryPoint
class ChildDetailsDashboard : Hilt_ChildDetailsDashboard<FragmentChildDetailsDashboardBinding>(FragmentChildDetailsDashboardBinding::inflate), AlertListener, RuleListener {
    private var alertAdapter: DashboardAlertAdapter? = null
    private var appAdapter: DashboardRuleAdapter? = null
    private var handler: Handler? = null
    internal var deviceList = ArrayList<ResultDeviceList>()
    internal var devicePos = -1
    internal lateinit var kidData: ResultKidList
    internal var isModeFAdsAccessEnabled = false
    internal var hasLimitedAccessForTestC = false
    private var isAdShowing = false
    internal var isKidOnline = 0
    private var isPickMeAlert = 0
    private var lastApp: LastUsedAppDataModel? = null
    internal var setRuleDataModel: SetRuleDataModel? = null
    private var socialMediaAdapter: SocialMediaAdapter? = null

    private fun calculateProgress(current: Long, max: Long): Int {
        // Either value being zero gives 0, so a max of 0 never reaches the division.
        if (current.toInt() == 0 || max.toInt() == 0)
            return 0
        // A negative current or a negative max reports a full bar (100).
        if (current < 0 || max <= 0) {
            return 100.coerceIn(0, 100)
        }
        // For example, current 360 and max 1440 give 360 / 1440 * 100 = 25. Values above max are
        // clamped to 100.
        val progressValue = (current.toDouble() / max * 100).toInt()
        return progressValue.coerceIn(0, 100)
    }

    internal val args: ChildDetailsDashboardArgs by navArgs()
    private val viewModelDeviceSetting: DeviceSettingViewModel by viewModels()
    private var resultDeviceList: ResultDeviceList = ResultDeviceList()
    private var totalTime = 1440
    private var isFistTime = true
    internal val viewModel: ChildDetailViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val devicePermissionKidsModel: DevicePermissionKidsModel by viewModels()

    private val deviceLauncher = arrayListOf(
        "com.android.settings.intelligence",
        "com.sec.android.app.launcher",
        "com.google.android.packageinstaller",
        "com.google.android.packageinstaller",
        "android",
        "com.samsung.accessibility",
        "com.android.systemui",
        "com.samsung.android.MtpApplication",
        "com.elrilin.app",
        "com.google.android.apps.pixelmigrate",
        "com.google.android.apps.nexuslauncher",
        "com.google.android.sdksetup",
        "com.google.android.gms",
        "com.google.android.setupwizard",
        "com.miui.global.packageinstaller",
        "com.mi.android.globallauncher",
        "com.google.ar.core",
        "com.mediatek.batterywarning",
        "com.samsung.android.app.omcagent",
        "com.wssyncmldm",
        "com.google.android.inputmethod.latin",
        "com.android.accessibility",
        "com.google.android.permissioncontroller",
        "com.miui.securitycenter",
        "com.miui.home",
        "com.sec.android.app.SecSetupWizard",
        "com.sec.unifiedwfc",
        "com.google.android.apps.restore",
        "com.osp.app.signin",
        "com.samsung.android.app.telephonyui",
        "com.sec.android.mimage.photoretouching",
        "com.samsung.android.incallui",
        "com.google.android.documentsui",
        "com.google.android.cellbroadcastreceiver",
        "com.google.android.projection.gearhead",
        "org.chromium.webview_shell",
        "com.bbk.launcher2",
        "com.oplus.securitypermission",
        "com.android.launcher",
        "com.android.documentsui",
        "com.android.launcher3",
        "com.aidroid.launcher3",
        "com.transsion.XOSLauncher"
    )

    private var ruleAdapter: DashboardRuleAdapter? = null

    private var isApiCalled = false
    private var isDeviceApiSuccess = false
    private val childDetailsSharedViewModel: ChildDetailSharedViewModel by activityViewModels()
    internal val sharedViewModel: SetRulesSharedViewModel by activityViewModels()
    private var isPermissionEnables: Int = 0
    private var listAlert = ArrayList<DashboardAlertData>()
    private var dashboardAlertList = ArrayList<ResultX>()
    private var alertPos = -1
    private var limitedAccessAlertText = ""
    private var downloadFullVersion = ""
    internal var shouldContinueProcessing = true

    private fun checkKidStatus() {
        // This runs off the main thread. Reading kidData before it is assigned throws, and the
        // outer catch absorbs that, so nothing is shown.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // If no online devices on kid, we'll return false
                val isSafelyInRegion =
                    !deviceList.none { it.device_status_type == 1 && it.IsPermissionSetup != null && it.IsPermissionSetup != 0 }
                isKidOnline = if (isSafelyInRegion) 1 else 0

                // If languageMap is null the status text is left unchanged, but the online/offline
                // dot below is still updated.
                val languageMapModel = (Application.applicationContext() as Application).languageMap

                languageMapModel?.let { map ->
                    if (isKidOnline == 1) {
                        // The status is stored as localized text. getLocationFirestore compares it
                        // against the localized offline label, so both must use the same key and
                        // map.
                        kidData.device_status =
                            getLangValue(map, "CHILD_DETAIL_ONLINE")
                    } else {
                        kidData.device_status =
                            getLangValue(map, "CHILD_DETAIL_OFFLINE")
                    }
                    // View updates must run on the main thread. This coroutine runs on IO.
                    withContext(Dispatchers.Main) {
                        try {
                            val statusText = if (isKidOnline == 1) getLangValue(map, "CHILD_DETAIL_ONLINE")
                            else getLangValue(map, "CHILD_DETAIL_OFFLINE")
                            binding.layoutChildProfile.tvDeviceStatus.text = statusText
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                try {
                    withContext(Dispatchers.Main) {
                        try {
                            val drawableRes = if (isKidOnline == 1) R.drawable.circle_online else R.drawable.circle_offline
                            binding.layoutChildProfile.cvState.setBackgroundResource(drawableRes)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun getDeviceStatus() {
        CoroutineScope(Dispatchers.IO).launch {
            if (deviceList.size > 0) {
                val db = FirestoreSingleton.getInstance()
                // Each device gets its own listener on the "deviceStatus/status" document under
                // the collection named by its ID.
                for (i in 0 until deviceList.size) {
                    db.collection(deviceList[i].ID.toString())
                        .document("UsedAppTimeDataModel")
                        .collection("deviceStatus").document("status")
                        .addSnapshotListener { snapshot, e ->

                            if (e != null) return@addSnapshotListener

                            // The index i is captured by the listener, so deviceList must keep its
                            // order and size while these listeners stay registered. A missing
                            // document or field counts as 0; an error leaves the previous value
                            // untouched.
                            deviceList[i].device_status_type = if (snapshot != null && snapshot.exists())
                                snapshot.getLong("device_status_type")?.toInt() ?: 0
                            else 0
                        }
                }
            }
        }
    }

    private fun getDomainWithoutDotComAndWWW(url: String): String? {
        return try {
            val uri = URI(url)
            // Input without a scheme, such as "youtube.com", has no host and yields null.
            // Unparseable input yields "" from the catch.
            var domain: String? = uri.host
            domain?.let { host ->
                var cleanedDomain = host
                if (cleanedDomain.endsWith(".com")) {
                    cleanedDomain = cleanedDomain.substring(0, cleanedDomain.length - 4)
                }
                if (cleanedDomain.startsWith("www.")) {
                    cleanedDomain = cleanedDomain.substring(4)
                }
                domain = cleanedDomain
            }
            domain
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun getLocationFirestore(deviceList: ResultDeviceList) {
        val db = FirestoreSingleton.getInstance()
        db.collection(deviceList.ID.toString())
            .document("CurrentLocation")
            .addSnapshotListener { snapshot, _ ->
                if (snapshot != null && snapshot.exists()) {
                    // The snapshot map goes through a JSON round trip so Gson can map it onto
                    // CurrentLocationData's fields.
                    val jsonData = Gson().toJson(snapshot.data)
                    try {
                        val firebaseData = Gson().fromJson(jsonData.toString(), CurrentLocationData::class.java)
                        val layoutLocation = binding.layoutChildProfile

                        firebaseData?.let { dataModel ->
                            (Application.applicationContext() as Application).languageMap?.let { map ->
                                layoutLocation.tvLocation.text = if (dataModel.address != "") dataModel.address else getLangValue(map, "CHILD_DETAIL_LOCATION")
                                // Limited access always hides the real address, even when one was
                                // received.
                                if (hasLimitedAccessForTestC) {
                                    layoutLocation.tvLocation.text = getLangValue(map, "CHILD_DETAIL_LOCATION")
                                }
                                // This is posted to run after the assignments above, so an offline
                                // kid shows the generic label regardless of the address or access
                                // mode.
                                CoroutineScope(Dispatchers.Main).launch {
                                    try {
                                        // This compares against the localized text written by
                                        // checkKidStatus, not against isKidOnline.
                                        if (kidData.device_status == getLangValue(map, "CHILD_DETAIL_OFFLINE")) {
                                            layoutLocation.tvLocation.text = getLangValue(map, "CHILD_DETAIL_LOCATION")
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }
/**
 * Child dashboard screen that shows the selected device's most recent app and website. It also
 * receives alert and rule callbacks through the listener interfaces it implements.
 */
    /**
     * Listens to one document in the collection named after the device ID. Every change to that
     * document runs this body again and redraws the app and web cards.
     */
    private fun getUsedAppDataFromFirestore(resultDeviceList: ResultDeviceList) {
        FirestoreSingleton.getInstance().collection(resultDeviceList?.ID.toString())
            .document("LastUsedAppDataModel")
            .addSnapshotListener { snapshot, e ->
                if (snapshot?.exists() == true) {
                    val gson = Gson()
                    // The snapshot map goes through JSON so that Gson can bind its keys onto the
                    // model's field names.
                    val json = gson.toJson(snapshot.data)
                    try {
                        lastApp = Gson().fromJson(
                            json.toString(),
                            LastUsedAppDataModel::class.java
                        )
                        // A null package name never matches, so it takes the else branch and is
                        // saved like any other app.
                        if (deviceLauncher.contains(lastApp?.currentAppStatus?.appPackageName)) {
                            // A launcher is in front: show the last app kept in the session instead
                            val savedApp: LastUsedAppDataModel? = Gson().fromJson(
                                SessionManager.getInstance(requireContext())?.getLastAppData(),
                                LastUsedAppDataModel::class.java
                            )
                            binding.layoutChildProfile.apply {
                                // A stored icon always wins. The fixed Chrome icon is used only
                                // when the icon is empty and the package is Chrome. Otherwise an
                                // empty source leaves the gray placeholder.
                                if (savedApp?.currentAppStatus?.appIcon != null && !savedApp?.currentAppStatus?.appIcon.isNullOrEmpty()) {
                                    ivAppIcon.loadAppLogo(
                                        savedApp?.currentAppStatus?.appIcon ?: "",
                                        R.color.gray_100
                                    )
                                } else if (savedApp?.currentAppStatus?.appPackageName.equals("com.android.chrome", false)) {
                                    ivAppIcon.loadAppLogo(
                                        "https://media.example/app-icons/com_android_chrome",
                                        R.color.gray_100
                                    )
                                } else {
                                    ivAppIcon.loadAppLogo(
                                        savedApp?.currentAppStatus?.appIcon ?: "",
                                        R.color.gray_100
                                    )

                                }
                                tvAppName.text = savedApp?.currentAppStatus?.appName
                                // A launcher in front means no app is really in use, so this
                                // branch always shows "last used" and never "active now".
                                tvRecentAppStatus.text =
                                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                                        "CHILD_DASHBOARD_LAST_USED"
                                    )
                            }
                            binding.layoutAppActivity.apply {
                                if (savedApp?.currentAppStatus?.appIcon != null && savedApp?.currentAppStatus?.appIcon != "") {
                                    ivAppIcon.loadAppLogo(
                                        savedApp?.currentAppStatus?.appIcon ?: "",
                                        R.color.gray_100
                                    )
                                } else if (savedApp?.currentAppStatus?.appPackageName.equals("com.android.chrome", false)) {
                                    ivAppIcon.loadAppLogo(
                                        "https://media.example/app-icons/com_android_chrome",
                                        R.color.gray_100
                                    )
                                } else {
                                    ivAppIcon.loadAppLogo(
                                        savedApp?.currentAppStatus?.appIcon ?: "",
                                        R.color.gray_100
                                    )
                                }
                                tvAppName.text = savedApp?.currentAppStatus?.appName
                                tvRecentAppStatus.text =
                                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                                        "CHILD_DASHBOARD_LAST_USED"
                                    )
                            }

                        } else {
                            // The app is saved before anything is drawn, so a later launcher
                            // snapshot can fall back to it. Only non-launcher apps are ever
                            // written here.
                            SessionManager.getInstance(requireContext())
                                ?.setLastAppData(Gson().toJson(lastApp))
                            if (lastApp?.currentAppStatus?.appIcon != null && lastApp?.currentAppStatus?.appIcon != "") {
                                binding.layoutChildProfile.apply {
                                    ivAppIcon.loadAppLogo(
                                        lastApp?.currentAppStatus?.appIcon ?: "",
                                        R.color.gray_100
                                    )
                                }

                                binding.layoutAppActivity.apply {
                                    ivAppIcon.loadAppLogo(
                                        lastApp?.currentAppStatus?.appIcon ?: "",
                                        R.color.gray_100
                                    )
                                }
                            } else if (lastApp?.currentAppStatus?.appPackageName.equals("com.android.chrome", false)) {
                                binding.layoutAppActivity.apply {
                                    ivAppIcon.loadAppLogo(
                                        "https://media.example/app-icons/com_android_chrome",
                                        R.color.gray_100
                                    )

                                }
                            } else {
                                binding.layoutChildProfile.apply {
                                    ivAppIcon.loadAppLogo(
                                        lastApp?.currentAppStatus?.appIcon ?: "",
                                        R.color.gray_100
                                    )
                                }

                                binding.layoutAppActivity.apply {
                                    ivAppIcon.loadAppLogo(
                                        lastApp?.currentAppStatus?.appIcon ?: "",
                                        R.color.gray_100
                                    )
                                }
                            }

                            binding.layoutChildProfile.apply {
                                tvAppName.text = lastApp?.currentAppStatus?.appName
                            }

                            binding.layoutAppActivity.apply {
                                tvAppName.text = lastApp?.currentAppStatus?.appName
                            }




                            // The active-app row appears only when this device is the one selected
                            // on the home screen. For any other device the row is hidden.
                            if (AppStates.HOME_SELECTED_DEVICE_ID != resultDeviceList.ID?.toInt()) {
                                binding.layoutChildProfile.apply {
                                    activeAppDivider.hideView()
                                    activeAppLayout.hideView()
                                }
                            } else {
                                binding.layoutChildProfile.apply {
                                    activeAppDivider.showView()
                                    activeAppLayout.showView()
                                    // An AppStatus of exactly "1" means the app is in the
                                    // foreground. Any other value, including null, shows "last
                                    // used".
                                    tvRecentAppStatus.text =
                                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                                            if (lastApp?.currentAppStatus?.appStatus == "1") {
                                                "CHILD_DASHBOARD_ACTIVE_NOW"
                                            } else {
                                                "CHILD_DASHBOARD_LAST_USED"
                                            }
                                        )
                                }

                            }

                        }
                        // This runs after both branches, so the web card follows the live snapshot
                        // even when a launcher is in front. An empty URL or one that
                        // Utility.IsValidWebUrl rejects leaves the card as it was.
                        if (lastApp?.currentAppStatus?.websiteUrl.isNullOrEmpty() == false &&
                            lastApp?.currentAppStatus?.websiteUrl?.isNotEmpty() == true &&
                            Utility.IsValidWebUrl(lastApp?.currentAppStatus?.websiteUrl)
                        ) {
                            binding.layoutWebActivity.apply {
                                tvAppName.text =
                                    "${getWebsiteTitle(lastApp?.currentAppStatus?.websiteUrl ?: "")} - " + "${
                                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                                            "CHILD_DETAIL_GOOGLE_SEARCH"
                                        )
                                    }"
                                tvRecentAppStatus.text =
                                    lastApp?.currentAppStatus?.websiteUrl ?: ""

                                tvRecentAppStatus.setOnClickListener(View.OnClickListener {
                                    var url: String =
                                        lastApp?.currentAppStatus?.websiteUrl ?: ""
                                    if (!url.startsWith("http://", false)) {
                                        if (!url.startsWith("https://", false)) {
                                            url = "https://$url"
                                        }
                                    }
                                    val urlIntent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(url)
                                    )
                                    startActivity(urlIntent)
                                })
                            }

                        }

                    } catch (exception: Exception) {
                        // A parse or view error is only logged. The listener stays attached and
                        // the next snapshot tries again, but fields set before the error keep
                        // their new values.
                        exception.printStackTrace()
                    }
                }
            }
    }
    /**
     * Returns an empty string for an empty URL, and also when an IOException is thrown.
     */
    private fun getWebsiteTitle(url: String): String {
        if (url.isNotEmpty()) {
            try {
                val domainWithoutWWW = getDomainWithoutDotComAndWWW(url.toLink())
                return domainWithoutWWW.toString()
            } catch (ex: IOException) {
                ex.message
            }
        }
        return ""
    }

    private fun handleAlertClickResponse(response: Resource<DefaultResponseModel>) {
        when (response.status) {
            Resource.Status.LOADING -> {
            }

            Resource.Status.SUCCESS -> {
                try {
                    // alertPos must still point at the tapped alert when the response arrives. An
                    // out-of-range index is caught below, and the adapter is then left untouched.
                    listAlert.removeAt(alertPos!!)
                    alertAdapter?.updateList(listAlert)
                    TALogDebug("debug:", response.message.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Resource.Status.ERROR -> {
                // The toast appears only for a non-blank message. The log line below runs for
                // every error.
                if (response.message != null && (response.message!!) != null
                    && response.message!!.isNotBlank() && response.message!!.trim().isNotBlank()
                ) {
                    CustomToast.makeText(requireContext(), response.message!!)
                }
                Log.d("error_dashboard_read_alert_ ", response.message.toString())
            }
        }
    }

    private fun handleChildAlertResponse(response: Resource<DashboardAlertListModel?>) {
        when (response.status) {
            Resource.Status.LOADING -> {
            }

            Resource.Status.SUCCESS -> {
                try {
                    TALogDebug("debug:", response.message.toString())
                    // A null or non-ArrayList result throws here and is caught below, so
                    // setAlertList is skipped and the previous alerts stay.
                    dashboardAlertList = response.data?.result as ArrayList<ResultX>
                    setAlertList()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Resource.Status.ERROR -> {
                if (response.message != null && !response.message!!.isBlank() && response.message!!.trim()
                        .isNotBlank()
                ) {
                    CustomToast.makeText(requireContext(), response.message!!)
                }
                Log.d("error_dashboard_alert_list_ ", response.message.toString())
            }
        }
    }

    private fun handleDevicePermissionKidsResponse(response: Resource<DevicePermissionKidsResponse>) {
        when (response.status) {
            Resource.Status.LOADING -> {
            }

            Resource.Status.SUCCESS -> {
                // The loader is hidden before the loop, so a failure while reading the result
                // still leaves it hidden.
                hideView(binding.layoutProgress.progress)
                for (i in response.data!!.result) {
                    if (i.permissionID == 3) {
                        // An isEnabled of 0 shows the disabled text. Any other value clears it.
                        if (i.IsEnabled == 0) {
                            binding.layoutSelectDevice.tvAccessibility.text =
                                (Application.applicationContext() as Application).languageMap?.getLangValue(
                                    "CHILD_DETAILS_ACCESSIBILITY_DISABLED"
                                )
                        } else {
                            binding.layoutSelectDevice.tvAccessibility.text = ""
                        }
                    }

                    // Only the first location permission entry is taken into account
                    if (i.permissionID == 6) {
                        // The break also ends the loop, so a permission 3 entry listed after the
                        // first permission 6 entry never updates the accessibility text.
                        isPermissionEnables = if (i.IsEnabled == 1) 1 else 0
                        break
                    }
                }
            }

            Resource.Status.ERROR -> {

                toast("" + response.message)
                hideView(binding.layoutProgress.progress)
            }
        }
    }

    private fun hideLoader() {
        binding.layoutProgress.progress.visibility = View.GONE
    }

    /**
     * Finishes the whole hosting activity instead of popping the navigation back stack.
     */
    private fun onBackClick(view: View) {
        activity?.finish()
    }

    private fun onScreenTimeClick(view: View) {
        // With no kid ID, the click does nothing: no analytics, no ad and no navigation.
        kidData.ID?.let { kidId ->
            sendParentChildDashboardDataToAnalytics(
                AppStates.HOME_SELECTED_KID_NAME + " SCREEN TIME",
                "SCREEN TIME BTN",
                "N_PARENT_CHILD_SCREEN_TIME"
            )
            showAdThenNavigate {
                navigateToScreenTime(kidId)
            }
        }
    }

    private fun onWebActivityClick(view: View) {
        sendParentChildDashboardDataToAnalytics(
            AppStates.HOME_SELECTED_KID_NAME + " WEB ACTIVITY",
            "WEB ACTIVITY BTN",
            "N_PARENT_CHILD_WEB_ACTIVITY"
        )
        showAdThenNavigate {
            openChildWebActivity()
        }
    }

    private fun onSocialMediaClick(view: View) {
        sendParentChildDashboardDataToAnalytics(
            "SOCIAL MEDIA COMMUNICATION",
            "SOCIAL MEDIA COMMUNICATION BTN",
            "N_PARENT_CHILD_SOCIAL_MEDIA_COMMUNICATION"
        )
        showAdThenNavigate {
            navigateToSocialMediaHistory()
        }
    }

    private fun onSetRulesClick(view: View) {
        // A stored device id of 0 means no device is associated, so the selected one is used instead
        val kidDeviceId = SessionManager.getInstance(requireContext())
            ?.getKidDeviceIdAssociatedWithParent()
            ?.takeIf { it != 0 }
            ?: AppStates.HOME_SELECTED_DEVICE_ID
        TALogDebug(
            "KID_DEVICE_ID_APP_VERSION",
            "Kid Device ID: $kidDeviceId, App Version: ${
                SessionManager.getInstance(requireContext())?.getElriLinAppVersion()
            }"
        )
        // The name is upper-cased only in this analytics label. The other buttons send it as
        // stored.
        val kidName = AppStates.HOME_SELECTED_KID_NAME.uppercase()
        sendParentChildDashboardDataToAnalytics("SET RULE FOR " + kidName, "SET RULES BTN", "N_PARENT_SET_RULES")
        EventLogger.getInstance().logFirebaseEvent("set_rules_btn_tapped")
        showAdThenNavigate({}) {
            findNavController().navigate(ChildDetailsDashboardDirections.actionChildDetailDashboardToNavSetRules())
        }
    }

    private fun onKeywordsStatsClick(view: View) {
        sendParentChildDashboardDataToAnalytics(
            "KEYWORDS STATS",
            "KEYWORDS STATS BTN",
            "N_PARENT_CHILD_KEYWORDS_STATS"
        )
        showAdThenNavigate {
            navigateToKeywordStats()
        }
    }

    private fun onAppsActivityClick(view: View) {
        sendParentChildDashboardDataToAnalytics(
            AppStates.HOME_SELECTED_KID_NAME + " APPS ACTIVITY",
            "APPS ACTIVITY BTN",
            "N_PARENT_CHILD_APPS_ACTIVITY"
        )
        showAdThenNavigate {
            navigateToAppActivity()
        }
    }

    private fun onSelectDeviceClick(view: View) {
        // The dialog opens only when there are devices. Its callback stores the chosen index, so
        // reopening preselects it.
        if (deviceList.size > 0) {
            DeviceDialog.showWithCustomButton(
                deviceList,
                ChildDetailsDeviceListener(this),
                requireContext(),
                true,
                devicePos,
                setRuleDataModel
            )
        }
    }

    private fun onEditProfileClick(view: View) {
        sendParentChildDashboardDataToAnalytics(
            "EDIT " + AppStates.HOME_SELECTED_KID_NAME + " PROFILE",
            "CHILD EDIT PROFILE BTN",
            "N_PARENT_CHILD_EDIT_PROFILE"
        )
        // Unlike the other buttons, this goes straight to the screen without an ad. Online state
        // is passed as a boolean, with 1 meaning online, and the device list as JSON.
        findNavController().navigate(
            ChildDetailsDashboardDirections.actionChildDetailToEditProfile(
                isKidOnline == 1,
                args.kidData,
                Gson().toJson(deviceList)
            )
        )
    }

    private fun onLocationClick(view: View) {
        // The limited-access check runs before the subscription check, so those users get that
        // alert and never the expiry toast.
        if (hasLimitedAccessForTestC) {
            showLimitedAccessAlert()
            return
        }
        val sessionManager = SessionManager.getInstance(requireActivity())
        // Blocks only when a session exists, the subscription flag is 0 and ads mode is off. With
        // ads mode on, an expired subscription still reaches the location screen.
        if (sessionManager != null && sessionManager.isSubscriptionAvailable() == 0 && !isModeFAdsAccessEnabled) {
            CustomToast.makeText(
                requireActivity(),
                (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED")?.trim()
            )
            return
        }
        // This toast is only a notice: there is no return, so navigation to the location screen
        // still follows.
        if (isPermissionEnables == 0) {
            CustomToast.makeText(
                requireActivity(),
                "" + (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("CHILD_LOCATION_PERMISSION_NOT_ENABLED")?.trim()
            )
        }
        showAdThenNavigate {
            navigateToLocation()
        }
    }

    private fun onProfileAreaClick(view: View) {
        // Both profile areas reuse the arrow's click handler, so all three behave the same.
        binding.layoutChildProfile.ivArrow.performClick()
    }

    private fun onProfileInfoClick(view: View) {
        binding.layoutChildProfile.ivArrow.performClick()
    }

    private fun loadBannerAds() {
        TALogDebug("ChildDetailsDashboard", "loadBannerAds triggered. isModeFAdsAccessEnabled=${isModeFAdsAccessEnabled}")
        // With ads mode off, neither banner container is shown or filled here.
        if(isModeFAdsAccessEnabled) {
            binding.flBannerSocialMedia.showView()
            binding.flBannerKeywords.showView()
            val displayMetrics: DisplayMetrics = requireActivity().resources.displayMetrics
            // The pixel width is converted to dp and truncated, e.g. 1080 px at density 2.75 gives
            // 392.7, which becomes 392.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt() // Convert to integer
            TALogDebug("ChildDetailsDashboard", "Calculated adWidth: $adWidth")
            AdsManager.loadBanner(
                requireActivity(),
                isModeFAdsAccessEnabled,
                binding.flBannerSocialMedia,
                adWidth = adWidth,
                marginDp = 16
            )
            // Same width and margin as the first banner.
            AdsManager.loadBanner(
                requireActivity(),
                isModeFAdsAccessEnabled,
                binding.flBannerKeywords,
                adWidth = adWidth,
                marginDp = 16
            )
        }
    }
/**
 * Parent-side dashboard for one child device. It shows the device list, the latest activity cards
 * (web, screen time, apps, keywords) and the rule tiles, and answers alert and rule clicks.
 */
    /**
     * Registers every observer against viewLifecycleOwner, so a recreated view gets fresh
     * observers instead of adding to old ones.
     */
    private fun observeLiveData() {
        devicePermissionKidsModel.observerDevicePermissionKidsResponse().observe(viewLifecycleOwner) {
            handleDevicePermissionKidsResponse(it)
        }

        viewModel.getChildDashboardAlertList().observe(viewLifecycleOwner) {
            handleChildAlertResponse(it)
        }

        dashboardViewModel.readDashboardAlert().observe(viewLifecycleOwner) {
            handleAlertClickResponse(it)
        }

        viewModel.observeKidDevicesResponse().observe(viewLifecycleOwner) {
            when(it.status){
                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, "" + it.message)
                    hideLoader()
                }
                Resource.Status.SUCCESS ->{
                    hideLoader()
                    // Only a response requested while this flag was set gets handled. The flag is
                    // then cleared so a value LiveData hands out again (for example after the view
                    // is recreated) does not rebuild the list.
                    if(isDeviceApiSuccess){
                        isDeviceApiSuccess = false
                        deviceList.clear()
                        val result = (it.data as DeviceListResponseModel?)?.result as ArrayList<ResultDeviceList>
                        deviceList.addAll(result)
                        if (result.size > 0) {
                           // A device the server flags with selectedDevice == 1 wins. Otherwise
                           // the previous choice is kept, or the first entry on a first load.
                           // Example: three devices with index 2 flagged gives devicePos = 2.
                           val selectedDevicePosition = result.indexOfFirst { it.selectedDevice == 1 }
                            if(selectedDevicePosition == -1){
                                if(devicePos == -1){
                                    devicePos = 0
                                }
                            }else{
                                devicePos = selectedDevicePosition
                            }
                            deviceList[devicePos].isSelected = true
                            setDeviceData()
                            getDeviceStatus()
                        }
                    }
                }
                else -> {}
            }
        }

        viewModel.observeLatestActivityResponse().observe(viewLifecycleOwner) { it1 ->
            when(it1.status){
                Resource.Status.ERROR -> {
                    CustomToast.makeText(context, "" + it1.message)
                    hideLoader()
                }
                Resource.Status.SUCCESS ->{
                    hideLoader()
                    // Responses that arrive while the fragment is not visible to the user are
                    // dropped without touching the cards.
                    if (userVisibleHint) {
                        // After the first shown result, later LOADING states no longer bring up
                        // the full progress overlay.
                        isFistTime = false
                        // A missing language map or result ends this update early, so none of the
                        // cards below change.
                        val languageMap =
                            (Application.applicationContext() as Application).getLanguageMap()
                                ?: return@observe
                        val latestChildActivity = it1.data as LatestChildActivity? ?: return@observe
                        val latestChildActivityResult = latestChildActivity.result ?: return@observe
                        socialMediaAdapter?.updateData(latestChildActivityResult.socialApps)
                        val webActivity = latestChildActivityResult.recentWebActivity
                        if (webActivity !=null){
                            if (webActivity.size > 0) {
                                // Duration arrives in seconds and is turned into milliseconds, so
                                // 125 becomes 125000. An empty or null link shows "--:--" instead.
                                binding.layoutWebActivity.tvTime.text =
                                    if (webActivity[0].BrowserLink != null && webActivity[0].BrowserLink != ""
                                    ) Utility.getDurationBreakdownTimeUsagesWithColon((webActivity[0].duration
                                        ?: 0) * 1000L) else "--:--"
                            }
                        }
                        val screentTime = latestChildActivityResult.screenTime
                        if (screentTime != null) {
                            val ui = binding.layoutScreenTime
                            if (screentTime.isNotEmpty()) {
                                // Any failure while reading the screen-time entry leaves the card
                                // as it was and only logs the error.
                                try {
                                    var totalTime = screentTime[0].totalTime
                                    this.totalTime = totalTime.toInt()
                                    // Without a limit the whole day (in minutes) counts as the total
                                    if (screentTime[0].IsAllowAndMonitorParentsEnabled == 1) {
                                        totalTime = 1440L
                                    } else if (screentTime[0].isKidEnableSupervision == 0) {
                                        totalTime = 1440L
                                    } else if (screentTime[0].IsDeviceTimeSupervisionEnabled == 0) {
                                        totalTime = 1440L
                                    }
                                    ui.tvTotalHours.text = Utility.convertToHourMinute(totalTime.toInt())
                                    ui.tvUsedTime.text =
                                        Utility.convertSecondToHourMinute(screentTime[0].totalDailyDuration?:0L)

                                    val usedTime = screentTime[0].totalDailyDuration?:0L

                                    // Both values are in seconds. Example: a 90-minute limit and
                                    // 2700 s used gives 2700 out of 5400, which is half.
                                    ui.progress.setProgress(calculateProgress(usedTime, totalTime * 60), false)
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                        val appActivity = latestChildActivityResult.recentApps
                        if (appActivity !=null){
                            if (appActivity.size > 0) {
                                val ui = binding.layoutAppActivity
                                // At most the first two recent apps are shown.
                                ui.constraintLayout2.visibility = View.VISIBLE
                                ui.tvAppName2.text = appActivity[0].appName
                                ui.tvAppName2Time.text = Utility.getDurationBreakdownTimeUsagesWithColon((appActivity[0].totalDailyDuration?:0L)*1000L)
                                if (appActivity.size > 1) {
                                    ui.constraintLayout3.visibility = View.VISIBLE
                                    ui.tvAppName3.text = appActivity[1].appName
                                    ui.tvAppName3Time.text = Utility.getDurationBreakdownTimeUsagesWithColon((appActivity[1].totalDailyDuration?:0L)*1000L)
                                }
                            }
                        }
                        val keywords = latestChildActivityResult.recentKeystrokeActivity
                        if (keywords !=null){
                            if (keywords.size>0){
                                val ui = binding.layoutKeywords
                                // ?: binds more loosely than the call chain, so the replace calls
                                // act only on the "" fallback, and a present maxKeystrokeText is
                                // used unchanged. Text containing "search?q" is treated as a
                                // search URL and reduced to its query parameter. Type 1 fills the
                                // web-monitoring row, type 2 the set-by-parent row and type 3 the
                                // used-by-child row.
                                ui.tvWebMonitoringHumping.text = if ((keywords.firstOrNull { it.type == 1 }?.maxKeystrokeText
                                                ?: "".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")
                                        ).contains("search?q")
                                 ) Utility.getParamFromQueryStingUrlChrome(keywords.firstOrNull { it.type == 1 }?.maxKeystrokeText
                                        ?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()
                                 else (keywords.firstOrNull { it.type == 1 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()
                                ui.tvSetByParentHumping.text = if ((keywords.firstOrNull { it.type == 2 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).contains("search?q")) Utility.getParamFromQueryStingUrlChrome(keywords.firstOrNull { it.type == 2 }?.maxKeystrokeText
                                        ?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()  else                                         (keywords.firstOrNull { it.type == 2 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()
                                ui.tvUsedByChildHumping.text = if ((keywords.firstOrNull { it.type == 3 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).contains("search?q")) Utility.getParamFromQueryStingUrlChrome(keywords.firstOrNull { it.type == 3 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()                                   else (keywords.firstOrNull { it.type == 3 }?.maxKeystrokeText?:"".replace("-", " ").trim().replace("[SPACE]", " ").replace("[ENTER]", "\n")).trim()

                                // A count is shown only when it is above zero. Otherwise the
                                // no-data text replaces the keyword set just above and is centred.
                                if (keywords.firstOrNull { it.type == 1 } != null && (keywords.firstOrNull { it.type == 1 }?.maxCount?:0) > 0) {
                                    ui.tvWebMonitoringTime.showView()
                                    ui.tvWebMonitoringTime.text = "${keywords.firstOrNull { it.type == 1 }?.maxCount?:1} ${getLangValue(languageMap,"CHILD_DETAIL_TIMES")}"
                                } else {
                                    ui.tvWebMonitoringTime.text = ""
                                    ui.tvWebMonitoringTime.hideView()
                                    ui.tvWebMonitoringHumping.textAlignment = View.TEXT_ALIGNMENT_CENTER
                                    ui.tvWebMonitoringHumping.text = getLangValue(languageMap,"CHILD_DETAIL_WEB_MONITOR_NO_DATA_FOUND")
                                    ui.tvWebMonitoringHumping.setTextColor(resources.getColor(R.color.color_001A33,null))
                                }

                                if (keywords.firstOrNull { it.type == 2 } != null && (keywords.firstOrNull { it.type == 2 }?.maxCount?:0) > 0) {
                                    ui.tvSetByParentTime.text ="${keywords.firstOrNull { it.type ==2}?.maxCount ?: 1} ${getLangValue(languageMap,"CHILD_DETAIL_TIMES")}"
                                    ui.tvSetByParentTime.showView()
                                } else {
                                    ui.tvSetByParentTime.text = ""
                                    ui.tvSetByParentTime.hideView()
                                    ui.tvSetByParentHumping.textAlignment = View.TEXT_ALIGNMENT_CENTER
                                    ui.tvSetByParentHumping.text = getLangValue(languageMap,"CHILD_DETAIL_WEB_MONITOR_NO_DATA_FOUND")
                                    ui.tvSetByParentHumping.setTextColor(resources.getColor(R.color.color_001A33,null))
                                }

                                if (keywords.firstOrNull { it.type == 3 } != null && (keywords.firstOrNull { it.type == 3 }?.maxCount?:0) > 0) {
                                    ui.tvUsedByChildTime.text = "${keywords.firstOrNull { it.type ==3 }?.maxCount ?: 1} ${getLangValue(languageMap,"CHILD_DETAIL_TIMES")}"
                                    ui.tvUsedByChildTime.showView()
                                } else {
                                    // Unlike the other two rows, the count view stays visible
                                    // here, with empty text.
                                    ui.tvUsedByChildTime.showView()
                                    ui.tvUsedByChildTime.text = ""
                                    ui.tvUsedByChildHumping.textAlignment = View.TEXT_ALIGNMENT_CENTER
                                    ui.tvUsedByChildHumping.text = getLangValue(languageMap,"CHILD_DETAIL_WEB_MONITOR_NO_DATA_FOUND")
                                    ui.tvUsedByChildHumping.setTextColor(resources.getColor(R.color.color_001A33,null))
                                }
                            }
                        }
                    }
                }
                Resource.Status.LOADING ->{
                    // The overlay appears only for the first load.
                    if(isFistTime){
                        binding.layoutProgress.progress.visibility = View.VISIBLE
                    }
                }
            }
        }

        viewModelDeviceSetting.observeDeviceDataResponse().observe(viewLifecycleOwner){
            when(it.status){
                Resource.Status.ERROR -> {
                    CustomToast.makeShortText(context, "" + it.message)
                    binding.layoutProgress.progress.visibility = View.GONE
                }
                Resource.Status.SUCCESS ->{
                    // Only a request started from this screen shows the toast and the screenshot
                    // dialog. The flag is cleared afterwards so a value handed out again does not
                    // show them twice.
                    if(isApiCalled){
                        CustomToast.makeShortText(context, "" + (it.data as DefaultResponseModel?)?.message)
                        binding.layoutProgress.progress.visibility = View.GONE
                        showManualScreenshotSuccessDialog()
                        isApiCalled = false
                    }
                }
                else -> {}
            }
        }

        sharedViewModel.observeSetRuleDataModelObserver().observe(viewLifecycleOwner) {
            this.setRuleDataModel = it
            // Each keyword list is copied into a new ArrayList before it is stored. A null list
            // leaves the stored keywords untouched.
            if (setRuleDataModel?.keystrokesmonitoring?.keystrokesdata?.keystroke_keywords != null)
                SessionManager.getInstance(Application.applicationContext())
                    ?.setParentKeystrokesKeywords(ArrayList<String>(setRuleDataModel?.keystrokesmonitoring?.keystrokesdata?.keystroke_keywords?:ArrayList()))
            if (setRuleDataModel?.videomonitoring?.videoKeywords != null)
                SessionManager.getInstance(Application.applicationContext())
                    ?.setParentYoutubeKeywords(ArrayList<String>(setRuleDataModel?.videomonitoring?.videoKeywords?:ArrayList()))
            if (setRuleDataModel?.lockChildDevice?.lockChildDeviceStatus == true) {
                try {
                    // The device counts as locked only while the current time is inside the lock window,
                    // which may cross midnight (22:00-06:00 holds after the start or before the end)
                    val lockStart = LocalTime.parse(setRuleDataModel?.lockChildDevice?.startTime.toString())
                    val lockEnd = LocalTime.parse(setRuleDataModel?.lockChildDevice?.endTime.toString())
                    if (if (lockEnd.isBefore(lockStart)) !LocalTime.now().isBefore(lockStart) || !LocalTime.now().isAfter(lockEnd) else !LocalTime.now().isBefore(lockStart) && !LocalTime.now().isAfter(lockEnd)) {
                        val languageMap =
                            (Application.applicationContext() as Application).getLanguageMap()
                                ?: return@observe
                        val data = DashboardRuleData(
                            getLangValue(languageMap,"CHILD_DETAIL_DEVICE_UNLOCK"),
                            R.drawable.ic_child_locked
                        )
                        // Item 2 of the rule tiles is the lock tile. While the device is locked it
                        // shows the locked icon with the unlock label.
                        ruleAdapter?.changeItem(2, data)
                    } else {
                        val languageMap =
                            (Application.applicationContext() as Application).getLanguageMap()
                                ?: return@observe
                        val data = DashboardRuleData(
                            getLangValue(languageMap,"CHILD_DETAIL_DEVICE_LOCK"),
                            R.drawable.ic_child_lock
                        )
                        ruleAdapter?.changeItem(2, data)
                    }
                }catch (e:Exception){
                    val languageMap =
                        (Application.applicationContext() as Application).getLanguageMap()
                            ?: return@observe
                    val data = DashboardRuleData(
                        getLangValue(languageMap,"CHILD_DETAIL_DEVICE_UNLOCK"),
                        R.drawable.ic_child_locked
                    )
                    ruleAdapter?.changeItem(2, data)
                }
            } else {
                val languageMap =
                    (Application.applicationContext() as Application).getLanguageMap()
                        ?: return@observe
                val data =
                    DashboardRuleData(getLangValue(languageMap,"CHILD_DETAIL_DEVICE_LOCK"), R.drawable.ic_child_lock)
                ruleAdapter?.changeItem(2, data)
            }
        }
    }
/**
 * Parent-side dashboard for one child: social media row, rule grid, app grid and the alert list.
 * It handles rule and alert callbacks itself; the app grid uses its own listener.
 */
    // Logs one analytics event per tap. The method value is, for example, "CLICKED on GALLERY
    // BTN".
    private fun sendParentChildDashboardDataToAnalytics(
        screenName: String,
        clickLabel: String,
        eventName: String,
    ) {

        EventLogger.getInstance().logFirebaseEvent(
            eventName, mapOf(
                "screen_name" to screenName.toString(),
                "method" to ("CLICKED on " + clickLabel)
            )
        )
    }

    private fun setAdapter() {

        // ---------------- Social Media ----------------
        socialMediaAdapter = SocialMediaAdapter(object : SocialAppListener {

            override fun onClick(position: Int, data: SocialApps) {

                val gson = Gson()
                // The whole device list is sent as JSON, with devicePos as a string. The
                // destination receives both only as strings.
                findNavController().navigate(
                    ChildDetailsDashboardDirections
                        .actionChildDetailDashboardToSocialMediaCommunicationHistoryFragment(
                            gson.toJson(deviceList),
                            devicePos.toString()
                        )
                )
            }

        })


        val linearLayoutManager1 =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        binding.layoutSocialMedia.rvMedia.layoutManager = linearLayoutManager1

        binding.layoutSocialMedia.rvMedia.adapter = socialMediaAdapter

        binding.layoutSocialMedia.rvMedia.viewTreeObserver.addOnGlobalLayoutListener {

            binding.layoutSocialMedia.rvMedia.invalidate()
        }
        // ---------------- Rules ----------------

        val languageMap = (Application.applicationContext() as Application).getLanguageMap()

        // With no language map, neither grid is built and ruleAdapter and appAdapter stay
        // uninitialized. Touching them afterwards throws UninitializedPropertyAccessException.
        if (languageMap != null) {

            val ruleList = arrayListOf(
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_TASK"), R.drawable.ic_child_task),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_SCREENSHOT"), R.drawable.ic_screenshot),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_DEVICE_LOCK"), R.drawable.ic_child_lock)
            )

            ruleAdapter = DashboardRuleAdapter(requireContext(), ruleList, this)

            // Three columns: the three rules fill one row and the six apps fill two.
            binding.recyclerViewTask.layoutManager =
                GridLayoutManager(requireContext(), 3)

            binding.recyclerViewTask.adapter = ruleAdapter

            // The grids do not scroll on their own, so the surrounding layout handles scrolling.
            binding.recyclerViewTask.isNestedScrollingEnabled = false

            // ---------------- Apps ----------------
            val appList = arrayListOf(
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_YOUTUBE"), R.drawable.ic_youtube),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_CALL_AND_SMS"), R.drawable.ic_call_and_sms),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_GALLERY"), R.drawable.ic_app_gallery),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_NUDITY"), R.drawable.ic_app_nudity),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_KEYSTROKE"), R.drawable.ic_app_keystroke),
                DashboardRuleData(getLangValue(languageMap, "CHILD_DETAIL_APP_SCREENSHOT"), R.drawable.ic_app_screenshot)
            )

            appAdapter = DashboardRuleAdapter(requireContext(), appList,
                object : RuleListener {

                    override fun onRuleClick(position: Int, data: DashboardRuleData) {

                        val isLimited = hasLimitedAccessForTestC

                        // Positions follow the order of appList. Reordering or inserting tiles
                        // there means updating these branches to match.
                        when (position) {

                            0 -> if (isLimited) showLimitedAccessAlert() else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "YOUTUBE MONITORING",
                                    clickLabel = "YOUTUBE MONITORING BTN",
                                    eventName = "N_PARENT_CHILD_YOUTUBE_MONITORING")
                                // The event is logged at tap time, before showAdThenNavigate runs.
                                showAdThenNavigate{
                                    VideoMonitorNavigation(this@ChildDetailsDashboard)()
                                }
                            }

                            1 -> if (isLimited) showLimitedAccessAlert() else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "CALL & SMS",
                                    clickLabel = "CALL & SMS BTN",
                                    eventName = "N_PARENT_CHILD_CALL_AND_SMS")

                                // Copies the current devices into a ChildDeviceList when the tile
                                // is tapped. This local shadows the field, hence the qualified
                                // this.
                                val deviceList = ChildDeviceList().apply {
                                    addAll(this@ChildDetailsDashboard.deviceList)
                                }

                                showAdThenNavigate{
                                    CallAndSmsLogsNavigation(this@ChildDetailsDashboard, deviceList)()
                                }
                            }

                            2 -> if (isLimited) showLimitedAccessAlert() else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "GALLERY",
                                    clickLabel = "GALLERY BTN",
                                    eventName = "N_PARENT_CHILD_GALLERY")
                                showAdThenNavigate {
                                    GalleryHistoryNavigation(this@ChildDetailsDashboard)()
                                }
                            }

                            3 -> if (isLimited) showLimitedAccessAlert() else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "NUDITY & IMAGE CATEGORISATION",
                                    clickLabel = "NUDITY & IMAGE CATEGORISATION BTN",
                                    eventName="N_PARENT_CHILD_NUDITY_IMAGE_CAT")
                                showAdThenNavigate {
                                    NudityNavigation(this@ChildDetailsDashboard)()
                                }
                            }

                            4 -> if (isLimited) showLimitedAccessAlert() else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "KEYSTROKES",
                                    clickLabel = "KEYSTROKES BTN",
                                    eventName = "N_PARENT_CHILD_KEYSTROKES")
                                showAdThenNavigate{
                                    KeystrokeNavigation(this@ChildDetailsDashboard)()
                                }
                            }

                            5 -> if (isLimited) {
                                showLimitedAccessAlert()
                            } else {
                                sendParentChildDashboardDataToAnalytics(
                                    screenName = "SCREENSHOTS",
                                    clickLabel = "SCREENSHOTS BTN",
                                    eventName = "N_PARENT_CHILD_SCREENSHOTS")
                                showAdThenNavigate {
                                    ScreenshotHistoryNavigation(this@ChildDetailsDashboard)()
                                }
                            }

                        }
                    }

                })

            binding.recyclerViewApps.layoutManager =
                GridLayoutManager(requireContext(), 3)

            binding.recyclerViewApps.adapter = appAdapter

            binding.recyclerViewApps.isNestedScrollingEnabled = false
        }
    }



    private fun setAlertList() {

        // Cleared first so each call rebuilds the list instead of appending to the previous
        // result.
        listAlert.clear()

        // A row flagged for both pick-up and SOS produces two entries, with the pick-up entry
        // first.
        for (i in dashboardAlertList.indices) {

            // Pick-Up Alert
            if (dashboardAlertList[i].isPickMeAlert == 1) {

                val alert = DashboardAlertData(
                    type = AlertType.PICK_UP_ALERT.num,
                    parentId = dashboardAlertList[i].parentId,
                    kidId = dashboardAlertList[i].kidId,
                    childName = dashboardAlertList[i].childName,
                    deviceId = dashboardAlertList[i].deviceId,
                    deviceName = dashboardAlertList[i].deviceName,
                    image = dashboardAlertList[i].image,
                    gender = dashboardAlertList[i].gender,
                    is_set_geofence_enabled = dashboardAlertList[i].is_set_geofence_enabled,
                    kidLatitude = dashboardAlertList[i].kidLatitude,
                    kidLongitude = dashboardAlertList[i].kidLongitude,
                    address = dashboardAlertList[i].address,
                    sosTime = dashboardAlertList[i].sosTime,
                    isPickMeAlert = dashboardAlertList[i].isPickMeAlert
                )

                // contains relies on DashboardAlertData.equals. Duplicates are dropped only as far
                // as that equality treats them as equal.
                if (!listAlert.contains(alert)) {
                    listAlert.add(alert)
                }
            }

            //SOS Alert
            if (dashboardAlertList[i].receiveSosAlert == 1) {

                // Unlike the pick-up entry, this one does not pass isPickMeAlert, so it keeps the
                // constructor's default.
                val alert = DashboardAlertData(
                    type = AlertType.ALERT.num,
                    parentId = dashboardAlertList[i].parentId,
                    kidId = dashboardAlertList[i].kidId,
                    childName = dashboardAlertList[i].childName,
                    deviceId = dashboardAlertList[i].deviceId,
                    deviceName = dashboardAlertList[i].deviceName,
                    image = dashboardAlertList[i].image,
                    gender = dashboardAlertList[i].gender,
                    is_set_geofence_enabled = dashboardAlertList[i].is_set_geofence_enabled,
                    kidLatitude = dashboardAlertList[i].kidLatitude,
                    kidLongitude = dashboardAlertList[i].kidLongitude,
                    address = dashboardAlertList[i].address,
                    sosTime = dashboardAlertList[i].sosTime
                )

                if (!listAlert.contains(alert)) {
                    listAlert.add(alert)
                }
            }
        }

        // A new adapter is created on every call and bound to the freshly rebuilt listAlert.
        alertAdapter = DashboardAlertAdapter(
            requireContext(),
            listAlert,
            this
        )

        binding.rvAlert.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAlert.adapter = alertAdapter
        // Unlike the rule and app grids, the alert list keeps nested scrolling on.
        binding.rvAlert.isNestedScrollingEnabled = true

        if (alertAdapter?.itemCount == 0) {
            hideView(binding.rvAlert)
        } else {
            hideView(binding.rvAlert)
        }
    }


/*
 * This file is an excerpt of the ChildDetailsDashboard class. This part covers
 * selecting and showing a device, binding the child profile, ad-gated navigation,
 * and the lock-device and screenshot dialogs.
 *
 * Members used here but declared elsewhere in the class:
 * private fun devicePermissionKidsModel: DevicePermissionKidsModel
 * fun getDeviceStatus()
 * private fun getLocationFirestore(ResultDeviceList)
 * fun sharedViewModel: SetRulesSharedViewModel
 * private fun getUsedAppDataFromFirestore(ResultDeviceList)
 * fun viewModel: ChildDetailViewModel
 * private fun sendParentChildDashboardDataToAnalytics(String, String, String)
 * private fun startSettingActivity(Class<*>, Int)
 */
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
            list.ID?.let { deviceId ->
                val todayName = LocalDate.now().dayOfWeek
                    .getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                    .lowercase(Locale.ENGLISH)

                viewModel.getLatestActivityResponse(deviceId.toInt(), todayName)
                devicePermissionKidsModel.getDevicePermissionKids(deviceId.toInt())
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
        childDeviceMap[kidData.ID!!] = list.ID!!
        localData.childDevice = childDeviceMap

        SessionManager.getInstance(requireContext())?.saveLocalDeviceData =
            Gson().toJson(localData)

        // A missing device ID is recorded as 0 in the app state and the session.
        val deviceId = list.ID ?: 0
        AppStates.HOME_SELECTED_DEVICE_ID = deviceId
        SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent =
            deviceId
        SessionManager.getInstance(requireContext())?.elriLinAppVersion =
            list.elriLinAppVersion

        // The rule model is registered only while none is held and the network is up, so later
        // device switches do not register it again.
        if (setRuleDataModel == null && AppUtils.isNetworkAvailable(requireContext())) {
            sharedViewModel.registerSetRuleDataModel()
        }

        TALogDebug("Selected_device: ", "Device $deviceId Device name: ${list.name}")

        // --- UI ---
        with(binding.layoutSelectDevice) {
            // The cached percentage is shown first, and CommonFunctions then updates it through
            // BatteryStatusUpdater.
            tvBatteryStatus.text = "${list.batteryPercentage}%"
            try {
                CommonFunctions.getBatteryPercentage(
                    list.ID,
                    BatteryStatusUpdater(this)
                )
            } catch (e: Exception) {
                // A failure in the battery lookup is printed and swallowed, so the name and
                // accessibility rows below are still bound.
                e.printStackTrace()
            }
            tvSelectDevice.text = getLangValue(languageMap, "CHILD_DETAILS_SELECT_DEVICE")
            tvName.text = list.name.toString()
            // The warning appears only when accessiblityPermission is exactly 0; any other value
            // clears the text.
            tvAccessibility.text =
                if (list.accessiblityPermission == 0) getLangValue(
                    languageMap, "CHILD_DETAILS_ACCESSIBILITY_DISABLED"
                ) else ""
        }

        with(binding.layoutWebActivity) {
            tvTitle.text = getLangValue(languageMap, "CHILD_DETAIL_WEB_ACTIVITY")
            tvRecentActivity.text = getLangValue(languageMap, "CHILD_DETAIL_RECENT_ACTIVITY")
        }
    }

    fun setDeviceStatus(deviceTwinModel: DeviceStatusModel?) {
        binding.layoutSelectDevice.apply {
            // A null model or an empty lastUpdatedTime leaves the status text and color as they
            // were.
            if (!deviceTwinModel?.lastUpdatedTime.isNullOrEmpty()) {
                // A last update older than the threshold 10 shows the device as offline whatever
                // deviceStatus says. Only this branch writes isKidOnline.
                if (Utility.isTimeDifferenceGreaterThan(10, deviceTwinModel?.lastUpdatedTime ?: "")) {
                    isKidOnline = 0
                    binding.layoutSelectDevice.tvDeviceStatus.text =
                        (Application.applicationContext() as Application).languageMap?.let {
                            getLangValue(it, "CHILD_DETAIL_OFFLINE")
                        }
                    binding.layoutSelectDevice.tvDeviceStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_919EB1
                        )
                    )
                } else {
                    binding.layoutSelectDevice.tvDeviceStatus.setTextColor(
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
                    binding.layoutSelectDevice.tvDeviceStatus.text =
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
        binding.layoutChildProfile.apply {
            ivKidImage.loadKidListImageWithoutPlaceholder(
                kidData.image ?: "",
                kidData.gender ?: "",
                3, kidData.thumbnail ?: "",
                kidData.childName ?: ""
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
            tvName.text = kidData.childName
            // Device status is requested only after the profile views are bound.
            getDeviceStatus()
        }
    }

    internal fun showAdThenNavigate(onFailedToLoad: (() -> Unit)? = null, onComplete: () -> Unit) {
        // Stops a second tap from starting another ad while one is already in progress.
        if (isAdShowing) return
        isAdShowing = true
        showView(binding.layoutProgress.progress)
        // The flag and the progress view are reset only in onAdClosed, and onFailedToLoad is
        // handed on as given.
        AdsManager.showUnifiedAd(
            requireActivity(),
            isModeFAdsAccessEnabled,
            onAdClosed = {
                hideView(binding.layoutProgress.progress)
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
                        sharedViewModel.saveSetRuleModelDataOnFireStore(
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
            langMap.getLocalizedValue("MANUAL_SCREENSHOT_DIALOG_DESCRIPTION"),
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
                        binding.layoutProgress.progress.visibility = View.GONE
                        noInternetToast()
                    }

                }
            },
            requireContext()
        )
    }
/**
 * Parent-side dashboard for one child. It handles the child's alerts and rule actions through
 * AlertListener and RuleListener.
 */
    private fun showUnlockDeviceDialog() {
        UnLockDeviceDialog.showWithCustomButton(requireContext(), object : SuccessListener {
            override fun onSuccessListener(starTime: String, endTime: String) {
                // Unlocking needs a loaded rule model. When there is none, nothing is saved,
                // logged or toasted.
                if (setRuleDataModel != null) {
                    // The start and end times from the dialog replace any previous lock setting
                    // before the model is saved to Firestore.
                    setRuleDataModel?.lockChildDevice = LockChildDevice(false, starTime, endTime)
                    if (setRuleDataModel != null) {
                        setRuleDataModel?.let {
                            sharedViewModel.saveSetRuleModelDataOnFireStore(it)
                        }
                    }
                    sendParentChildDashboardDataToAnalytics(
                        "UNLOCK CHILD DEVICE",
                        "UNLOCK CHILD DEVICE BTN",
                        "N_PARENT_CHILD_DETAIL_UNLOCK_CHILD_DEVICE"
                    )
                    CustomToast.makeText(
                        Application.applicationContext(),
                        (Application.applicationContext() as Application).languageMap
                            ?.getLangValue("SETTINGS_SAVED_SUCCESSFULLY"))
                }
            }
        })
    }

    /**
     * The target activity reads "slideType" to choose which setting to show, so the key must match
     * what it expects.
     */
    private fun startSettingActivity(activityClass:Class<*>, slideType:Int) {
        val intent = Intent(requireContext(), activityClass)
        intent.putExtra("slideType", slideType)
        startActivity(intent)
    }

    /**
     * Returns whether the kid's app version allows the feature. On false, the user has already
     * been shown downloadFullVersion.
     */
    private fun toCheckKidAppVersion() : Boolean {
        // A version of 0 means the kid app version is not known yet
        val elriLinAppVersionGot =
            SessionManager.getInstance(requireContext())?.elriLinAppVersion ?: 0
        // Unknown (0) is let through rather than blocked. For example, 9500 shows
        // downloadFullVersion and returns false, while 10000 returns true.
        if (elriLinAppVersionGot == 0 || elriLinAppVersionGot >= 10000) {
            return true
        }else {
            CustomToast.makeText(requireActivity(), downloadFullVersion)
            return false
        }
    }

    override fun initialized() {
        binding.apply {
            scrollView.isVerticalScrollBarEnabled = false
            layoutProgress.progress.showView()
        }
        observeLiveData()
        setProfileData()
        setAdapter()
        setText()
        EventLogger.getInstance().screenViewAnalytics("PARENT", "CHILD DETAILS DASHBOARD")
        loadBannerAds()
    }

    override fun listener() {
        // Under right-to-left languages the back arrow and row arrows are mirrored, so left and
        // right icons swap.
        val backArrowIcon = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }
        val arrowIcon = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_left_arrow
        } else {
            R.drawable.ic_right_arrow
        }
        binding.toolbar.headerPrefixImg.setImageResource(backArrowIcon)
        binding.layoutSocialMedia.ivArrow.setImageResource(arrowIcon)
        binding.layoutKeywords.ivArrow.setImageResource(arrowIcon)
        binding.layoutScreenTime.ivArrow.setImageResource(arrowIcon)
        binding.layoutAppActivity.ivArrow.setImageResource(arrowIcon)
        binding.layoutWebActivity.ivArrow.setImageResource(arrowIcon)
        binding.apply {
            toolbar.headerPrefixImg.setImageResource(backArrowIcon)
            toolbar.headerPrefixImg.setOnClickListener { onBackClick(it) }
            layoutScreenTime.root.setOnClickListener { onScreenTimeClick(it) }
            layoutWebActivity.root.setOnClickListener { onWebActivityClick(it) }
            layoutSocialMedia.root.setOnClickListener { onSocialMediaClick(it) }
            btnSetRule.setOnClickListener { onSetRulesClick(it) }
            layoutKeywords.root.setOnClickListener { onKeywordsStatsClick(it) }
            layoutAppActivity.root.setOnClickListener { onAppsActivityClick(it) }
            layoutSelectDevice.root.setOnClickListener { onSelectDeviceClick(it) }
            layoutChildProfile.ivEdit.setOnClickListener { onEditProfileClick(it) }
        }
        binding.layoutChildProfile.ivArrow.setImageResource(arrowIcon)
        // The profile card's arrow and both location lines open the child's location screen.
        binding.layoutChildProfile.ivArrow.setOnClickListener { onLocationClick(it) }
        binding.layoutChildProfile.tvLocation.setOnClickListener { onLocationClick(it) }
        binding.layoutChildProfile.tvCurrentLocation.setOnClickListener { onLocationClick(it) }
    }

    override fun onAlertClick(position: Int, data: DashboardAlertData) {
        // A pick-me alert sends an area request instead of opening the SOS screen. The request is
        // sent only when the context, kidId, deviceId and address are all non-null. Otherwise
        // nothing is sent, but isPickMeAlert stays 1.
        if (data.isPickMeAlert == 1){
            isPickMeAlert = 1
            CoroutineScope(Dispatchers.Main).launch {
                context?.let {
                    data.kidId?.let { it1 ->
                        data.deviceId?.let { it2 ->
                            data.address?.let { it3 ->
                                val areaModel = AreaModel(
                                    comment = (Application.applicationContext() as Application).languageMap
                                        ?.getLangValue("PARENT_CHILD_PICK_ME_NOTIFICATION_MSG"),
                                    area = it3,
                                    latitude = data.kidLatitude,
                                    longitude = data.kidLongitude
                                )
                                dashboardViewModel.pickMeAreaApiCall(
                                    AreaRequestModel(
                                        areaModel = areaModel,
                                        kidId = it1,
                                        deviceId = it2
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }else{
            // Any other alert is handled as SOS. It is first marked read, which needs a network,
            // and then SosActivity opens whether or not that request was sent.
            isPickMeAlert = 0
            onAlertCancelClick(position, data)
            val intent = Intent(requireActivity(), SosActivity::class.java)
            intent.putExtra("kidName", data.childName)
            // Nullable values passed through toString() arrive as the text "null", not as a
            // missing extra.
            intent.putExtra("kidId", data.kidId.toString())
            intent.putExtra("kidDevice", data.deviceName)
            intent.putExtra("kidGender", data.gender)
            intent.putExtra("kidImage", data.image)
            intent.putExtra("kidLatitude", data.kidLatitude.toString())
            intent.putExtra("kidLongitude", data.kidLongitude.toString())
            intent.putExtra("kidAddress", data.address)
            intent.putExtra("kidSosTime", data.sosTime.toString())
            intent.putExtra("kidDeviceId", data.deviceId.toString())
            intent.putExtra("kidType", 1)
            intent.putExtra("kidGeoFenceEnabled", data.is_set_geofence_enabled.toString())

            // If SosActivity is already on top, the existing instance is reused rather than a
            // second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            requireActivity().startActivity(intent)
        }
    }

    override fun onAlertCancelClick(alertPos: Int, data: DashboardAlertData) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // alertPos is recorded only when the read request is actually sent, so an offline tap
            // leaves the previous position in place.
            this@ChildDetailsDashboard.alertPos = alertPos
            dashboardViewModel.readDashboardAlertApiCall(
                DashboardAlertReadRequestModel(deviceId = data.deviceId, isRead = 1)
            )
        } else {
            noInternetToast()
        }
    }

    override fun onHowToUseClick(position: Int, data: DashboardAlertData) {

    }
    override fun onEmailUnVerifyClick(position: Int, data: DashboardAlertData) {

    }
    override fun onEmailUnVerifyCancelClick(position: Int, data: DashboardAlertData) {

    }

    override fun onHowToUseCancelClick(position: Int, data: DashboardAlertData) {

    }

    override fun onNeedHelpParentDashboard(position: Int, data: DashboardAlertData) {

    }
    override fun onReferredParentComplete(position: Int, data: DashboardAlertData) {

    }
    override fun onPickMeUpReachedComplete(position: Int, data: DashboardAlertData) {

    }

    override fun onCreditClick(position: Int, data: DashboardAlertData) {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        isFistTime = false
        // handler stays null when it was never assigned. Passing null removes every pending
        // callback and message.
        handler?.removeCallbacksAndMessages(null)
    }

    private fun toCheckTypeC() {
        val sessionInstance = SessionManager.getInstance(Application.applicationContext()) ?: return
        val userType = sessionInstance.currentUserType
        val getRegisterUserType = sessionInstance.registerUserType
        val getIsSubscriptionAvailable = sessionInstance.isSubscriptionAvailable()
        // The result is true whenever the current or the registered type is TEST_C and
        // isSubscriptionAvailable() is 0. The first branch is already covered by the second, so
        // reordering these branches does not change the result.
        hasLimitedAccessForTestC = when {
            userType == UserTypeFlow.TEST_C.value && getRegisterUserType == UserTypeFlow.TEST_C.value && getIsSubscriptionAvailable == 0 -> true
            getRegisterUserType == UserTypeFlow.TEST_C.value && getIsSubscriptionAvailable == 0 -> true
            userType == UserTypeFlow.TEST_C.value && getIsSubscriptionAvailable == 0 -> true
            else -> false
        }
    }

    private fun toCheckTypeF() {
        val sessionInstance = SessionManager.getInstance(Application.applicationContext()) ?: return
        val userType = sessionInstance.currentUserType
        val getRegisterUserType = sessionInstance.registerUserType
        val getIsSubscriptionAvailable = sessionInstance.isSubscriptionAvailable()
        // Same rule as toCheckTypeF's TEST_C counterpart, applied to TEST_F. Either type matching
        // with no subscription (0) enables isModeFAdsAccessEnabled.
        isModeFAdsAccessEnabled = when {
            userType == UserTypeFlow.TEST_F.value && getRegisterUserType == UserTypeFlow.TEST_F.value && getIsSubscriptionAvailable == 0 -> true
            getRegisterUserType == UserTypeFlow.TEST_F.value && getIsSubscriptionAvailable == 0 -> true
            userType == UserTypeFlow.TEST_F.value && getIsSubscriptionAvailable == 0 -> true
            else -> false
        }
        TALogDebug("isModeFAdsAccessEnabled", "$isModeFAdsAccessEnabled")
    }

    override fun onResume() {
        super.onResume()
        // These flags are reset to true on every resume, and the device list is refetched each
        // time the screen returns.
        shouldContinueProcessing = true
        Utility.toCheckLanguageData()
        isFistTime = true
        isDeviceApiSuccess = true
        if (AppUtils.isNetworkAvailable(requireContext())) {
            CoroutineScope(Dispatchers.IO).launch {
                // kidData is lateinit and must be assigned before this fragment resumes, or this
                // line throws. The fetch is skipped when ID is null.
                kidData.ID?.let {
                    viewModel.getKidDevicesResponse(it)
                }
            }
        } else {
            noInternetToast()
        }
    }
    override fun onRuleClick(type: Int, data: DashboardRuleData) {
        when (type) {
            0 -> {
                // Uses the kid name stored in onViewCreated, upper-cased, so the event name
                // changes per child.
                sendParentChildDashboardDataToAnalytics(
                    "${(AppStates.HOME_SELECTED_KID_NAME.uppercase())} TASK",
                    "TASK BTN",
                    "N_PARENT_CHILD_DETAIL_DASHBOARD_TASK"
                )

                showAdThenNavigate {
                    findNavController().navigate(
                        ChildDetailsDashboardDirections.actionChildDetailDashboardToParentTaskFragment(
                            Gson().toJson(deviceList),
                            args.kidData
                        )
                    )
                }
            }

            // Shows null text until setText() has filled downloadFullVersion.
            1 -> CustomToast.makeText(
                requireActivity(),
                downloadFullVersion
            )

            2 -> {
                val sessionManager = SessionManager.getInstance(requireActivity())
                // Either test flag lets an expired subscription through.
                val hasAdsAccess = hasLimitedAccessForTestC || isModeFAdsAccessEnabled
                // A null session manager makes this comparison false, so the flow goes on to the
                // ad as if subscribed.
                if (sessionManager?.isSubscriptionAvailable() == 0 && !hasAdsAccess) {
                    CustomToast.makeText(
                        requireActivity(),
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED"
                        )?.trim()
                    )
                    return
                }
                showAdThenNavigate {
                    // With no rule model loaded, the ad still runs but nothing follows it.
                    if (setRuleDataModel != null) {
                        if (setRuleDataModel?.lockChildDevice != null && setRuleDataModel?.lockChildDevice
                                ?.lockChildDeviceStatus == true
                        ) {
                            // Within the lock window the device can be unlocked, outside it locked
                            try {
                                // A start time that is null or not ISO text such as "09:00" throws
                                // here and is caught below. With a 09:00–17:00 window, 08:30 and
                                // 18:00 show the lock dialog and 12:00 the unlock dialog. A window
                                // that crosses midnight (22:00–06:00) is inside after the start or
                                // before the end.
                                val lockStart = LocalTime.parse(setRuleDataModel?.lockChildDevice?.startTime)
                                val lockEnd = LocalTime.parse(setRuleDataModel?.lockChildDevice?.endTime)
                                val crossesMidnight = lockEnd.isBefore(lockStart)
                                if (LocalTime.now().isBefore(lockStart) && (!crossesMidnight || LocalTime.now().isAfter(lockEnd))
                                ) {
                                    showLockDeviceDialog()
                                } else {
                                    if (!crossesMidnight && LocalTime.now().isAfter(lockEnd)
                                    ) {
                                        showLockDeviceDialog()
                                    } else {
                                        showUnlockDeviceDialog()
                                    }
                                }
                            } catch (e: Exception) {
                                // Any failure to read the start or end time falls back to the
                                // unlock dialog.
                                showUnlockDeviceDialog()
                            }
                        } else {
                            // Locking is off or absent, so only locking is offered.
                            showLockDeviceDialog()
                        }
                    }
                }
            }

        }

    }


    /**
     * The alert callbacks are not used on this screen and do nothing.
     */
    override fun onSetRulesClick(type: Int, data: DashboardAlertData) = Unit

    override fun onSetRulesCancelClick(type: Int, data: DashboardAlertData) = Unit

    override fun onSupervisionClick(type: Int, data: DashboardAlertData) = Unit

    override fun onUpdatePackageClick(type: Int, data: DashboardAlertData) = Unit


    enum class EnumActivity {
        ALL,
        WEBSITE_VISITED,
        KEY_STROKES,
        KEYSTROKE_ACTIVITY,
        VIDEO_LINKS,
        SMS,
        SCREENSHOTS,
        CALL_LOGS,
        GEO_FENCING,
        NUDITY_ALERTS,
        APP_USAGE,
        CAROUSEL,
        SCREEN_TIME,
        MANUAL_SCREENSHOTS,
        CHILD_REQUESTS,
        GALLERY,
        TIKTOK,
        SOCIAL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each time the view is created, the selected day goes back to today and the custom date
        // range is cleared.
        SessionManager.getInstance(requireActivity())?.setSelectedDay(Day.TODAY.dateValue)
        SessionManager.getInstance(requireActivity())?.setStartDate("")
        SessionManager.getInstance(requireActivity())?.setEndDate("")


        // args.kidData holds the child as JSON; the same string is passed on to the task screen.
        kidData = Gson().fromJson(args.kidData, ResultKidList::class.java)
        AppStates.HOME_SELECTED_KID_NAME = "${kidData.childName}"
        SessionManager.getInstance(requireContext())?.setKidId(kidData.ID)
        // Throws if the child has no ID, after that null has already been written to the session.
        AppStates.SELECTED_KID_ID = kidData.ID!!

        childDetailsSharedViewModel.kidData = kidData

        // Prefers the ID just stored in the session, then the parsed one, with 0 as a last
        // default.
        viewModel.childDashboardAlertListApiCall(
            SessionManager.getInstance(requireContext())?.getKidId() ?: kidData.ID ?: 0
        )



        toCheckTypeC()
        toCheckTypeF()

        initialized()
        listener()

        AdsManager.preloadAds(requireActivity())
    }

    override fun setText() {
        binding.apply {
            // The header is shown in capitals whatever case the name and title have.
            toolbar.headerNameTxt.isAllCaps = true
            (Application.applicationContext() as Application).languageMap?.let { languageMap ->
                downloadFullVersion = languageMap.getLocalizedValue("PLEASE_DOWNLOAD_FULL_VERSION_IN_YOUR_KID_DEVICE")
                toolbar.headerNameTxt.setText("${kidData.childName} ${languageMap.getLangValue("CHILD_DETAIL_TITLE")}")

                pendingDeviceAttach.apply {
                    // No space is put between the name and the second text, so any gap or
                    // punctuation must come from that translation.
                    tvError.setText("${languageMap.getLangValue("CHILD_DETAIL_PENDING_DEVICE_1")} ${kidData.childName}${languageMap.getLangValue("CHILD_DETAIL_PENDING_DEVICE_2")}")
                    btnContinue.setText(languageMap.getLangValue("CHILD_DETAIL_PENDING_DEVICE_BUTTON_CONTINUE"))
                }


                layoutSocialMedia.apply {
                    tvTitle.setText(languageMap.getLangValue("CHILD_DETAILS_SOCIAL_MEDIA"))
                }

                // A missing translation leaves an empty string rather than null.
                limitedAccessAlertText = languageMap.getLangValue("SETRULE_LIMITED_ACCESS_ALERT")?.trim() ?: ""

                layoutKeywords.apply {
                    tvWebMonitoringTime.setText(languageMap.getLangValue("CHILD_DETAIL_WEB_MONITOR_NO_DATA_FOUND"))
                    tvSetByParentTime.setText(languageMap.getLangValue("CHILD_DETAIL_SET_BY_PARENT_NO_DATA_FOUND"))
                    tvUsedByChildTime.setText(languageMap.getLangValue("CHILD_DETAIL_USED_BY_CHILD_NO_DATA_FOUND"))
                }
                layoutKeywords.apply {
                    tvTitle.setText(languageMap.getLangValue("CHILD_DETAIL_KEYWORD_STATS"))
                    tvWebMonitoring.setText(languageMap.getLangValue("CHILD_DETAIL_WEB_MONITOR"))
                    tvSetByParent.setText(languageMap.getLangValue("CHILD_DETAIL_SET_BY_PARENT"))
                    tvUsedByChild.setText(languageMap.getLangValue("CHILD_DETAIL_USED_BY_CHILD"))
                }

                layoutScreenTime.apply {
                    tvTitle.setText(languageMap.getLangValue("CHILD_DETAIL_SCREEN_TIME"))
                }
                layoutChildProfile.apply {
                    tvLocation.setText(languageMap.getLangValue("CHILD_DETAIL_LOCATION"))
                    tvCurrentLocation.setText(languageMap.getLangValue("PARENT_CHILD_DETAIL_CURRENT_LOCATION"))
                }
                layoutAppActivity.apply {
                    tvTitle.setText(languageMap.getLangValue("CHILD_DETAIL_APP_ACTIVITY"))
                }
                btnSetRule.setText(languageMap.getLangValue("CHILD_DETAIL_BUTTON_SET_RULE"))
            }

        }
    }

    companion object {
        /** The toolbar's back: finishes the hosting activity. */
        @JvmStatic
        fun onAlertDismissClick(fragment: ChildDetailsDashboard, v: View) = fragment.onBackClick(v)

        /** The second and third of the profile card's areas that pass the click to its arrow. */
        @JvmStatic
        fun onSecondClick(fragment: ChildDetailsDashboard, v: View) = fragment.onProfileAreaClick(v)

        @JvmStatic
        fun onThirdClick(fragment: ChildDetailsDashboard, v: View) = fragment.onProfileInfoClick(v)

        @JvmStatic
        fun navigateToKeywordsStats(fragment: ChildDetailsDashboard, v: View) = fragment.onKeywordsStatsClick(v)

        @JvmStatic
        fun navigateToEditProfile(fragment: ChildDetailsDashboard, v: View) = fragment.onEditProfileClick(v)

        @JvmStatic
        fun onDeviceSelectClick(fragment: ChildDetailsDashboard, v: View) = fragment.onSelectDeviceClick(v)
    }
}
