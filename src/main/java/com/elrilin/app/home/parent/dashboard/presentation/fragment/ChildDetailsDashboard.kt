package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Handler
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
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
import com.elrilin.app.viewmodel.DashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ChildDetailsDashboard : Hilt_ChildDetailsDashboard<FragmentChildDetailsDashboardBinding>(FragmentChildDetailsDashboardBinding::inflate), AlertListener, RuleListener {

    private var alertAdapter: DashboardAlertAdapter? = null
    private var appAdapter: DashboardRuleAdapter? = null
    private var handler: Handler? = null
    private var deviceList = ArrayList<ResultDeviceList>()
    private var devicePos = -1
    private lateinit var kidData: ResultKidList
    private var isModeFAdsAccessEnabled = false
    private var hasLimitedAccessForTestC = false
    private var isAdShowing = false
    private var isKidOnline = 0
    private var isPickMeAlert = 0
    private var lastApp: LastUsedAppDataModel? = null
    private var setRuleDataModel: SetRuleDataModel? = null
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

    private val args: ChildDetailsDashboardArgs by navArgs()
    private val viewModelDeviceSetting: DeviceSettingViewModel by viewModels()
    private var resultDeviceList: ResultDeviceList = ResultDeviceList()
    private var totalTime = 1440
    private var isFistTime = true
    private val viewModel: ChildDetailViewModel by viewModels()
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
        " com.google.android.inputmethod.latin",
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
    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()
    private var isPermissionEnables: Int = 0
    private var listAlert = ArrayList<DashboardAlertData>()
    private var dashboardAlertList = ArrayList<ResultX>()
    private var alertPos = -1
    private var limitedAccessAlertText = ""
    private var downloadFullVersion = ""
    private var shouldContinueProcessing = true

    private fun checkKidStatus() {
        // This runs off the main thread. Reading kidData before it is assigned throws, and the
        // outer catch absorbs that, so nothing is shown.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // If no online devices on kid, we'll return false
                val isSafelyInRegion =
                    !deviceList.none { it.device_status_type == 1 && it.isPermissionSetup != null && it.isPermissionSetup != 0 }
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

    private fun getDeviceStatus() {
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
}
